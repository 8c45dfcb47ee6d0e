package com.lanvitor.fengche.lib.poster.adapter;

import android.support.v7.widget.RecyclerView;
import com.lanvitor.fengche.lib.poster.common.PosterOperation;
import java.util.List;

public class PosterOperationAdapter extends RecyclerView.Adapter {
    public PosterOperationAdapter(List<PosterOperation> p0) {
    }
}
