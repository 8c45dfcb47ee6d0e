/*
 * An immutable list of payment channel ids with a process-wide default; it converts to and from a
 * comma-joined string for request parameters. remove returns a new instance and leaves this one
 * unchanged.
 */
package com.lanvitor.sdk.wallet.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;

/**
 * 描述: 支付渠道对象, 指定支付的方式
 */
public final class PayChannels {

    /**
     * 钱包余额
     */
    public static final int Wallet = 0;
    /**
     * 快捷支付
     */
    public static final int QuickPay = 1;
    /**
     * POS
     */
    public static final int FenvetixPos = 2;
    /**
     * 微信扫码支付
     */
    public static final int WeChatPay = 3;

    /**
     * 支付宝扫码支付
     */
    public static final int AliPay = 4;

    /**
     * Marker for channel-id parameters, kept in source only.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PayChannel {
    }

    /**
     * 默认的空渠道列表
     */
    private static final PayChannels NONE = new PayChannels();

    /**
     * Starts as NONE and is never null, because setDefault turns null back into NONE.
     */
    private static PayChannels defaultChannels = NONE;

    /**
     * 设为null表示全流程
     */
    public static void setDefault(@Nullable PayChannels channels) {
        defaultChannels = channels == null ? NONE : channels;
    }

    /**
     * 获得全局默认支付渠道
     */
    @NonNull
    public static PayChannels getDefault() {
        return defaultChannels;
    }

    /**
     * 指定的渠道id
     */
    private final int[] channelIds;

    public PayChannels(@PayChannel int... ids) {
        // Copies the varargs array, so later changes the caller makes to it cannot alter this
        // list.
        this(Arrays.copyOf(ids, ids.length), true);
    }

    /**
     * 从<code>toParamString</code>恢复
     */
    public PayChannels(String channelsString) {
        // Parses the comma-joined form from toParamString. An empty string yields an empty list,
        // so NONE can be restored this way.
        String[] temp;
        temp = channelsString.isEmpty() ? new String[0] : channelsString.split(",");
        channelIds = new int[temp.length];
        for (int i = 0; i < temp.length; i++) {
            channelIds[i] = Integer.parseInt(temp[i]);
        }
    }

    /**
     * @param own 参数并没有用
     */
    private PayChannels(@NonNull int[] channelIds, boolean own) {
        // Uses the array as given; both callers pass arrays that nothing else holds.
        this.channelIds = channelIds;
    }

    /**
     * 移除指定的项
     *
     * @param removed 被移除的<b>实际</b>渠道
     * @return 移除后的新对象
     */
    @NonNull
    @PayChannel
    public PayChannels remove(@PayChannel int removed) {
        // Finds only the first match, so a duplicated id loses one occurrence, and with no match
        // the same instance is returned. For example, removing 1 from [0,1,3] copies [0] and [3]
        // into [0,3].
        int i = 0;
        while (i < channelIds.length && removed != channelIds[i]) i++;
        if (i != channelIds.length) {
            int[] newChannels = new int[channelIds.length - 1];
            System.arraycopy(channelIds, 0, newChannels, 0, i);
            System.arraycopy(channelIds, i + 1, newChannels, i,
                    channelIds.length - i - 1);
            return new PayChannels(newChannels, true);
        }
        return this;
    }

    @NonNull
    public String toParamString() {
        StringBuilder builder = new StringBuilder();
        for (int id : channelIds) {
            builder.append(id).append(',');
        }
        // Drops the trailing comma, so [0,3] gives "0,3". An empty list gives an empty string,
        // which the String constructor turns back into an empty list.
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        return builder.toString();
    }
}
