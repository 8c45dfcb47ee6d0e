/*
 * Two-tab header view that inflates its own layout, colours the titles and toggles an underline
 * indicator per tab. Taps are routed through an event delegate into onClick, which applies the
 * same visual switch as focusOne or focusTwo. Programmatic selection goes through changeFocus.
 * Every selection, by tap or by code, records currentTab and reports it to the OnSelectedListener,
 * so a listener must be set before either can happen.
 */
package com.lanvitor.fengche.flipcar.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;

/**
 * 翻新车资料tab layout。
 *
 */
public class FlipCarTabLayout extends RelativeLayout implements View.OnClickListener {
    /**
     * Identifies the first or second tab and is passed to OnSelectedListener.selected.
     */
    public enum TabIndex {One,Two}

    public FlipCarTabLayout(Context context) {
        super(context);
        initViews();
    }

    public FlipCarTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private RelativeLayout oneLayout;
    private TextView oneText;
    private View oneIndicator;

    private RelativeLayout twoLayout;
    private TextView twoText;
    private View twoIndicator;

    private int selectedColor;
    private int unselectedColor;

    /**
     * Dereferenced without a null check by every focus and click path, so it must be set before
     * any selection.
     */
    private OnSelectedListener listener;

    /**
     * Starts as One, but the inflated views are not restyled to match until a focus call or a tap.
     */
    private TabIndex currentTab = TabIndex.One;

    public void setListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    private void initViews(){
        // Attaches the inflated layout directly to this RelativeLayout, so the children found
        // below belong to this view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_flip_car_tab_layout,this,true);

        selectedColor = ContextCompat.getColor(getContext(),R.color.base_fc_c3);
        unselectedColor = ContextCompat.getColor(getContext(),R.color.base_fc_c1);

        oneLayout = (RelativeLayout) view.findViewById(R.id.view_tab_layout_rl_one);
        oneText = (TextView) view.findViewById(R.id.view_tab_layout_tv_one);
        oneIndicator = view.findViewById(R.id.view_tab_layout_v_one);

        twoLayout = (RelativeLayout) view.findViewById(R.id.view_tab_layout_rl_two);
        twoText = (TextView) view.findViewById(R.id.view_tab_layout_tv_two);
        twoIndicator = view.findViewById(R.id.view_tab_layout_v_two);
        // Clicks go through the Zeus delegate, which is expected to forward them to onClick below.
        oneLayout.setOnClickListener(Zeus.newEventDelegate(this));
        twoLayout.setOnClickListener(Zeus.newEventDelegate(this));

    }

    public void setTitles(String oneTitle,String twoTitle) {
        oneText.setText(oneTitle);
        twoText.setText(twoTitle);
    }

    public void setTitleOne(String title) {
        oneText.setText(title);
    }

    public void setTitleTwo(String title) {
        twoText.setText(title);
    }

    /**
     * Gives tab two the base_fc_c1 colour held in unselectedColor and shows its indicator. Tab one
     * gets base_fc_c3 and its indicator is hidden but keeps its space.
     */
    public void focusTwo() {
        oneText.setTextColor(selectedColor);
        twoText.setTextColor(unselectedColor);

        oneIndicator.setVisibility(INVISIBLE);
        twoIndicator.setVisibility(VISIBLE);

        this.currentTab = TabIndex.Two;
        listener.selected(this.currentTab);
    }

    public void focusOne() {
        oneText.setTextColor(unselectedColor);
        twoText.setTextColor(selectedColor);

        oneIndicator.setVisibility(VISIBLE);
        twoIndicator.setVisibility(INVISIBLE);

        this.currentTab = TabIndex.One;
        listener.selected(this.currentTab);
    }

    /**
     * Accepts 0 to 2. For example, 0 selects tab one, while 1 and 2 both select tab two. Negative
     * values and values above 2 are ignored without notifying the listener.
     */
    public void changeFocus(int index) {
        if(index < 0 || index > 2) {
            return;
        }

        if(index == 0) {
            focusOne();
        } else {
            focusTwo();
        }
    }

    @Override
    public void onClick(View v) {
        // Compared by layout id, so a view with another id changes nothing. The branches repeat
        // focusOne and focusTwo exactly.
        if(v.getId() == R.id.view_tab_layout_rl_one) {
            oneText.setTextColor(unselectedColor);
            twoText.setTextColor(selectedColor);

            oneIndicator.setVisibility(VISIBLE);
            twoIndicator.setVisibility(INVISIBLE);

            this.currentTab = TabIndex.One;
            listener.selected(this.currentTab);
        } else if(v.getId() == R.id.view_tab_layout_rl_two) {
            oneText.setTextColor(selectedColor);
            twoText.setTextColor(unselectedColor);

            oneIndicator.setVisibility(INVISIBLE);
            twoIndicator.setVisibility(VISIBLE);

            this.currentTab = TabIndex.Two;
            listener.selected(this.currentTab);
        }
    }

    public interface OnSelectedListener{
        void selected(TabIndex index);
    }
}
