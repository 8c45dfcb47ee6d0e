/*
 * Inflates the header layout for the workbench recommend list and exposes its root and a title
 * setter. The title view is bound in the constructor, so setTitle works on any constructed
 * instance.
 */
package com.lanvitor.fengche.sdk.mainmodule.workbench.view;

import android.content.Context;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.sdk.mainmodule.R;
import com.lanvitor.fengche.sdk.mainmodule.R2;

/**
 * 工作台里推荐列表的header
 *
 */
public class RecommendListHeader {

    @BindView(R2.id.tv_title)
    TextView tvTitle;

    private Context context;
    private View rootView;

    public RecommendListHeader(Context context) {
        this.context = context;
        // Inflated with no parent; callers must attach getView() themselves.
        rootView = LayoutInflater.from(this.context).inflate(R.layout.mainmodule_recommend_list_header, null);
        ButterKnife.bind(this, rootView);
    }

    public View getView() {
        return rootView;
    }

    public void setTitle(@StringRes int titleRes) {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(titleRes);
    }
}
