package com.lanvitor.fengche.sdk.fcwidgetlibrary.zoomable;

/**
 * Event posted on the default EventBus to ask the page to show its pop-up (for example the
 * phone-call window of an order's customer).
 */
public class ShowPopevent {
}
