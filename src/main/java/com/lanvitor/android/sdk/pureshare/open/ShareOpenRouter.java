/*
 * Opens the share panel on an Activity from a flat list of loosely typed arguments, mostly strings
 * and JSON text. openShareModule works out which URL, image and text win, then fills a
 * ShareConstructorParam.Builder. It adds mini-program data, control flags, channels and
 * operations, and asks ShareSocialWindowDelegate to show the panel anchored at the Activity's
 * content view. Clicks go through ShareClickListenerImp, and results go through
 * ShareResultCallBackImp, keyed by requestCode. All of this runs in one Runnable on the main
 * thread, and it is posted to the content view when the call comes from another thread.
 */
package com.lanvitor.android.sdk.pureshare.open;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvitor.android.sdk.pureshare.ShareConstructorParam;
import com.lanvitor.android.sdk.pureshare.ShareSocialWindowDelegate;
import com.lanvitor.android.sdk.pureshare.model.MiniProgramModel;
import com.lanvitor.android.sdk.pureshare.open.converter.ChannelsConverter;
import com.lanvitor.android.sdk.pureshare.open.converter.OperationsConverter;
import com.lanvitor.android.sdk.pureshare.open.model.ControlModel;
import com.lanvitor.android.sdk.pureshare.open.model.MiniProgramData;
import com.lanvitor.android.sdk.pureshare.open.shareimp.ShareClickListenerImp;
import com.lanvitor.android.sdk.pureshare.open.shareimp.ShareResultCallBackImp;
import com.lanvitor.android.sdk.pureshare.open.tool.MiniProgramPropsParser;
import com.lanvitor.android.sdk.library.carbrandselect.util.GsonSingleton;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShareOpenRouter {


    /**
     * 调用此方法后显示分享界面
     *
     * @param context                 上下文
     * @param requestCode             分享后结果回调
     * @param isTitleHidden           标题是否隐藏
     * @param channelsList            分享渠道列表
     * @param operationsList          分享icon列表
     * @param title                   title
     * @param content                 content
     * @param desc                    description
     * @param url                     分享url
     * @param shareURLString          成交分享链接
     * @param image                   image
     * @param thumbURLString          缩略图
     * @param shareImageURLString     高清图
     * @param carId                   车辆id
     * @param scene                   当前icon需要显示在哪个场景下
     * @param carSeriseModel          车系车型名称，客户多车分享场景专用
     * @param carNum                  车辆数，客户多车分享场景专用
     * @param platform                平台
     * @param miniProgramPropsJsonStr 小程序相关属性
     * @param installmentParamsJsonStr 分期参数（JSON）
     * @param prefix                  分享文本前缀（比如省xxxx，最低首付价格）
     * @param extraDataJsonStr        额外数据
     * @param carTypeId               车源类别
     * @param minSalePriceStr         最低报价
     * @param minInstallmentStr       最低首付
     * @param attrStr                 扩展字段
     * @param isSyncChannel           渠道分享是否需要同步
     * @param controlStr              控制显示/隐藏
     */
    public static void openShareModule(final Activity context, final int requestCode, final Boolean isTitleHidden, final List<String> channelsList, final List<String> operationsList,
                                       final String title, final String content, final String desc, final String url, final String shareURLString,
                                       final String image, final String thumbURLString, final String shareImageURLString, final String carId, final String scene,
                                       final String carSeriseModel, final Integer carNum, final String platform, final String miniProgramPropsJsonStr,
                                       final String prefix, final String installmentParamsJsonStr, final String extraDataJsonStr, final String carTypeId,
                                       final String minSalePriceStr, final String minInstallmentStr, final String attrStr, final Boolean isSyncChannel,
                                       final String controlStr) {
        // The content view serves twice: it is the anchor passed to the share window, and it is
        // the view the task is posted to when the caller is off the main thread.
        View tempV = context.getWindow().getDecorView().findViewById(android.R.id.content);
        final View rootV = tempV;

        // Everything that reads the arguments or touches views lives in this task so that it can
        // run later on the main thread; the final parameters are captured by it.
        Runnable showTask = new Runnable() {
            @Override
            public void run() {
                // Picks the effective link, image and text. A non-empty shareURLString replaces
                // url. shareImageURLString beats thumbURLString, which beats image. A non-empty
                // desc replaces content. Example: image "i", thumbURLString "t" and an empty
                // shareImageURLString give "t"; with shareImageURLString "h" the result is "h".
                String originUrl = url;
                String originImgUrl = image;
                String originContent = content;
                if (!TextUtils.isEmpty(shareURLString)) {
                    originUrl = shareURLString;
                }
                if (!TextUtils.isEmpty(thumbURLString)) {
                    originImgUrl = thumbURLString;
                }
                if (!TextUtils.isEmpty(shareImageURLString)) {
                    originImgUrl = shareImageURLString;
                }

                originContent = !TextUtils.isEmpty(desc) ? desc : originContent;

                // Starts as a link share (type 0) with the channel list enabled. Null wrappers get
                // defaults here: a null isTitleHidden keeps the header, a null carNum becomes an
                // empty string, and a null isSyncChannel means false.
                ShareConstructorParam.Builder builder = new ShareConstructorParam.Builder().setShareType(0)
                        // 能否显示header bar。默认：显示
                        .hasHeader(isTitleHidden == null || !isTitleHidden)
                        .setAddChannel(true)
                        // Share title
                        .setTitle(title)
                        // Share content
                        .setContent(originContent)
                        // Share Image Url
                        .setImgUrl(originImgUrl)
                        .setUrl(originUrl)
                        .setCarId(carId)
                        .setScene(scene)
                        .setCarModelName(carSeriseModel)
                        .setShareCarNum(carNum != null ? Integer.toString(carNum) : "")
                        .setSavePrice(prefix)
                        .setInstallmentParamsJson(installmentParamsJsonStr)
                        .setMinInstallment(minInstallmentStr)
                        .setMinSalePrice(minSalePriceStr)
                        .setCarType(carTypeId)
                        .setPlatform(platform)
                        .setExtraDataJson(extraDataJsonStr)
                        .setAttrJson(attrStr)
                        .setIsSyncChannel(isSyncChannel != null ? isSyncChannel.booleanValue() : false);

                // 没有链接时按图片分享处理
                if (TextUtils.isEmpty(originUrl)) {
                    // Overrides the earlier type 0 and header choice, so it must come after the
                    // base chain. ChannelsConverter, called later, only ever passes false to the
                    // copy-link and preview flags, so it cannot turn them back on.
                    builder = builder.setShareType(1).hasHeader(false).hasCopyLink(false).hasPreview(false);
                }

                //小程序处理
                MiniProgramData miniProgramData = null;
                if (!TextUtils.isEmpty(miniProgramPropsJsonStr)) {
                    // The parsed data is kept past this block. It is stored on the builder next to
                    // the model, and its binding flag later decides how the mini-program button
                    // behaves. Without props, miniProgramData stays null, which counts as not
                    // bound.
                    miniProgramData = MiniProgramPropsParser.safeParse(miniProgramPropsJsonStr);
                    MiniProgramModel miniProgramModel = new MiniProgramModel();
                    miniProgramModel.setTitle(miniProgramData.miniTitle);
                    miniProgramModel.setDescription(miniProgramData.miniDesc);
                    miniProgramModel.setImgUrl(miniProgramData.hdImageURLString);
                    miniProgramModel.setWebpageUrl(miniProgramData.miniURLString);
                    miniProgramModel.setUserName(miniProgramData.userName);
                    miniProgramModel.setPath(miniProgramData.path);
                    miniProgramModel.setMiniProgramTest(miniProgramData.miniProgramTest);
                    builder.setMiniProgramModel(miniProgramModel);
                    builder.setMiniProgramData(miniProgramData);
                }

                if (!TextUtils.isEmpty(controlStr)) {
                    Gson gson = GsonSingleton.getGsonInstance();
                    // The anonymous TypeToken subclass keeps the generic Map<String, ControlModel>
                    // type, so Gson builds ControlModel values. Malformed JSON makes fromJson
                    // throw inside the task.
                    Type type = new TypeToken<Map<String, ControlModel>>() {
                    }.getType();
                    Map<String, ControlModel> controlsMap = gson.fromJson(controlStr, type);
                    builder.setControl(controlsMap);
                }

                // The raw props string is passed again because the converter parses it itself when
                // no channel list is given.
                ChannelsConverter.convert(builder, channelsList, miniProgramPropsJsonStr);

                // With no image URL at all, the operations row is built from an empty list and
                // operationsList is ignored; carId is still passed through.
                if (TextUtils.isEmpty(originImgUrl)) {
                    List<String> newOperationsList = new ArrayList<>();
                    OperationsConverter.convert(builder, newOperationsList, carId);
                } else {
                    OperationsConverter.convert(builder, operationsList, carId);
                }

                // Absent props give false here, so the listener sends mini-program clicks to the
                // binding tutorial. The result callback reports back under requestCode.
                boolean isMiniAppBinded = miniProgramData != null && miniProgramData.isMiniAppBinded();
                // 初始化分享界面
                ShareSocialWindowDelegate.getShareSocialInstance(context, rootV, builder.build(), new ShareClickListenerImp(isMiniAppBinded, new ShareResultCallBackImp(requestCode))).show();
            }
        };
        // Looper.myLooper() is null on a thread without a looper; that also differs from the main
        // looper, so such a call takes the post path too.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            rootV.post(showTask);
        } else {
            // OK, run on the main thread.
            showTask.run();
        }
    }

}
