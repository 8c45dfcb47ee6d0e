package com.fenvetix.cashier.swiper.event;

/** Steps of reading a card, as the payment screens show them. */
public enum ProcessEvent {
    SEARCHING,
    DEVICE_PLUGGED,
    DEVICE_UNPLUGGED,
    VALIDATION_START,
    SIGN_UP_SUCCESS,
    SIGN_UP_FAILED,
    WAITING_FOR_CARD_SWIPE,
    SWIPE_END,
    SWIPE_TIMEOUT,
    RND_ERROR,
    WAITING_FOR_PIN_INPUT,
    PIN_INPUT_COMPLETE,
    PIN_INPUT_TIMEOUT,
    EMV_FINISH
}
