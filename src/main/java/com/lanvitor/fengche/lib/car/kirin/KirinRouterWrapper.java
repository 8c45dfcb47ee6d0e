/*
 * Opens camera and preview screens through the Router by URI and turns each screen's Map result
 * into typed values for the caller. Every method builds a URI, calls Router.parse(...).call with
 * an anonymous Callback or a lambda, and reads fields from the returned map by fixed keys such as
 * plug, data, imagePath, image and delete. Photo results become MediaEntity or KirinMultiBean
 * items passed to a Listener. Preview and video results go to an RxJava Consumer through
 * Flowable.just, which hands over the single value synchronously. Parsing failures inside try
 * blocks are only printed, and the caller's callback is then not invoked.
 */
package com.lanvitor.fengche.lib.car.kirin;

import android.content.Context;
import android.net.Uri;

import com.lanvitor.android.router.core.Callback;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.media.core.model.MediaEntity;
import com.lanvitor.android.sdk.media.core.model.MimeType;
import com.lanvitor.fengche.lib.car.model.KirinMultiBean;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 麒麟Router封装
 */
public class KirinRouterWrapper {
    /**
     * The plug[] values multiPhoto and multiPhotoAuth match the plugin names the two template
     * factories write into their result maps, which goTakePhotoWithTemplate branches on.
     */
    public static String TEMPLATE_PHOTO = "dfc://open/Kirin?plug[]=multiPhoto&plug[]=takePicture";
    public static String TEMPLATE_PHOTO_AUTH = "dfc://open/Kirin?plug[]=multiPhotoAuth&plug[]=takePicture";
    /**
     * Base URI for goJxPhotoTaker, which appends the default index and label as further query
     * text.
     */
    public static String TEMPLATE_JX = "dfc://open/Kirin?plug[]=JXTemplateTakePicture&orientation=1";
    public static String VIDEO_JX="dfc://open/Kirin?plug[]=JXTakeVideo&orientation=1";


    @FunctionalInterface
    public interface Listener<T> {
        void onResult(T t);
    }

    /**
     * Opens the photo screen at path and gives the listener one list. A multi-photo result yields
     * one KirinMultiBean for each non-null path, tagged with its slot name. A takePicture result
     * yields a single MediaEntity.
     */
    public static void goTakePhotoWithTemplate(Context context, String path,final Listener<List<MediaEntity>> listener) {
        Router.parse(path).call(context, new Callback() {
            @Override
            public void onResult(Map<String, Object> data) {
                try {
                    List<MediaEntity> list = new ArrayList<>();

                    // A result without plug throws here; the exception is caught below and the
                    // listener is not called. Any other plug value falls through and delivers an
                    // empty list.
                    if (data.get("plug").equals("multiPhoto") || data.get("plug").equals("multiPhotoAuth")) {
                        Map<String, Object> data2 = (Map<String, Object>) data.get("data");
                        Map<String, String> photos = (Map<String, String>) data2.get("imagePath");
                        // Entries with a null path are skipped. Each key becomes multiType, so
                        // callers can tell which template slot an image fills.
                        for (Map.Entry<String, String> entry : photos.entrySet()) {
                            if (entry.getValue() == null)
                                continue;

                            KirinMultiBean multiBean = new KirinMultiBean();
                            multiBean.multiType = entry.getKey();
                            multiBean.setLocalPath(entry.getValue());
                            multiBean.setFileType(MimeType.ofImage());
                            list.add(multiBean);
                        }
                    } else if (data.get("plug").equals("takePicture")) {
                        Map<String, Object> data2 = (Map<String, Object>) data.get("data");
                        // In this branch imagePath is a single String, not the name-to-path map of
                        // the multi-photo branch.
                        String photoPath = (String) data2.get("imagePath");

                        MediaEntity media = new MediaEntity();
                        media.setLocalPath(photoPath);
                        media.setFileType(MimeType.ofImage());
                        list.add(media);
                    }

                    listener.onResult(list);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void goJxPhotoTaker(Context context, int index, String label, final Listener<Map<String,String>> listener){
        // The label is appended verbatim right after the index, unencoded; for example, index 3
        // and label L give ...[defaultIndex]=3L.
        String url=TEMPLATE_JX+"&JXTemplateTakePicture[defaultIndex]="+index+label;
        Router.parse(url).call(context, new Callback() {
            @Override
            public void onResult(Map<String, Object> data) {
                try{
                    // A missing data entry throws NullPointerException, which is caught below. A
                    // missing image passes null to the listener.
                    Map<String,String> map=(Map<String,String>)((Map<String,Object>)data.get("data")).get("image");
                    listener.onResult(map);
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    public static void goJxPhotoPreview(Context context, String originUrl,String previewUrl,final Consumer<Boolean> consumer){
        // Both values are URL encoded before concatenation, and previewUrl is passed as the title
        // parameter.
        String url="dfc://open/JXTemplateShowImage?imageUrl="+Uri.encode(originUrl)+"&title="+Uri.encode(previewUrl);
        Router.parse(url).call(context, new Callback() {
            @Override
            public void onResult(Map<String, Object> data) {
                try{
                    // Unboxing throws if delete is missing or not a Boolean, and the consumer is
                    // then not called. goJxVideoPreview treats those cases as false instead.
                    boolean delete=(boolean)data.get("delete");
                    Flowable.just(delete).subscribe(consumer);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    public static void goJxVideoTaker(Context context,final Consumer<Map<String,String>> consumer){
        // There is no try block here: if data is absent, Flowable.just(null) throws
        // NullPointerException inside the callback, because RxJava 2 rejects null items.
        Router.parse(VIDEO_JX).call(context,map -> {
            Flowable.just((Map<String, String>) map.get("data")).subscribe(consumer);
        });
    }
    public static void goJxVideoPreview(Context context,int id, String videoPath,String coverPath,final Consumer<Boolean> consumer){
        // The id is sent as the "type" parameter; the paths are URL encoded.
        String url="dfc://open/JXKirinShowVideo?type="+id+"&mediaUrl="+Uri.encode(videoPath)+"&coverUrl="+Uri.encode(coverPath);
        // Boolean.TRUE.equals turns a missing or non-Boolean delete into false, so the consumer
        // always receives a value.
        Router.parse(url).call(context,map -> Flowable.just(Boolean.TRUE.equals(map.get("delete"))).subscribe(consumer));
    }

}
