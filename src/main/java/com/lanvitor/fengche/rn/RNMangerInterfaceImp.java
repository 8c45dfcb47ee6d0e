/*
 * Acts as the bridge action used by the React Native layer for protocol jumps, social sharing,
 * extra packages, page lifecycle handling and the host map. toShare opens a share window on the UI
 * thread and reports the outcome through the JS callback as a map holding Event, shareResult and,
 * for known channels, sharePlatform. handleLifeCycle sends each page event to two init helpers,
 * shows or dismisses pop-up dialogs keyed by module plus router, and refreshes the capture
 * watermark from the logged-in user. The capture page list is built lazily on each instance.
 */
package com.lanvitor.fengche.rn;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.WritableMap;
import com.lanvitor.android.sdk.config.SCConfig;
import com.lanvitor.android.sdk.dfc.popwindow.PopWindowSDK;
import com.lanvitor.android.sdk.pureshare.ShareConstructorParam;
import com.lanvitor.android.sdk.pureshare.ShareSocialWindowDelegate;
import com.lanvitor.android.sdk.pureshare.model.ShareOperationType;
import com.lanvitor.android.sdk.pureshare.open.shareimp.ShareClickListenerImp;
import com.lanvitor.android.sdk.pureshare.open.shareimp.ShareResultCallBackImp;
import com.lanvitor.android.sdk.shareaction.model.ShareModel;
import com.lanvitor.fengche.CuckooInitHelper;
import com.lanvitor.fengche.HadesInitHelper;
import com.lanvitor.fengche.basiclibrary.log.FLog;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.rn.reactpackage.UserInfoReactPackage;
import com.lanvitor.fengche.rnlibrary.IReactAction;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;
import com.lanvitor.wdm.capture.CaptureSwitch;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class RNMangerInterfaceImp extends IReactAction {

    /**
     * Returns a new object on every call, so rnPageList is never shared between the returned
     * instances.
     */
    public static RNMangerInterfaceImp getInstance() {
        return new RNMangerInterfaceImp();
    }

    /**
     * Left null until the first handleLifeCycle call on this instance fills it.
     */
    private ArrayList<String> rnPageList;

    @Override
    public void parseProtocol(Activity activity, String url, final Callback callback) {
        ProtocolJumpUtil.parseProtocolLogicalUtil(activity,url,callback);
    }

    @Override
    public void toShare(final Activity activity, final String title, final String url, final String content, final String imgUrl, final Callback callback) {
        // Created before any check so the null-activity path and the later share callback both
        // fill this one map; Event is always 1.
        final WritableMap result = Arguments.createMap();
        result.putInt("Event", 1);

        // With no activity there is no window to attach to, so the callback gets shareResult 0
        // right away.
        if (activity == null) {
            result.putInt("shareResult", 0);
            callback.invoke(null, result);
            return;
        }

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // The window anchors to the activity's decor view with channels added and the
                // preview, copy-link, MeiTu and change options turned off.
                ShareSocialWindowDelegate.getShareSocialInstance(activity, activity.getWindow().getDecorView(),
                        new ShareConstructorParam.Builder()
                                .setTitle(title)
                                .setImgUrl(imgUrl)
                                .setUrl(url)
                                .setContent(content)
                                .setShareType(0)
                                .setAddChannel(true)
                                .hasPreview(false)
                                .hasCopyLink(false)
                                .hasMeiTu(false)
                                .hasChange(false)
                                .build(), new ShareClickListenerImp(new ShareResultCallBackImp() {
                                    @Override
                                    public void onShareSocialResult(ShareModel shareModel, final ShareOperationType type, int success) {
                                        super.onShareSocialResult(shareModel, type, success);
                                        // Only a success value of exactly 1 reports 1; any other
                                        // value reports 0.
                                        if (success == 1) {
                                            result.putInt("shareResult", 1);
                                        } else {
                                            result.putInt("shareResult", 0);
                                        }

                                        // Type codes 274 to 277 map to the platform labels below;
                                        // any other code leaves sharePlatform out of the map.
                                        switch (type.getType()) {
                                            case 275:
                                                result.putString("sharePlatform", "pyq");
                                                break;
                                            case 274:
                                                result.putString("sharePlatform", "wxpy");
                                                break;
                                            case 276:
                                                result.putString("sharePlatform", "qq");
                                                break;
                                            case 277:
                                                result.putString("sharePlatform", "qqkj");
                                                break;
                                            default:
                                        }
                                        // The JS callback is invoked from this share result rather
                                        // than when the window opens.
                                        callback.invoke(null, result);
                                    }
                                })).showWithBury(false);
            }
        };

        // The share window must be built on the main thread, so a call from another thread is
        // posted there.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            activity.runOnUiThread(runnable);
        } else {
            runnable.run();
        }
    }

    @Override
    public List<ReactPackage> getCustomPackages() {
        // The maker's calendar view, media, audio record, lottie and sound packages are libraries
        // not given (see README); their pages' own modules stay out.
        List<ReactPackage> result = new ArrayList<>(Arrays.<ReactPackage>asList(
                new UserInfoReactPackage()
        ));
        // Returned as a mutable ArrayList, so callers can add their own packages.
        return result;
    }


    //构造RN URI
    private static String buildRoutePath(Map<String, Object> params) {
        // String.valueOf turns a missing key into the text null rather than failing.
        final String router = String.valueOf(params.get("router"));
        // The module and router are joined with no separator, so module A and router /B give A/B.
        final String result = String.format("%s%s", String.valueOf(params.get("module")), router);
        FLog.d(result);
        return result;
    }


    @Override
    public void handleLifeCycle(Activity activity, String pageLifeCycle, Map<String, Object> params) {
        // Without an activity neither the helpers nor the capture logic are told about the event.
        if(activity==null){
            return;
        }
        // Both helpers receive every lifecycle event on the calling thread, before the dialog work
        // below.
        HadesInitHelper.RnSupport.pageEvent(pageLifeCycle, params);
        CuckooInitHelper.RnSupport.pageEvent(pageLifeCycle, params);
        // Dialog work is posted to the UI thread; event names other than pageAppear and
        // pageDisappear do nothing here.
        activity.runOnUiThread(() -> {
            if (TextUtils.equals(pageLifeCycle, "pageAppear")) {
                PopWindowSDK.getDialogHelper().showDialog(activity,buildRoutePath(params));
            } else if (TextUtils.equals(pageLifeCycle, "pageDisappear")) {
                PopWindowSDK.getDialogHelper().dismissDialog(buildRoutePath(params));
            }
        });

        //add logic for capture
        final ArrayList<String> markText = new ArrayList<>();
        // Builds the watermark text from the logged-in user; with no user the list stays empty.
        final User mUser = AccountInfoManager.getLoginUser();
        if (mUser != null) {
            StringBuilder stringBuilder = new StringBuilder();
            if (!TextUtils.isEmpty(mUser.getNickName())) {
                stringBuilder.append(mUser.getNickName());
            }
            // Appends only the last four characters, so a login name of abcdefgh adds a space and
            // then efgh; names shorter than four are skipped.
            if (!TextUtils.isEmpty(mUser.getLoginName()) && mUser.getLoginName().length() >= 4) {
                stringBuilder.append(" ").append(mUser.getLoginName().substring(mUser.getLoginName().length() - 4));
            }
            // If the nickname is empty, the text begins with the space before the four characters.
            markText.add(stringBuilder.toString());
        }
        CaptureSwitch.setMarkInfoList(markText);
        // The capture margins are set again on every lifecycle event, together with the new
        // watermark list.
        CaptureSwitch.setMarginWidth(2.5f);
        CaptureSwitch.setMarginHeight(2.5f);
        // Filled once per instance with the two RN pages that the capture logic is told about.
        if (rnPageList == null) {
            rnPageList = new ArrayList<>();
            rnPageList.add("RNCustomerList/List");
            rnPageList.add("RNCustomerDetail/Detail");
        }
        CaptureSwitch.handleRNLifeCycle(activity,pageLifeCycle,params,rnPageList);

    }

    @Override
    public Map<String, String> handleHost() {
        // Returns the host map from SCConfig for the RN side to use.
        return SCConfig.with().getHostMap();
    }
}
