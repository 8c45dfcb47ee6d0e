/*
 * Channel interface that also reports a Class object through getComponentClass.
 */
package com.lanvitor.fengche.ui.components.cargiveprice;

import com.lanvitor.android.sdk.channelfactory.ChannelInterface;

public interface CarGivePriceChannel extends ChannelInterface {
  Class<?> getComponentClass();
}
