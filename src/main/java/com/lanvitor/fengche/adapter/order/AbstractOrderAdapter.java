/*
 * Base for grid adapters that act as an OrderView, leaving the per-position upload callbacks for
 * failure, success and progress to subclasses.
 */
package com.lanvitor.fengche.adapter.order;

import android.widget.BaseAdapter;

import com.lanvitor.fengche.interfaces.order.OrderView;

public abstract class AbstractOrderAdapter extends BaseAdapter implements OrderView {

    @Override
    public abstract void updateAfterUploadFail(int position);

    @Override
    public abstract void updateAfterUploadSuccess(int position);

    @Override
    public abstract void updateWhileProcessing(int postion, double progress);
}
