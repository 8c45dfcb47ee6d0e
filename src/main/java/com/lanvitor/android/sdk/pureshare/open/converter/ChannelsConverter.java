/*
 * Maps the channel names a caller picks onto the share panel's operation types and sets them on a
 * ShareConstructorParam.Builder. Known names map to fixed types. Other names are looked up as
 * extra actions registered with PureShareSDK. When no channel list is given at all, the builder
 * instead gets default visibility flags and a mini-program entry decided from the props JSON.
 */
package com.lanvitor.android.sdk.pureshare.open.converter;

import android.text.TextUtils;

import com.lanvitor.android.sdk.pureshare.PureShareSDK;
import com.lanvitor.android.sdk.pureshare.ShareConstructorParam;
import com.lanvitor.android.sdk.pureshare.model.ShareOperationType;
import com.lanvitor.android.sdk.pureshare.open.model.MiniProgramData;
import com.lanvitor.android.sdk.pureshare.open.tool.MiniProgramPropsParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts channel names into share operation types.
 */

public class ChannelsConverter {
    /**
     * channel名列表
     */
    public interface Channels {
        /**
         * These strings match the channel keys that ShareClickListenerImp passes to
         * ActionClickHelper for the same buttons, so both places must change together.
         */
        String SCC_WECHAT_SESSION = "SCCWechatSession";
        String SCC_WECHAT_TIMELINE = "SCCWechatTimeline";
        String SCC_QQ_SESSION = "SCCQQSession";
        String SCC_QZONE = "SCCQZone";
        /**
         * 钉钉
         */
        String SCC_DING_TALK = "SCCDingTalk";
        /**
         * 复制链接
         */
        String SCC_COPY_LINK = "SCCCopyLink";

        /**
         * 预览分享
         */
        String SCC_PREVIEW = "SCCPreview";

        /**
         * 小程序
         */
        String SCC_WECHAT_MINI_PROGRAM = "SCCWechatMiniProgram";
    }

    /**
     * A non-null list replaces the operations with exactly the mapped entries, in list order; this
     * holds even for an empty list. Duplicate names are added again, and empty names are skipped.
     * Example: ["SCCQZone", "", "SCCCopyLink"] gives [SHARE_QZONE, COPY_LINK].
     */
    public static void convert(ShareConstructorParam.Builder builder, List<String> channelsList, String miniProgramPropsJsonStr) {
        // 处理渠道
        if (channelsList != null) {
            List<ShareOperationType> operationList = new ArrayList<>();
            for (int i = 0; i < channelsList.size(); i++) {
                String channelName = channelsList.get(i);
                if(TextUtils.isEmpty(channelName)){
                    continue;
                }
                switch(channelName){
                    case Channels.SCC_WECHAT_SESSION:
                        operationList.add(ShareOperationType.SHARE_CHAT);
                        break;
                    case Channels.SCC_WECHAT_TIMELINE:
                        operationList.add(ShareOperationType.SHARE_CIRCLE);
                        break;
                    case Channels.SCC_QQ_SESSION:
                        operationList.add(ShareOperationType.SHARE_QQ);
                        break;
                    case Channels.SCC_QZONE:
                        operationList.add(ShareOperationType.SHARE_QZONE);
                        break;
                    case Channels.SCC_DING_TALK:
                        operationList.add(ShareOperationType.SHARE_DINGDING);
                        break;
                    case Channels.SCC_COPY_LINK:
                        operationList.add(ShareOperationType.COPY_LINK);
                        break;
                    case Channels.SCC_PREVIEW:
                        operationList.add(ShareOperationType.PREVIEW_SHARE);
                        break;
                    case Channels.SCC_WECHAT_MINI_PROGRAM:
                        operationList.add(ShareOperationType.SHARE_MINI_PROGRAM);
                        break;
                    default:
                        // A name that is neither built in nor registered as an extra action is
                        // dropped without notice. A registered one becomes a new operation type
                        // built from the channel name and the action's text and icon resource ids.
                        PureShareSDK.ExtraAction action = PureShareSDK.getInstance().getExtraAction(channelName);
                        if(action != null) {
                            operationList.add(new ShareOperationType(channelName, action.getNameResId(), action.getImageResId()));
                        }
                        break;
                }
            }
            builder.customOprationTypes(operationList);
        } else {
            // With no list, only the mini-program entry is decided, from the entrance flag in the
            // parsed props. Without props it is hidden.
            if(!TextUtils.isEmpty(miniProgramPropsJsonStr)) {
                MiniProgramData miniProgramData =  MiniProgramPropsParser.safeParse(miniProgramPropsJsonStr);
                builder.hasMiniProgram(miniProgramData.isEntranceOpened());
            } else {
                builder.hasMiniProgram(false);
            }

            // 未指定渠道时隐藏预览和复制链接
            builder.hasCopyLink(false)
                    .hasPreview(false);
        }
    }
}
