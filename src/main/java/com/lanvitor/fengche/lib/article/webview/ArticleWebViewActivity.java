/*
 * Shows one material's preview page in the shared web view, under a bottom bar for sharing it and
 * for collecting it to a WeChat account. obtainIntent copies the launch extras into webIntent,
 * which init, the click handlers and onResume all read, so it has to run before them. init asks
 * the presenter for preview info, and the presenter answers through the IArticleWebView callbacks
 * here. Collecting needs a WeChat app id: without one the activity either fetches the bind list or
 * opens WeChat login, then refreshes the bind list in onResume and collects. Each share channel
 * first fetches fresh share info and shares only once requestShareInfoSuccess hands its
 * ActionShare back.
 */
package com.lanvitor.fengche.lib.article.webview;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jockeyjs.Jockey;
import com.jockeyjs.JockeyHandler;
import com.lanvitor.android.sdk.fcprompt.dialog.listener.OnButtonClickListener;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCDialog;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.android.sdk.pureshare.ShareCarViewContainer;
import com.lanvitor.android.sdk.pureshare.ShareConstructorParam;
import com.lanvitor.android.sdk.pureshare.ShareSocialWindowDelegate;
import com.lanvitor.android.sdk.pureshare.action.IShareResultCallBack;
import com.lanvitor.android.sdk.pureshare.open.shareimp.ShareClickListenerImp;
import com.lanvitor.android.sdk.pureshare.open.shareimp.ShareResultCallBackImp;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.article.ArticleSdk;
import com.lanvitor.fengche.lib.article.R;
import com.lanvitor.fengche.lib.article.base.ArticleConstant;
import com.lanvitor.fengche.lib.article.base.ArticleHelper;
import com.lanvitor.fengche.lib.article.base.ShareChannel;
import com.lanvitor.fengche.lib.article.interfaces.IDoGoMainBase;
import com.lanvitor.fengche.lib.article.interfaces.IDoGoMainFengChe;
import com.lanvitor.fengche.lib.article.manager.KuClipBoardManager;
import com.lanvitor.fengche.lib.article.model.localmodel.WebIntent;
import com.lanvitor.fengche.lib.article.model.remotemodel.PreviewInfo;
import com.lanvitor.fengche.lib.article.model.remotemodel.ShareData;
import com.lanvitor.fengche.lib.article.model.remotemodel.WeMedia;
import com.lanvitor.fengche.lib.article.webview.base.BaseWebViewActivity;
import com.lanvitor.fengche.lib.article.webview.interfaces.IArticleWebView;
import com.lanvitor.fengche.lib.article.webview.presenter.ArticleWebViewPresenter;

import java.util.List;
import java.util.Map;

public class ArticleWebViewActivity extends BaseWebViewActivity<IArticleWebView, ArticleWebViewPresenter> implements IArticleWebView {

    /**
     * Guide mask, shown at most once by requestPreviewInfoSuccess; while it is visible the back
     * key only hides it.
     */
    private ImageView maskImage;
    /**
     * Shown instead of the dafengche container when the launch is not from DFC, and it opens the
     * share window as well.
     */
    private TextView cheniuContainer;

    private LinearLayout shareButton;
    private LinearLayout collectButton;
    private TextView collectText;
    private FCDialog shareDialog;
    private FCLoadingDialog loadingDialog;
    private FCDialog retryDialog;
    /**
     * Latest share info from the server; the "pyq" copy dialog reads its copy text, so it must be
     * set before shareByChannel runs.
     */
    private ShareData shareData;

    /**
     * Built on the first share click and reused for later clicks.
     */
    private ShareSocialWindowDelegate shareWindow;

    /**
     * Launch parameters; pickWeMedia overwrites its app id with the chosen account's id.
     */
    private WebIntent webIntent;
    private String previewUrl;

    /**
     * Set only when WeChat login was started; onResume reads it and clears it.
     */
    private boolean waitingWxLogin = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter.init();
        // Registers the JS "SetBottomBar" handler on the tower fragment's Jockey bridge.
        bindJockey(mTowerFragment.getJockey());
        ArticleSdk.getDoGoMain().bury(ArticleConstant.Bury.prepare("YXGJ_BKWZ_WZSCXQ"), null);
    }

    private void bindJockey(Jockey jockey) {
        jockey.on("SetBottomBar", new JockeyHandler() {
            @Override
            protected void doPerform(Map<Object, Object> params, OnCompletedListener onCompletedListener) {
                // The JS payload delivers numbers as Double, so the value is unboxed and truncated
                // to int. A missing key counts as 0. For example 1.0 shows the bar, while 0.0 or
                // 2.0 hides it.
                int show = params.get("show") == null ? 0 : (int) ((double) ((Double) params.get("show")));
                if (show == 1) {
                    showBottomView();
                }else {
                    hideBottomView();
                }
            }
        });

    }

    /**
     * Runs after the presenter fetched share info for a channel. An empty share URL counts as a
     * failure. Otherwise the channel's share params get the server's URL and cover image, and a
     * summary that falls back to the title (empty summary, title "A" gives content "A").
     * shareByChannel then runs the share.
     */
    @Override
    public void requestShareInfoSuccess( ShareData shareData,String shareType, ActionShare actionShare) {
        loadingDialog.dismiss();
        if (shareData == null || TextUtils.isEmpty(shareData.getShareUrl())) {
            requestShareInfoFailed();
            return;
        }
        //拿到新的全站分享链接
        this.shareData=shareData;
        actionShare.getShareParam().setTitle(actionShare.getShareParam().getTitle());
        actionShare.getShareParam().setUrl(shareData.getShareUrl());
        actionShare.getShareParam().setImageUrl(shareData.getCoverImg());
        String summary = TextUtils.isEmpty(shareData.getSummary())? actionShare.getShareParam().getTitle():shareData.getSummary();
        actionShare.getShareParam().setContent(summary);
        shareByChannel(shareType,actionShare);
    }

    @Override
    public void requestShareInfoFailed() {
        loadingDialog.dismiss();
        FCToast.toast(this, getString(R.string.tip_get_share_info_fail), 0, 0);
    }

    /**
     * Collecting cannot be repeated once done: showCollected locks the button.
     */
    @Override
    public void requestCollectMaterialSuccess() {
        loadingDialog.dismiss();
        showCollected();
        FCToast.toast(this, getString(R.string.tip_collection_success), 0, 1);
    }

    @Override
    public void requestCollectMaterialFailed() {
        loadingDialog.dismiss();
        FCToast.toast(this, getString(R.string.tip_collection_fail), 0, 0);
    }

    /**
     * Reveals the bar and web view, loads the preview URL and sets the collect button from the
     * collected flag. The guide mask appears only on the first viewed article and only when the
     * SDK enables it. Marking the article viewed right away keeps the mask from showing again.
     */
    @Override
    public void requestPreviewInfoSuccess(PreviewInfo previewInfo) {
        showBottomView();
        hideEmptyLayout();
        previewUrl = previewInfo.getPreviewUrl();
        showWebView();
        mTowerFragment.loadUrl(previewUrl);
        if (previewInfo.isCollected()) {
            showCollected();
        } else {
            collectText.setText(R.string.text_collect_to_wemedia);
        }
        if(ArticleHelper.isFirstTimeViewArticle() && ArticleSdk.isShowGuideMask()){
            maskImage.setVisibility(View.VISIBLE);
            maskImage.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    maskImage.setVisibility(View.GONE);
                }
            }));
            ArticleHelper.setAlreadyViewArticle();
        }
    }

    @Override
    public void requestPreviewInfoFailed() {
        showError();
    }

    /**
     * Answers the bind-list refresh started in onResume after WeChat login. An empty list is
     * handled like having no bind. Otherwise pickWeMedia stores the chosen account's app id in
     * webIntent, which the collect request reads next. An account that is not certificated gets a
     * toast and no collect. The loading dialog stays up until a collect callback dismisses it.
     */
    @Override
    public void refreshWxBindListSuccess(List<WeMedia> weMediaList) {
        if (weMediaList == null || weMediaList.isEmpty()) {
            refreshWxBindListNoBind();
        } else {
            WeMedia loginWeMedia = pickWeMedia(weMediaList);
            if (loginWeMedia != null && !loginWeMedia.isCertificated()) {
                FCToast.toast(this, getString(R.string.tip_un_certificated), 0, 0);
                loadingDialog.dismiss();
                return;
            }
            String materialId = webIntent.getMaterialId();
            String wxAppId = webIntent.getAppId();
            mPresenter.requestCollect(materialId, wxAppId);
        }
    }

    @Override
    public void refreshWxBindListFailed() {
        loadingDialog.dismiss();
    }

    @Override
    public void refreshWxBindListNoBind() {
        loadingDialog.dismiss();
    }

    /**
     * Answers the retry dialog's fetch. It records that the list was fetched, picks the account
     * and toasts its name, but does not collect; the user taps collect again, and by then
     * webIntent has an app id.
     */
    @Override
    public void onGetWxBindListSuccess(List<WeMedia> weMediaList) {
        ArticleHelper.setWxBindListGot(true);
        loadingDialog.dismiss();
        WeMedia loginWeMedia = pickWeMedia(weMediaList);
        FCToast.toast(this, getString(R.string.format_wx_bind_list_get_success, loginWeMedia.getName()), 0, 0);
    }

    @Override
    public void onGetWxBindListFailed() {
        loadingDialog.dismiss();
    }

    /**
     * A fetched but empty bind list is recorded as fetched too, so the collect click then goes to
     * login instead of the retry dialog.
     */
    @Override
    public void onGetWxBindListNoBind() {
        ArticleHelper.setWxBindListGot(true);
        loginWeChat();
    }

    /**
     * Expects a non-empty list. It takes the first entry marked as current login, or else the
     * first entry. The choice is saved in ArticleHelper and in webIntent, so later collect clicks
     * find a non-empty app id and can run the certification check.
     */
    private WeMedia pickWeMedia(List<WeMedia> weMediaList) {
        WeMedia loginWeMedia = null;
        for (WeMedia weMedia : weMediaList) {
            if (weMedia.isCurrentLogin()) {
                loginWeMedia = weMedia;
                break;
            }
        }
        if (loginWeMedia == null) {
            //当一个都没登录时
            loginWeMedia = weMediaList.get(0);
        }
        ArticleHelper.setWxAppId(loginWeMedia.getAppId());
        ArticleHelper.setLastWeMedia(loginWeMedia);
        webIntent.setAppId(loginWeMedia.getAppId());
        return loginWeMedia;
    }

    /**
     * The two boolean extras default to true; missing string extras are left null, which init and
     * the click handler treat as empty.
     */
    @Override
    public void obtainIntent() {
        webIntent = new WebIntent();
        Intent intent = getIntent();
        webIntent.setFromDFC(intent.getBooleanExtra("param_main_source", true));
        webIntent.setEnableUA(intent.getBooleanExtra("param_enable_ua", true));
        webIntent.setMaterialId(intent.getStringExtra("param_material_id"));
        webIntent.setAppId(intent.getStringExtra("param_wx_app_id"));
        webIntent.setUrl(intent.getStringExtra("param_webview_url"));
        webIntent.setTitle(intent.getStringExtra("param_article_title"));
        webIntent.setCoverImg(intent.getStringExtra("param_cover_img"));
    }

    /**
     * Binds the bar views and picks the container by launch source. In the DFC layout the collect
     * button hides when the SDK turns off WeChat material collecting. The bar stays hidden until
     * the preview loads or JS shows it. Without a material id nothing loads and no loading state
     * appears.
     */
    @Override
    public void init() {
        maskImage = (ImageView) findViewById(R.id.img_mask);
        View layDafengcheContainer = findViewById(R.id.lay_dafengche_container);
        cheniuContainer = (TextView) findViewById(R.id.tv_cheniu_container);
        shareButton = (LinearLayout) findViewById(R.id.lay_share_btn);
        collectButton = (LinearLayout) findViewById(R.id.lay_collect_btn);
        collectText = (TextView) findViewById(R.id.tv_collect_btn);
        if (webIntent.isFromDFC()) {
            layDafengcheContainer.setVisibility(View.VISIBLE);
            cheniuContainer.setVisibility(View.GONE);
            if (!ArticleSdk.isShowCollectWxMaterial()) {
                collectButton.setVisibility(View.GONE);
            }
        } else {
            layDafengcheContainer.setVisibility(View.GONE);
            cheniuContainer.setVisibility(View.VISIBLE);
        }
        shareDialog = new FCDialog(this);
        retryDialog = new FCDialog(this);
        loadingDialog = new FCLoadingDialog(this);
        hideBottomView();

        String materialId = webIntent.getMaterialId();
        String wxAppId = webIntent.getAppId();
        if (TextUtils.isEmpty(materialId)) {
            Log.w("ArticleLib", "MaterialId is empty");
            return;
        }
        showLoading();
        mPresenter.requestPreviewInfo(materialId, wxAppId);
    }

    /**
     * Collect click rules: no material id shows a toast. No app id and a bind list never fetched
     * opens the retry dialog. No app id after a fetch goes to WeChat login. With an app id, the
     * last saved account must be certificated before the collect request is sent.
     */
    @Override
    public void bindlistener() {
        collectButton.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String materialId = webIntent.getMaterialId();
                if (TextUtils.isEmpty(materialId)) {
                    FCToast.toast(ArticleWebViewActivity.this, getString(R.string.tip_lost_param), 0, 0);
                    return;
                }
                String appId = webIntent.getAppId();
                if (!ArticleHelper.isWxBindListGot() && TextUtils.isEmpty(appId)) {
                    showRetryDialog();
                    return;
                }
                if (TextUtils.isEmpty(appId)) {
                    loginWeChat();
                } else {
                    WeMedia loginWeMedia = ArticleHelper.getLastWeMedia();
                    if (loginWeMedia != null && !loginWeMedia.isCertificated()) {
                        FCToast.toast(ArticleWebViewActivity.this, getString(R.string.tip_un_certificated), 0, 0);
                        return;
                    }
                    ArticleSdk.getDoGoMain().bury(ArticleConstant.Bury.prepare("YXGJ_WZ_CJWXSC"), null);
                    loadingDialog.show();
                    mPresenter.requestCollect(materialId, appId);
                    if (ArticleSdk.getArticleFrom() == 1) {
                        ArticleSdk.getDoGoMain().bury("GZH_ARTICLE_DETAIL_COLLECT_BTN", null);
                    }
                }
            }
        }));
        // A single listener serves both the share button and the cheniu text.
        View.OnClickListener shareClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String eventId = ArticleConstant.Bury.prepare("YXGJ_WZ_FX");
                ArticleSdk.getDoGoMain().bury(eventId, null);

                if (shareWindow == null) {
                    shareWindow = createShareWindow();
                }
                shareWindow.show();
            }
        };
        shareButton.setOnClickListener(Zeus.newEventDelegate(shareClickListener));
        cheniuContainer.setOnClickListener(Zeus.newEventDelegate(shareClickListener));
    }

    /**
     * A refresh happens only when returning from a login this activity started and the app id is
     * still empty. The flag is cleared on every resume, so each login return triggers at most one
     * refresh.
     */
    @Override
    protected void onResume() {
        if (TextUtils.isEmpty(webIntent.getAppId())) {
            if (waitingWxLogin) {
                mPresenter.refreshWxBindList();
            }
        }
        waitingWxLogin = false;
        super.onResume();
    }

    @Override
    protected ArticleWebViewPresenter createPresenter() {
        return new ArticleWebViewPresenter();
    }

    /**
     * Only a host of type IDoGoMainFengChe can open login, and only then does onResume wait for
     * it. The loading dialog shows either way and is dismissed by the bind-list callbacks.
     */
    private void loginWeChat() {
        IDoGoMainBase doGoMain = ArticleSdk.getDoGoMain();
        if (doGoMain instanceof IDoGoMainFengChe) {
            ((IDoGoMainFengChe) doGoMain).goWxMgrLogin(this);
            waitingWxLogin = true;
        }
        loadingDialog.show();
    }

    /**
     * Couples a channel's share params with the action that performs its share. It travels to the
     * presenter with requestShareInfo and comes back in requestShareInfoSuccess.
     */
    public interface ActionShare{
        void doAction();
        ShareConstructorParam getShareParam();
    }
    /**
     * "pyq" (passed by the WeChat circle handler) needs a non-empty title. It first shows the
     * server's copy text in a dialog, and its copy button copies that text to the clipboard before
     * sharing. Every other type shares at once.
     */
    private void shareByChannel(String shareType, final ActionShare actionShare) {
        if("pyq".equals(shareType)){
            if(TextUtils.isEmpty(actionShare.getShareParam().getTitle())){
                FCToast.toast(this, getString(R.string.tip_tilte_should_be_not_empty), 0, 0);
                return ;
            }
            shareDialog.withTitle(getString(R.string.text_share_dlg_title))
                    .withContent(shareData.getCopy())
                    .withCenterButton(getString(R.string.text_copy), new OnButtonClickListener() {
                        @Override
                        public void onButtonClick() {
                            KuClipBoardManager.getInstance(ArticleWebViewActivity.this).copyToClipBoard(shareData.getCopy());
                            ArticleSdk.getDoGoMain().bury(ArticleConstant.Bury.prepare("YXGJ_WZ_FXWAFZ"), null);
                            actionShare.doAction();
                            shareDialog.dismiss();
                        }
                    })
                    .show();
        }else {
            actionShare.doAction();
        }
    }

    /**
     * Retry fetches the bind list through getWxBindList, which the onGetWxBindList callbacks
     * answer; each of them dismisses the loading dialog or moves on to login.
     */
    private void showRetryDialog() {
        retryDialog.withContent(getString(R.string.text_retry_dlg_content))
                .withLeftButton(getString(R.string.text_cancel), new OnButtonClickListener() {
                    @Override
                    public void onButtonClick() {
                        retryDialog.dismiss();
                    }
                })
                .withRightButton(getString(R.string.text_retry), new OnButtonClickListener() {
                    @Override
                    public void onButtonClick() {
                        retryDialog.dismiss();
                        loadingDialog.show();
                        mPresenter.getWxBindList();
                    }
                })
                .show();
    }

    /**
     * Replacing the listeners on both the text and the button means the earlier collect handler
     * can no longer run.
     */
    private void showCollected() {
        collectText.setText(R.string.text_collected);
        collectText.setClickable(false);
        collectText.setOnClickListener(Zeus.newEventDelegate(null));
        collectButton.setClickable(false);
        collectButton.setOnClickListener(Zeus.newEventDelegate(null));
    }

    /**
     * Retries the preview after an error; unlike init it does not call showLoading first.
     */
    @Override
    protected void onClickEmptyLayout() {
        String materialId = webIntent.getMaterialId();
        String wxAppId = webIntent.getAppId();
        if (TextUtils.isEmpty(materialId)) {
            FCToast.toast(this, getString(R.string.tip_lost_param), 0, 0);
            return;
        }
        mPresenter.requestPreviewInfo(materialId, wxAppId);
    }

    /**
     * Consuming the back key while the mask is visible keeps the activity open and only hides the
     * mask.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && maskImage.getVisibility() == View.VISIBLE) {
            maskImage.setVisibility(View.GONE);
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }
    /**
     * Each channel override sends its own type string to requestShareInfo and returns false at
     * once. The share itself happens later in doAction, which calls the superclass method and
     * closes the window when that method returns true.
     */
    class ShareListener2 extends ShareClickListenerImp {
        ShareListener2(IShareResultCallBack callBack) {
            super(callBack);
        }


        @Override
        public boolean onSendQQ(final ShareCarViewContainer container) {
            mPresenter.requestShareInfo(webIntent.getMaterialId(),"qq",new ActionShare() {
                @Override
                public ShareConstructorParam getShareParam() {
                    return container.getParam();
                }

                @Override
                public void doAction() {
                    boolean isAutoDismissWindow = ShareListener2.super.onSendQQ(container);
                    dismissShareWindow(isAutoDismissWindow);
                }
            });
            return false;
        }

        @Override
        public boolean onSendWeChat(final ShareCarViewContainer container) {
            mPresenter.requestShareInfo(webIntent.getMaterialId(),"wxpy",new ActionShare() {
                @Override
                public ShareConstructorParam getShareParam() {
                    return container.getParam();
                }

                @Override
                public void doAction() {
                    boolean isAutoDismissWindow = ShareListener2.super.onSendWeChat(container);
                    dismissShareWindow(isAutoDismissWindow);
                }
            });
            return false;
        }


        @Override
        public boolean onShareQZone(final ShareCarViewContainer container) {
            mPresenter.requestShareInfo(webIntent.getMaterialId(),"qqkj",new ActionShare() {
                @Override
                public ShareConstructorParam getShareParam() {
                    return container.getParam();
                }

                @Override
                public void doAction() {
                    boolean isAutoDismissWindow = ShareListener2.super.onShareQZone(container);
                    dismissShareWindow(isAutoDismissWindow);
                }
            });
            return false;
        }

        @Override
        public boolean onShareWeChatCircle(final ShareCarViewContainer container) {
            mPresenter.requestShareInfo(webIntent.getMaterialId(),"pyq",new ActionShare() {
                @Override
                public ShareConstructorParam getShareParam() {
                    return container.getParam();
                }

                @Override
                public void doAction() {
                    boolean isAutoDismissWindow = ShareListener2.super.onShareWeChatCircle(container);
                    dismissShareWindow(isAutoDismissWindow);
                }
            });
            return false;
        }

        @Override
        public boolean onPreviewLink(final ShareCarViewContainer container) {
            mPresenter.requestShareInfo(webIntent.getMaterialId(),"preview",new ActionShare() {
                @Override
                public ShareConstructorParam getShareParam() {
                    return container.getParam();
                }

                @Override
                public void doAction() {
                    // By this point the container's URL is the server share URL set in
                    // requestShareInfoSuccess; this path never closes the share window.
                    Intent intent = new Intent();
                    intent.setClass(ArticleWebViewActivity.this, PreviewWebViewActivity.class);
                    intent.putExtra(PreviewWebViewActivity.URL,container.getParam().getUrl());
                    startActivity(intent);
                }
            });
            return false;
        }
    }

    /**
     * The window takes its title and cover from the launch extras. Its QQ, QZone, WeChat, WeChat
     * circle and preview entries follow the channels the SDK provider lists. The preview flag set
     * false in the chain is overwritten by the PREVIEW_URL check.
     */
    private ShareSocialWindowDelegate createShareWindow() {
        ShareConstructorParam.Builder paramsBuilder = new ShareConstructorParam.Builder()
                .hasHeader(true)
                .hasChange(false)
                .hasCopyLink(false)
                .hasPreview(false)
                .setAddChannel(false)
                .setTitle(webIntent.getTitle())
                .setImgUrl(webIntent.getCoverImg())
                .setShareType(0);
        ShareChannel[] shareChannels = ArticleSdk.getShareChannelProvider().getShareChannels();
        if (ShareChannel.contains(shareChannels, ShareChannel.SHARE_TO_QQ)) {
            paramsBuilder.hasQQ(true);
        } else {
            paramsBuilder.hasQQ(false);
        }
        if (ShareChannel.contains(shareChannels, ShareChannel.SHARE_TO_QQZONE)) {
            paramsBuilder.hasQZone(true);
        } else {
            paramsBuilder.hasQZone(false);
        }
        if (ShareChannel.contains(shareChannels, ShareChannel.SHARE_TO_WXFRIEND)) {
            paramsBuilder.hasWeChat(true);
        } else {
            paramsBuilder.hasWeChat(false);
        }
        if (ShareChannel.contains(shareChannels, ShareChannel.SHARE_TO_WXCIRCLE)) {
            paramsBuilder.hasWeChatCircle(true);
        } else {
            paramsBuilder.hasWeChatCircle(false);
        }
        if (ShareChannel.contains(shareChannels, ShareChannel.PREVIEW_URL)) {
            paramsBuilder.hasPreview(true);
        } else {
            paramsBuilder.hasPreview(false);
        }
        return ShareSocialWindowDelegate.getShareSocialInstance(this, mTowerFragment.getView(),
                paramsBuilder.build(), new ShareListener2(new ShareResultCallBackImp()));

    }

    /**
     * Closes the window only when it exists and the superclass share reported that it should
     * close.
     */
    private void dismissShareWindow(boolean isAutoDismissWindow) {
        if (shareWindow != null) {
            if (isAutoDismissWindow) {
                shareWindow.dismiss();
            }
        }
    }
}
