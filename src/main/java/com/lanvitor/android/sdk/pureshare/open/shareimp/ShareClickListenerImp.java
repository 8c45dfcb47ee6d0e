/*
 * Handles clicks on each share panel button before the shared behavior in AbsShareClickListenerImp
 * runs. Each handler first calls ActionClickHelper.onClick with that button's channel name. A
 * dismiss result returns true at once, and a result that does not continue returns false; only
 * otherwise does the handler do its own work and delegate to super. That work can tag the share
 * URL with a sync channel, record an analytics event through BuryManager, and for some buttons
 * store the car id and URL in CacheDataUtil. ShareResultCallBackImp reads that cache back after a
 * successful share. The mini-program button instead branches on the bound flag fixed at
 * construction.
 */
package com.lanvitor.android.sdk.pureshare.open.shareimp;

import com.lanvitor.android.sdk.pureshare.AbsShareClickListenerImp;
import com.lanvitor.android.sdk.pureshare.ShareCarViewContainer;
import com.lanvitor.android.sdk.pureshare.ShareConstructorParam;
import com.lanvitor.android.sdk.pureshare.action.IShareResultCallBack;
import com.lanvitor.android.sdk.pureshare.model.ShareOperationType;
import com.lanvitor.android.sdk.pureshare.open.tool.BuryManager;
import com.lanvitor.android.sdk.pureshare.open.tool.CacheDataUtil;
import com.lanvitor.android.sdk.pureshare.open.tool.H5PageURL;
import com.lanvitor.android.sdk.pureshare.open.tool.ProtocolHelper;

public class ShareClickListenerImp extends AbsShareClickListenerImp {
    /**
     * Set only by the two-argument constructor. With the one-argument constructor it stays false,
     * so the mini-program button always opens the binding tutorial.
     */
    private boolean mIsMiniAppBinded = false;

    public ShareClickListenerImp(IShareResultCallBack shareResultCallBack){
        super(shareResultCallBack);
    }

    public ShareClickListenerImp(boolean isMiniAppBinded, IShareResultCallBack shareResultCallBack){
        super(shareResultCallBack);
        mIsMiniAppBinded = isMiniAppBinded;
    }

    @Override
    public boolean onClickMeiTu(ShareCarViewContainer shareCarViewContainer) {
        // This key has no matching constant in ChannelsConverter.Channels, unlike most keys in
        // this class.
        String channel = "SCCBeautifyPicture";
        ActionClickHelper.ProcessResult processResult = ActionClickHelper.onClick(channel, shareCarViewContainer);
        // Dismiss is checked before continue, so a result with both set still returns true here,
        // and nothing is recorded.
        if(processResult.isDismiss) {
            return true;
        } else if(!processResult.isContinue) {
            return false;
        }
        ShareConstructorParam constructorParam = shareCarViewContainer.getParam();
        // Each channel writes its own syncChannel tag and passes a matching sharechannel tag to
        // its event: mt here, dt for multi-picture, wxpy for a WeChat chat, and so on.
        constructorParam.setSyncShareUrl("syncChannel=mt");
        BuryManager.bury("share_channel_meitu",
                constructorParam.getCarId(),
                constructorParam.getUrlWithChannel("sharechannel=mt"),
                constructorParam.getAttr());
        return super.onClickMeiTu(shareCarViewContainer);
    }

    @Override
    public boolean onClickDuoTu(ShareCarViewContainer shareCarViewContainer) {
        String channel = "SCCMultiPicture";
        ActionClickHelper.ProcessResult processResult = ActionClickHelper.onClick(channel, shareCarViewContainer);
        if(processResult.isDismiss) {
            return true;
        } else if(!processResult.isContinue) {
            return false;
        }
        ShareConstructorParam constructorParam = shareCarViewContainer.getParam();
        // The car id and URL are cached before delegating, so a later successful result can be
        // reported with them; onShareWeChatCircle does the same.
        CacheDataUtil.setCachedCarId(constructorParam.getCarId());
        CacheDataUtil.setCachedShareUrl(constructorParam.getUrl());
        constructorParam.setSyncShareUrl("syncChannel=dt");
        BuryManager.bury("share_channel_duotu",
                constructorParam.getCarId(),
                constructorParam.getUrlWithChannel("sharechannel=dt"),
                constructorParam.getAttr());
        return super.onClickDuoTu(shareCarViewContainer);
    }

    @Override
    public boolean onClickPoster(ShareCarViewContainer shareCarViewContainer) {
        String channel = "SCCPoster";
        ActionClickHelper.ProcessResult processResult = ActionClickHelper.onClick(channel, shareCarViewContainer);
        if (processResult.isDismiss) {
            return true;
        } else if (!processResult.isContinue) {
            return false;
        }
        ShareConstructorParam constructorParam = shareCarViewContainer.getParam();
        // The poster event carries only the attribute data, with no car id or URL, and no sync tag
        // is set.
        BuryManager.bury("APP_YX_TGC_HAIBAO", constructorParam.getAttr());
        return super.onClickPoster(shareCarViewContainer);
    }

    @Override
    public boolean onClickThemeCart(ShareCarViewContainer shareCarViewContainer) {
        String channel = "SCCRecommendation";
        ActionClickHelper.ProcessResult processResult = ActionClickHelper.onClick(channel, shareCarViewContainer);
        if (processResult.isDismiss) {
            return true;
        } else if (!processResult.isContinue) {
            return false;
        }
        // No sync tag or event is recorded for this button; only the ActionClickHelper gate
        // applies.
        return super.onClickThemeCart(shareCarViewContainer);
    }

    @Override
    public boolean onShareDingDing(ShareCarViewContainer shareCarViewContainer) {
        String channel = "SCCDingTalk";
        ActionClickHelper.ProcessResult processResult = ActionClickHelper.onClick(channel, shareCarViewContainer);
        if (processResult.isDismiss) {
            return true;
        } else if (!processResult.isContinue) {
            return false;
        }
        // DingTalk likewise gets only the gate, with no sync tag or event.
        return super.onShareDingDing(shareCarViewContainer);
    }

    @Override
    public boolean onSendWeChat(ShareCarViewContainer shareCarViewContainer) {
        String channel = "SCCWechatSession";
        ActionClickHelper.ProcessResult processResult = ActionClickHelper.onClick(channel, shareCarViewContainer);
        if(processResult.isDismiss) {
            return true;
        } else if(!processResult.isContinue) {
            return false;
        }
        ShareConstructorParam constructorParam = shareCarViewContainer.getParam();
        constructorParam.setSyncShareUrl("syncChannel=wxpy");
        BuryManager.bury("YXGJ_PF_SHARE_WXFRIEND_BTN",
                constructorParam.getCarId(),
                constructorParam.getUrlWithChannel("sharechannel=wxpy"),
                constructorParam.getAttr());
        return super.onSendWeChat(shareCarViewContainer);
    }

    @Override
    public boolean onShareWeChatCircle(ShareCarViewContainer shareCarViewContainer) {
        String channel = "SCCWechatTimeline";
        ActionClickHelper.ProcessResult processResult = ActionClickHelper.onClick(channel, shareCarViewContainer);
        if(processResult.isDismiss) {
            return true;
        } else if(!processResult.isContinue) {
            return false;
        }
        ShareConstructorParam constructorParam = shareCarViewContainer.getParam();
        // The cache is overwritten on each such click, so a result reports the car id and URL of
        // the most recent caching click.
        CacheDataUtil.setCachedCarId(constructorParam.getCarId());
        CacheDataUtil.setCachedShareUrl(constructorParam.getUrl());
        constructorParam.setSyncShareUrl("syncChannel=pyq");
        BuryManager.bury("YXGJ_PF_SHARE_WXCOMMUNITY_BTN",
                constructorParam.getCarId(),
                constructorParam.getUrlWithChannel("sharechannel=pyq"),
                constructorParam.getAttr());
        return super.onShareWeChatCircle(shareCarViewContainer);
    }

    @Override
    public boolean onSendQQ(ShareCarViewContainer shareCarViewContainer) {
        String channel = "SCCQQSession";
        ActionClickHelper.ProcessResult processResult = ActionClickHelper.onClick(channel, shareCarViewContainer);
        if(processResult.isDismiss) {
            return true;
        } else if(!processResult.isContinue) {
            return false;
        }
        ShareConstructorParam constructorParam = shareCarViewContainer.getParam();
        constructorParam.setSyncShareUrl("syncChannel=qq");
        BuryManager.bury("share_channel_QQ",
                constructorParam.getCarId(),
                constructorParam.getUrlWithChannel("sharechannel=qq"),
                constructorParam.getAttr());
        return super.onSendQQ(shareCarViewContainer);
    }

    @Override
    public boolean onShareQZone(ShareCarViewContainer shareCarViewContainer) {
        String channel = "SCCQZone";
        ActionClickHelper.ProcessResult processResult = ActionClickHelper.onClick(channel, shareCarViewContainer);
        if(processResult.isDismiss) {
            return true;
        } else if(!processResult.isContinue) {
            return false;
        }
        ShareConstructorParam constructorParam = shareCarViewContainer.getParam();
        constructorParam.setSyncShareUrl("syncChannel=qqkj");
        BuryManager.bury("share_channel_QQkonjian",
                constructorParam.getCarId(),
                constructorParam.getUrlWithChannel("sharechannel=qqkj"),
                constructorParam.getAttr());
        return super.onShareQZone(shareCarViewContainer);
    }

    @Override
    public boolean onCopyLink(ShareCarViewContainer shareCarViewContainer) {
        String channel = "SCCCopyLink";
        ActionClickHelper.ProcessResult processResult = ActionClickHelper.onClick(channel, shareCarViewContainer);
        if(processResult.isDismiss) {
            return true;
        } else if(!processResult.isContinue) {
            return false;
        }
        ShareConstructorParam constructorParam = shareCarViewContainer.getParam();
        constructorParam.setSyncShareUrl("syncChannel=fzlj");
        BuryManager.bury("YXGJ_PF_SHARE_COPY_URL_BTN",
                constructorParam.getCarId(),
                constructorParam.getUrlWithChannel("sharechannel=fzlj"),
                constructorParam.getAttr());
        return super.onCopyLink(shareCarViewContainer);
    }

    @Override
    public boolean onPreviewLink(ShareCarViewContainer shareCarViewContainer) {
        String channel = "SCCPreview";
        ActionClickHelper.ProcessResult processResult = ActionClickHelper.onClick(channel, shareCarViewContainer);
        if(processResult.isDismiss) {
            return true;
        } else if(!processResult.isContinue) {
            return false;
        }
        ShareConstructorParam constructorParam = shareCarViewContainer.getParam();
        // Preview sends the plain URL rather than a channel-tagged one, and it sets no sync tag.
        BuryManager.bury("share_channel_preview",
                constructorParam.getCarId(),
                constructorParam.getUrl(),
                constructorParam.getAttr());
        return super.onPreviewLink(shareCarViewContainer);
    }

    @Override
    public boolean onShareMiniProgram(ShareCarViewContainer shareCarViewContainer) {
        String channel = "SCCWechatMiniProgram";
        ActionClickHelper.ProcessResult processResult = ActionClickHelper.onClick(channel, shareCarViewContainer);
        if(processResult.isDismiss) {
            return true;
        } else if(!processResult.isContinue) {
            return false;
        }
        ShareConstructorParam constructorParam = shareCarViewContainer.getParam();
        // The bound flag, not the presence of the model, picks the branch. A bound app with no
        // model still delegates to super, only without the event.
        if(mIsMiniAppBinded) {
            // 已绑定小程序，直接分享
            if(constructorParam != null && constructorParam.getMiniProgramModel() != null) {
                // getMiniProgramModel() may be null even when the app is bound. The
                // model is only set when mini-program props were supplied.
                BuryManager.bury("DFC_APP_SHARE",
                        null,
                        constructorParam.getMiniProgramModel().getWebpageUrl(),
                        constructorParam.getAttr());
            }
            return super.onShareMiniProgram(shareCarViewContainer);
        } else {
            // 未绑定小程序，打开绑定教程页
            BuryManager.bury("DFC_APP_SHARE_NOMP",
                    constructorParam != null ? constructorParam.getAttr() : null);

            // Opens the tutorial page in a web view and returns true without calling super, so no
            // mini-program share is attempted.
            ProtocolHelper.routerStartWebv(shareCarViewContainer.getContext(), H5PageURL.MINI_PROGRAM_BIND_TUTORIAL);
            return true;
        }
    }

    @Override
    public boolean onDefinedType(ShareCarViewContainer shareCarViewContainer, ShareOperationType shareOperationType) {
        // Custom operation types, such as the ones ChannelsConverter makes from registered extra
        // actions, get the same gate keyed by their type name. No event or sync tag is recorded
        // for them.
        String channel = shareOperationType.getTypeName();
        ActionClickHelper.ProcessResult processResult = ActionClickHelper.onClick(channel, shareCarViewContainer);
        if(processResult.isDismiss) {
            return true;
        } else if(!processResult.isContinue) {
            return false;
        }
        return super.onDefinedType(shareCarViewContainer, shareOperationType);
    }
}
