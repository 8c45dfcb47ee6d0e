/*
 * Sends text, picture or web-page shares to WeChat chat or Moments through ShareSDK and reports
 * the outcome with a toast. A single instance from getInstance holds the application context.
 * Callers build one of the inner ShareContent subclasses, which need that instance as their outer
 * object, and pass it with a target type to shareByWeixin, which dispatches on the content's share
 * way. Each share path builds platform-specific params, attaches the shared listener and calls
 * share. On a Moments success the listener passes a fixed event and the optional one from setBury
 * to FengCheAppLike.addBury.
 */
package com.lanvitor.fengche.util;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;
import cn.sharesdk.wechat.utils.WechatHelper;

import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class ShareUtils {

    /**
     * Ways 1 to 3 are what ShareContent.getShareWay returns; types 4 and 5 pick the target in the
     * share methods, 4 the Wechat platform and 5 WechatMoments.
     */
    public static final int WEIXIN_SHARE_WAY_TEXT = 1;
    public static final int WEIXIN_SHARE_WAY_PIC = 2;
    public static final int WEIXIN_SHARE_WAY_WEBPAGE = 3;
    public static final int WEIXIN_SHARE_TYPE_TALK = 4;
    public static final int WEIXIN_SHARE_TYPE_FRENDS = 5;
    /**
     * Created once in getInstance and then returned to every caller.
     */
    private static ShareUtils instance;

    /**
     * Starts with no referent and is replaced in getInstance just before the constructor reads it.
     */
    private static WeakReference<Context> mWeakReference = new WeakReference<>(null);

    /**
     * Extra event name sent on a Moments success; it stays set for all later shares until setBury
     * replaces it.
     */
    private String mBuryEvent;
    private final Context mContext;
    /**
     * Copies the context set by getInstance into a final field, so the toasts and setImage always
     * use that one context.
     */
    private ShareUtils(){ mContext = mWeakReference.get(); }

    /**
     * Only the first call's application context is kept; later calls return the same instance and ignore their
     * argument, so the context a toast uses is fixed at first use.
     */
    public static ShareUtils getInstance(Context context){
        if(instance == null) {
            // Taking the application context rather than the caller's keeps the long-lived
            // singleton from holding an Activity or other short-lived context.
            mWeakReference = new WeakReference<>(context.getApplicationContext());
            instance = new ShareUtils();
        }
        return instance;
    }

    /**
     * mShareType must be WEIXIN_SHARE_TYPE_TALK or WEIXIN_SHARE_TYPE_FRENDS; any other type or way
     * matches no case, so nothing is shared and no listener callback fires.
     */
    public void shareByWeixin(ShareContent content, int mShareType ){

        switch (content.getShareWay()){
            case ShareUtils.WEIXIN_SHARE_WAY_TEXT:
                shareText(mShareType, content);
                break;
            case ShareUtils.WEIXIN_SHARE_WAY_PIC:
                sharePicture(mShareType, content);
                break;
            case ShareUtils.WEIXIN_SHARE_WAY_WEBPAGE:
                shareWebPage(mShareType, content);
                break;
        }
    }

    /**
     * A null or empty value turns the extra event off.
     */
    public void setBury(String buryEvent) {
        mBuryEvent = buryEvent;
    }

    /**
     * Inner (non-static) class with a private constructor, so only the subclasses here can extend
     * it and each must be created through an instance, e.g. ShareUtils.getInstance(ctx).new
     * ShareContentText("hi"). Getters a subclass does not use return null.
     */
    public abstract class ShareContent{

        private ShareContent() {}

        protected abstract String getContent();

        protected abstract String getTitle();

        protected abstract String getURL();

        protected abstract String getPic();

        protected abstract int getShareWay();
    }

    /**
     * Only getContent is non-null, which is all the text path reads.
     */
    public class ShareContentText extends ShareContent{

        private  final String content;

        public ShareContentText(String text){
            super();
            content = text;
        }

        @Override
        protected String getContent() {
            return content;
        }

        @Override
        protected String getTitle() {
            return null;
        }

        @Override
        protected String getURL() {
            return null;
        }

        @Override
        protected String getPic() {
            return null;
        }

        @Override
        protected int getShareWay() {
            return ShareUtils.WEIXIN_SHARE_WAY_TEXT;
        }
    }

    /**
     * pic must be non-null, since setImage calls startsWith on it.
     */
    public class ShareContentPic extends ShareContent {

        private final String pic;

        public ShareContentPic(String pic){
            super();
            this.pic = pic;
        }

        @Override
        protected String getContent() {
            return null;
        }

        @Override
        protected String getTitle() {
            return null;
        }

        @Override
        protected String getURL() {
            return null;
        }

        @Override
        protected String getPic() {
            return pic;
        }

        @Override
        protected int getShareWay() {
            return ShareUtils.WEIXIN_SHARE_WAY_PIC;
        }
    }

    /**
     * All four fields feed shareWebPage; pic must also be non-null because setImage runs first.
     */
    public class ShareContentWebpage extends ShareContent{

        private final String title;
        private final String content;
        private final String url;
        private final String pic;
        public ShareContentWebpage(String title, String content, String url, String pic){
            super();
            this.title = title;
            this.content = content;
            this.url = url;
            this.pic = pic;
        }

        @Override
        protected String getContent() {
            return content;
        }

        @Override
        protected String getTitle() {
           return title;
        }

        @Override
        protected String getURL() {
            return url;
        }

        @Override
        protected String getPic() {
            return pic;
        }

        @Override
        protected int getShareWay() {
            return ShareUtils.WEIXIN_SHARE_WAY_WEBPAGE;
        }
    }

    /**
     * Type 4 uses Wechat.ShareParams with the Wechat platform and type 5 uses
     * WechatMoments.ShareParams with WechatMoments, each with SHARE_TEXT.
     */
    private void shareText(int type, ShareContent content){
        Platform.ShareParams mShareParams ;
        switch (type){
            case WEIXIN_SHARE_TYPE_TALK:
                mShareParams = new Wechat.ShareParams();
                mShareParams.setText(content.getContent());
                mShareParams.setShareType(Platform.SHARE_TEXT);
                Platform wx = ShareSDK.getPlatform(Wechat.NAME);
                wx.setPlatformActionListener(listener);
                wx.share(mShareParams);
                break;
            case WEIXIN_SHARE_TYPE_FRENDS:
                mShareParams = new WechatMoments.ShareParams();
                mShareParams.setText(content.getContent());
                mShareParams.setShareType(Platform.SHARE_TEXT);
                Platform wxfriend = ShareSDK.getPlatform(WechatMoments.NAME);
                wxfriend.setPlatformActionListener(listener);
                wxfriend.share(mShareParams);
                break;
        }
    }

    private void sharePicture(int type, ShareContent content){
        // Declared as WechatHelper.ShareParams so the shared setImage helper can fill either
        // platform's params.
        WechatHelper.ShareParams mShareParams ;
        switch (type){
            case WEIXIN_SHARE_TYPE_TALK:
                mShareParams = new Wechat.ShareParams();
                setImage(content, mShareParams);

                mShareParams.setShareType(Platform.SHARE_IMAGE);
                Platform wx = ShareSDK.getPlatform(Wechat.NAME);
                wx.setPlatformActionListener(listener);
                wx.share(mShareParams);
                break;
            case WEIXIN_SHARE_TYPE_FRENDS:
                mShareParams = new WechatMoments.ShareParams();
                setImage(content, mShareParams);
                mShareParams.setShareType(Platform.SHARE_IMAGE);
                Platform wxfriend = ShareSDK.getPlatform(WechatMoments.NAME);
                wxfriend.setPlatformActionListener(listener);
                wxfriend.share(mShareParams);
                break;
        }
    }

    // Picture is either a remote URL, a local file path, or a drawable resource id
    private void setImage(ShareContent content, WechatHelper.ShareParams mShareParams) {
        // Checks run in order: a value starting with "http" (so also "https") goes to setImageUrl
        // after resizeImgShareURL; otherwise any value holding a dot is taken as a file path;
        // otherwise the string must parse as an int resource id, e.g. "12345" is decoded to a
        // Bitmap, while "logo" throws NumberFormatException.
        if (content.getPic().startsWith("http")){
                mShareParams.setImageUrl(StringUtils.resizeImgShareURL(content.getPic()));
        }else if(content.getPic().contains(".")){
            mShareParams.setImagePath(content.getPic());
        }else {
            // Decodes with the stored application context's resources, so the id must be one of
            // this app's resources.
            mShareParams.setImageData(BitmapFactory.decodeResource(mContext.getResources(), Integer.parseInt(content.getPic())));
        }
    }

    /**
     * Fills the image first, then url, title and text; when getPlatform returns null the share is
     * skipped without any toast.
     */
    private void shareWebPage(int type, ShareContent content){
        WechatHelper.ShareParams mShareParams ;
        switch (type){
            case WEIXIN_SHARE_TYPE_TALK:
                mShareParams = new Wechat.ShareParams();
                setImage(content, mShareParams);
                mShareParams.setUrl(content.getURL());
                mShareParams.setTitle(content.getTitle());
                mShareParams.setText(content.getContent());
                mShareParams.setShareType(Platform.SHARE_WEBPAGE);
                Platform wx = ShareSDK.getPlatform(Wechat.NAME);
                if(wx != null){
                    wx.setPlatformActionListener(listener);
                    wx.share(mShareParams);
                }
                break;
            case WEIXIN_SHARE_TYPE_FRENDS:
                mShareParams = new WechatMoments.ShareParams();
                setImage(content, mShareParams);
                mShareParams.setUrl(content.getURL());
                mShareParams.setTitle(content.getTitle());
                mShareParams.setText(content.getContent());
                mShareParams.setShareType(Platform.SHARE_WEBPAGE);
                Platform wxfriend = ShareSDK.getPlatform(WechatMoments.NAME);
                if(wxfriend != null){
                    wxfriend.setPlatformActionListener(listener);
                    wxfriend.share(mShareParams);
                }
                break;
        }
    }

    /**
     * One listener serves every share, so a callback can tell shares apart only by the platform
     * argument.
     */
    private final PlatformActionListener listener = new PlatformActionListener()
    {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap)
        {
            // Only Moments successes are recorded; chat successes just show the toast. The fixed
            // event goes first, then mBuryEvent if non-empty, both with the current car id and
            // share URL from FengCheAppLike.
            if(WechatMoments.NAME.equals(platform.getName())){
                FengCheAppLike.addBury("share_channel_circle_success", FengCheAppLike.getCarId(), FengCheAppLike.getShareUrl());
                if(!TextUtils.isEmpty(mBuryEvent)) {
                    FengCheAppLike.addBury(mBuryEvent, FengCheAppLike.getCarId(), FengCheAppLike.getShareUrl());
                }
            }
            FCToast.toast(mContext, "分享成功", Toast.LENGTH_SHORT, 1);
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable)
        {
            FCToast.toast(mContext, "分享失败", Toast.LENGTH_SHORT, 0);
        }

        @Override
        public void onCancel(Platform platform, int i)
        {
            FCToast.toast(mContext, "取消分享", Toast.LENGTH_SHORT, 0);
        }
    };

}
