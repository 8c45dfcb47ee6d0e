package com.fenvetix.android.swiper;

/** 刷卡器状态 */
public enum SwiperControllerState {
    /** 初始化\停止刷卡 */
    STATE_IDLE,
    /** 准备接受刷卡数据（该状态下不能进行任何其它操作） */
    STATE_WAITING_FOR_DEVICE,
    /** 刷卡中。已获取到刷卡数据，正在处理数据 */
    STATE_RECORDING,
    /** 解码中。刷卡结束时的过渡状态 */
    STATE_DECODING
}
