package com.lanvitor.fengche.lib.poster;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.poster.ui.PosterPreviewActivity;
import com.lanvitor.fengche.lib.poster.ui.PosterShareActivity;
import com.lanvitor.fengche.lib.poster.util.PosterBitmapUtils;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.LibEndpoints;
import com.lanvitor.stub.chat.ChatApp;

import cn.sharesdk.wechat.moments.WechatMoments;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A saved poster's share screen (opened as the poster editor opens it): the poster's picture,
 * taken through Fresco, goes to WeChat's moments with the poster's link. Fresco decodes into
 * bitmaps it hands to BitmapFactory, which only Robolectric's native graphics honours.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PosterShareScreenTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        backend = LibEndpoints.install(CoreEndpoints.install(BackendServer.start()));
    }

    private static Button button(View view, String text) {
        if (view instanceof Button && text.equals(((Button) view).getText().toString())) {
            return (Button) view;
        }
        Button found = null;
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = button(((ViewGroup) view).getChildAt(i), text);
        }
        return found;
    }

    @Test
    public void theSavedPosterGoesToMomentsWithItsPictureAndLink() throws Exception {
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance().fromJson(
                "{\"id\":\"u-1\",\"loginName\":\"13800000001\",\"store\":\"S-1\",\"token\":\"t-1\"}", User.class));
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "poster-7.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(20, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Map<String, Object> poster = new LinkedHashMap<>();
        poster.put("posterId", 7);
        poster.put("exist", true);
        poster.put("copy", "进店有礼");
        poster.put("image_url", "file://" + picture.getAbsolutePath());
        poster.put("shareUrl", backend.url() + "/p/7");
        LibEndpoints.posters(backend).put("7", poster);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PosterShareActivity.class)
                .putExtra("enter_type", "posterShare").putExtra("posterId", 7);
        final PosterShareActivity screen = Robolectric.buildActivity(PosterShareActivity.class, intent).setup().get();
        // Robolectric's window manager never tells the window it is shown, which a drawee waits for
        ReflectionHelpers.callInstanceMethod(screen.getWindow().getDecorView().getViewRootImpl(), "dispatchAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        // the preview opens once the picture is kept in the cache file it (and the share) reads
        SdkTesting.await(() -> PosterBitmapUtils.isExitBitmap((String) ReflectionHelpers.getField(screen, "picturePath")));
        screen.findViewById(R.id.lib_poster_share_preview_dv).performClick();
        assertEquals(PosterPreviewActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        int shares = ChatApp.received().size();
        screen.findViewById(R.id.lib_poster_wechat_share_iv).performClick();
        SdkTesting.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        button(dialog.getWindow().getDecorView(), "复制").performClick();

        SdkTesting.await(() -> ChatApp.received().size() > shares);
        ChatApp.Share share = ChatApp.received().get(shares);
        assertEquals(WechatMoments.NAME, share.platform);
        Bitmap shared = BitmapFactory.decodeFile(share.params.getImagePath());
        assertEquals(20, shared.getWidth());
        assertEquals(30, shared.getHeight());
        assertEquals(backend.url() + "/p/7", FengCheAppLike.getShareUrl());
    }
}
