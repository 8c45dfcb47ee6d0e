/*
 * Small sort-order popup with two options, follow time and create time. A tap on either option
 * stores a sort code (1 for follow time, 3 for create time), recolors the two labels to mark the
 * choice, dismisses the popup, and posts a SwitchFollowOrCreateTimeEvent on the default EventBus
 * so subscribers can re-sort. The two TextViews are filled by ButterKnife from the inflated layout
 * before the listeners are attached.
 */
package com.lanvitor.fengche.widget.window;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.event.globalsearch.SwitchFollowOrCreateTimeEvent;

import de.greenrobot.event.EventBus;

/**
 * 简单的popWindow
 * 顶置排序
 */

public class ListUpPopWindow extends PopupWindow implements View.OnClickListener {
    @BindView(R.id.new_follow_time_tv)
    TextView mNewFollowTimeTv;
    @BindView(R.id.new_create_time_tv)
    TextView mNewCreateTimeTv;
    /**
     * Holds the last chosen sort code; it starts at 1, the follow-time code.
     */
    private int mCurSortCode = 1;
    private Context mContext;

    public ListUpPopWindow(Context context) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.popup_list_up, null);
        setContentView(view);
        // Binding has to run before setListener, which dereferences the bound TextViews.
        ButterKnife.bind(this, view);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setListener();
    }

    private void setListener() {
        mNewFollowTimeTv.setOnClickListener(Zeus.newEventDelegate(this));
        mNewCreateTimeTv.setOnClickListener(Zeus.newEventDelegate(this));
    }


    @Override
    public void onClick(View v) {
        SwitchFollowOrCreateTimeEvent event = new SwitchFollowOrCreateTimeEvent();
        // Only the two option views carry this listener, so one of these branches sets the sort
        // code on the event.
        if (v.getId() == R.id.new_create_time_tv) {
            mCurSortCode = 3;
            changeCreateFollowTimeTvDisplay(mCurSortCode);
            event.setSortCode(mCurSortCode);
        } else if (v.getId() == R.id.new_follow_time_tv) {
            mCurSortCode = 1;
            changeCreateFollowTimeTvDisplay(mCurSortCode);
            event.setSortCode(mCurSortCode);
        }
        // Dismissal happens before the event is posted, so the popup is already closed when
        // subscribers on this thread react.
        this.dismiss();
        EventBus.getDefault().post(event);
    }

    /**
     * The selected option gets base_fc_c1 and the other gets base_fc_c3. For example, code 3
     * paints the create-time label c1 and the follow-time label c3. Codes other than 1 or 3 leave
     * both colors unchanged.
     */
    private void changeCreateFollowTimeTvDisplay(int sortCode) {
        if (sortCode == 1) {
            mNewCreateTimeTv.setTextColor(ContextCompat.getColor(mContext,
                    R.color.base_fc_c3));
            mNewFollowTimeTv.setTextColor(ContextCompat.getColor(mContext,
                    R.color.base_fc_c1));
        } else if (sortCode == 3) {
            mNewCreateTimeTv.setTextColor(ContextCompat.getColor(mContext,
                    R.color.base_fc_c1));
            mNewFollowTimeTv.setTextColor(ContextCompat.getColor(mContext,
                    R.color.base_fc_c3));
        }
    }
}
