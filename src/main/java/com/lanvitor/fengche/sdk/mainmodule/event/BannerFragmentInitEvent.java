/*
 * Declares no fields or methods, so an instance carries nothing beyond its type.
 */
package com.lanvitor.fengche.sdk.mainmodule.event;

public class BannerFragmentInitEvent {
}
