package com.lanvitor.fengche.lib.car.view;

import android.view.View;

import com.lanvitor.android.sdk.channelfactory.ChannelFactory;

/**
 * The record form's channel companion, run by ChannelBinding.bind: in the dealer edition the rows
 * whose values the dealer's save leaves out are not shown (the form's fields stand as rows of their
 * own; the transfer date, the 4S maintenance and the factory trust choices in their rows).
 */
public class RecordCarActivity_ChannelBinding {

    public RecordCarActivity_ChannelBinding(RecordCarActivity target) {
        if (ChannelFactory.getInstance(target).getChannel().equals("CHANNEL_DFC_DEALER")) {
            View[] rows = {target.mEtWarningDay, target.mEtCarEngineNumber, target.mEtTransferTime, target.mLlTransferContent,
                    target.mEtMarketPrice, target.mEtRetrofitPrice, target.mEtMaintenanceRecord, target.mEtExhibitionPrice,
                    target.mEtSalePrice, target.mEtManagerPrice, target.mEtTradePrice, target.mLlFactoryTrust,
                    target.mEtQualityTime, target.mEtQualityMile, target.mLl4SMaintence};
            for (View row : rows) {
                row.setVisibility(View.GONE);
            }
        }
    }
}
