/*
 * Shows a dialog that displays a poster's share text. Its button copies that text to the clipboard
 * and closes the dialog. Only when the text differs from posterInfo.defaultCopy does it hand the
 * share to the app-level object from PosterLibAppProxy.mPslInit.getGoMain(). An empty platform
 * shows a retry toast instead of sharing.
 */
package com.lanvitor.fengche.lib.poster.util;

import android.content.Context;
import android.text.TextUtils;

import com.lanvitor.android.sdk.fcprompt.dialog.listener.OnButtonClickListener;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCDialog;
import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.fengche.lib.poster.PosterLibAppProxy;
import com.lanvitor.fengche.lib.poster.interfaces.IPosterGoFengche;
import com.lanvitor.fengche.lib.poster.model.PosterInfo;

public class PosterShareUtils {

    public static void shareToWechat(final Context context, final PosterInfo posterInfo, final String platform) {
        final FCDialog dialog = new FCDialog(context);
        dialog.withTitle("分享文案")
                .withContent(posterInfo.getCopy())
                .withCenterButton(posterInfo.getDialogBtnText(), new OnButtonClickListener() {
                    @Override
                    public void onButtonClick() {
                        PosterStringUtils.copyToBroad(context, posterInfo.getCopy());
                        dialog.dismiss();

                        //start share
                        if (!posterInfo.defaultCopy.equals(posterInfo.getCopy())) {
                            if (TextUtils.isEmpty(platform)) {
                                FCToast.toast(context, "请再试一次", 0 ,0);
                            } else {
                                ((IPosterGoFengche) PosterLibAppProxy.mPslInit.getGoMain()).onShare(platform, String.valueOf(posterInfo.getPosterId()),
                                        posterInfo.getShareUrl());

                            }
                        }
                    }
                }).show();
    }

}
