package com.lanvitor.fengche.lib.share.adapter;

import android.support.v7.widget.RecyclerView;
import com.lanvitor.fengche.lib.share.model.Operation;
import java.util.List;

public class OperationAdapter extends RecyclerView.Adapter {
    public OperationAdapter(List<Operation> p0) {
    }
}
