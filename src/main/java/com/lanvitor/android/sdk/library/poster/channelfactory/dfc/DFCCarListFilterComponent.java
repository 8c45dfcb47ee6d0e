package com.lanvitor.android.sdk.library.poster.channelfactory.dfc;

import com.lanvitor.android.sdk.autoinit.AutoInit;
import com.lanvitor.android.sdk.autoinit.AutoInitContext;
import com.lanvitor.android.sdk.channelfactory.ChannelFactory;
import com.lanvitor.fengche.marketing.channelfactory.CarListFilterComponentInterface;

/**
 * The poster library's filter bar for the enterprise channel's car lists: the marketing library's
 * bar (the same items), registered under the poster library's own init entry.
 */
public class DFCCarListFilterComponent
        extends com.lanvitor.fengche.marketing.channelfactory.dfc.DFCCarListFilterComponent
        implements CarListFilterComponentInterface {

    @AutoInit(name = "com.lanvitor.android.sdk.library.poster.channelfactory.dfc.DFCCarListFilterComponent",
            description = "CreativePosters car list filter component")
    public static void init(AutoInitContext context) {
        ChannelFactory.getInstance(context.getContext())
                .register("CHANNEL_DFC_ENTERPRISE", DFCCarListFilterComponent.class);
    }
}
