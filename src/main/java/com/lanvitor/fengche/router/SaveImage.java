package com.lanvitor.fengche.router;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.shareaction.util.ShareFileUtil;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.fcwebviewlibrary.utils.FCHybridTowerHelper;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 保存图片到相册 (route "saveimagebiz"): the image at the url is downloaded on an IO thread and put
 * into the gallery; the callback gets "result" ("0" saved, "1" not) and the saved "path".
 */
public class SaveImage {

    public static void saveImage(final Context context, final int requestCode, final String url) {
        if (TextUtils.isEmpty(url)) {
            answer(requestCode, "");
            return;
        }
        Observable.fromCallable(() -> {
            Bitmap bitmap = BitmapFactory.decodeFile(ShareFileUtil.download(context, url));
            String path = bitmap == null ? null : new FCHybridTowerHelper().saveImage(context, bitmap, url);
            return path == null ? "" : path;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String path) {
                        answer(requestCode, path);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        answer(requestCode, "");
                    }
                });
    }

    private static void answer(int requestCode, String path) {
        boolean saved = !TextUtils.isEmpty(path);
        FengCheAppLike.toast(saved ? "图片已保存到相册" : "图片保存失败");
        Map<String, Object> data = new ArrayMap<>();
        data.put("result", saved ? "0" : "1");
        data.put("path", path);
        Router.invokeCallback(requestCode, data);
    }
}
