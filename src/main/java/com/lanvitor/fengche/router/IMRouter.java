/*
 * Opens three screens: the address book, a photo viewer over a list of image paths, and the web
 * view activity for a URL. The viewer and web view add FLAG_ACTIVITY_NEW_TASK only for
 * non-Activity contexts, while the address book always sets it.
 */
package com.lanvitor.fengche.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lanvitor.fengche.fcwebviewlibrary.FCWebView;
import com.lanvitor.fengche.lib.car.model.photo.CarPictureVO;
import com.lanvitor.fengche.ui.activity.tools.AddressBookActivity;
import com.lanvitor.fengche.ui.activity.workbench.appraiser.PhotoGalleryActivity;

import java.util.ArrayList;
import java.util.List;

public class IMRouter {

    /**
     * 打开通讯录
     * */
    public static class ToAddressBookActivity{


        /**
         * 通讯录
         */
        public static void toAddressBookActivity(Context context){
            Intent intent = new Intent(context, AddressBookActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * 打开图片浏览画面
     * */
    public static class ToPhotoGallery{

        public static void toPhotoGallery(Context context, List<String> urls, int currentIndex) {
            Intent intent = new Intent(context, PhotoGalleryActivity.class);
            List<CarPictureVO> carPictureVOS = new ArrayList<>();
            // Each URL is wrapped as the local path of a CarPictureVO, in the same order, so
            // currentIndex still points at the same picture.
            for(String url:urls){
                CarPictureVO carPictureVO = new CarPictureVO();
                carPictureVO.setLocalPath(url);
                carPictureVOS.add(carPictureVO);
            }
            // Casting to the raw ArrayList selects the Serializable overload of putExtra.
            intent.putExtra("URLS", (ArrayList)carPictureVOS);
            intent.putExtra("CURRENT_INDEX", currentIndex);
            // Starting an activity from a non-Activity context, such as the application context,
            // needs FLAG_ACTIVITY_NEW_TASK.
            if(!(context instanceof Activity))
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * 打开webView
     * */
    public static class ToWebView{

        public static void toWebView(Context context,String url){
            Intent intent = new Intent(context,FCWebView.getSCCTowerActivity());
            intent.putExtra("url", url);
            if(!(context instanceof Activity))
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
