/*
 * Full-screen pop-up that lets the user pick one bill filter from nine fixed options. The
 * constructor sizes and styles the window, inflates a dropdown frame, places the filter view in
 * its container and then initView binds each TextView in that view to an Option in order. A click
 * on the surrounding window_layout closes it; a click on an option marks only that option
 * selected, closes the window and reports the Option to the select listener. Both close paths run
 * through cancleWindow, so the dismiss listener fires either way.
 */
package com.lanvitor.android.sdk.wallet.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.android.sdk.wallet.api.model.Option;
import com.lanvitor.android.sdk.wallet.utils.CommonUtils;
import com.lanvitor.android.zeus.Zeus;

import java.util.ArrayList;
import java.util.List;

/**
 * 简单的options
 */
public class BillFilterPopWindow extends PopupWindow implements View.OnClickListener {


    private Context mContext;


    private OnSelectListener mOnSelectListener;
    private OnDismissListener mOnDismissListener;

    private ViewGroup ll_panel;

    private View thisView;
    List<TextView> tvsAll;

    private Option[] billOptions;


    /**
     * The window covers the whole screen with a transparent background and does not take focus, so
     * the dimmed area around the panel is the window_layout view that receives taps.
     */
    public BillFilterPopWindow(Context context) {
        super(context);
        this.mContext = context;

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setBackgroundDrawable(mContext.getResources().getDrawable(R.color.bg_transparent));
        this.setFocusable(false);
        this.setTouchable(true);
        this.setOutsideTouchable(false);
        this.setAnimationStyle(R.style.DropDownAnimationForPopupWindow);

        View view = createView();
        this.setContentView(view);
        ll_panel = (ViewGroup) view.findViewById(R.id.container);
        view.findViewById(R.id.window_layout).setOnClickListener(Zeus.newEventDelegate(this));

        // thisView must be inflated and added before initView runs, since initView reads its two
        // rows.
        thisView = LayoutInflater.from(mContext).inflate(R.layout.walletsdk_view_bill_filter, null);
        ll_panel.addView(thisView);

        initView();

    }

    private void initView() {

        LinearLayout ll_top = (LinearLayout) thisView.findViewById(R.id.ll_above);
        LinearLayout ll_bottom = (LinearLayout) thisView.findViewById(R.id.ll_below);

        // The list built from ll_above comes first and ll_below is appended, so option indexes run
        // across the upper row and then the lower row; every child of both rows is cast to
        // TextView.
        List<TextView> tvsBelow = getViews(ll_top);
        List<TextView> tvsAbove = getViews(ll_bottom);

        tvsBelow.addAll(tvsAbove);
        tvsAll = tvsBelow;

        List<Option> list = new ArrayList<>();
        list.add(new Option("全部", "0"));
        list.add(new Option("成功", "1"));
        list.add(new Option("处理中", "2"));
        list.add(new Option("充值", "3"));
        list.add(new Option("支付", "4"));
        list.add(new Option("收款", "5"));
        list.add(new Option("转出", "6"));
        list.add(new Option("退款", "7"));
        list.add(new Option("佣金", "8"));
        billOptions = list.toArray(new Option[list.size()]);
        // Index i reads billOptions[i], so the two rows together must hold no more than nine
        // TextViews; with exactly nine, the first gets the "0" option and the last the "8" option,
        // and each view's tag carries its Option for onClick.
        for (int i = 0; i < tvsAll.size(); i++) {

            tvsAll.get(i).setText(billOptions[i].getLabel());
            tvsAll.get(i).setTag(billOptions[i]);
            tvsAll.get(i).setOnClickListener(Zeus.newEventDelegate(this));
        }
    }


    protected View createView() {
        return LayoutInflater.from(mContext).inflate(R.layout.walletsdk_view_simple_text_select_dropdown_window,
                null);
    }

    /**
     * Positions follow tvsAll order; a position at or past its size is ignored, and this only adds
     * a selection without clearing others.
     */
    public void setDefaultSelect(int position) {
        if (position < tvsAll.size()) {
            tvsAll.get(position).setSelected(true);
        }

    }


    @Override
    public void onClick(View v) {

        // Rapid repeat clicks on the same view are dropped before any state changes.
        if (CommonUtils.isFastDoubleClick(v)) {
            return;
        }
        int id = v.getId();

        if (v.getId() == R.id.window_layout) {
            cancleWindow();
        } else {

            // Every option is visited, so the clicked one becomes selected and all others are
            // cleared; the window is dismissed before the listener receives the clicked view's
            // Option tag.
            for (TextView tv : tvsAll) {
                if (id == tv.getId()) {
                    tv.setSelected(true);
                    cancleWindow();
                    if (mOnSelectListener != null)
                        mOnSelectListener.onSelect((Option) tv.getTag());
                } else {
                    tv.setSelected(false);
                }
            }
        }

    }


    /**
     * Dismisses first, then notifies the optional dismiss listener; both the backdrop tap and an
     * option choice come through here.
     */
    public void cancleWindow() {
        this.dismiss();
        if (mOnDismissListener != null) mOnDismissListener.onDismiss();
    }

    private List<TextView> getViews(LinearLayout root) {

        List<TextView> tvs = new ArrayList<>();
        for (int i = 0; i < root.getChildCount(); i++) {
            tvs.add((TextView) root.getChildAt(i));
        }

        return tvs;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.mOnSelectListener = onSelectListener;
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.mOnDismissListener = onDismissListener;
    }

    public interface OnSelectListener {
        void onSelect(Option item);
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
