/*
 * A popup that lists Option items as rows. Clicking a row marks it selected and reports the
 * option, and its index, to the listeners. The constructor applies a style, inflates the window
 * and finds container. notifyDataSetChanged then builds one row per option, tagged with its
 * Option, so setupStyle must run first. A rebuild re-selects the previously selected option when
 * an option with an equal value is still present. itemViews follows the order of options, which
 * setDefaultSelectedItem relies on.
 */
package com.lanvitor.baselib.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.baselib.R;
import com.lanvitor.baselib.model.Option;
import com.lanvitor.baselib.util.CommonUtils;
import com.lanvitor.baselib.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SimpleTextSelectDropdownWindow extends PopupWindow implements View.OnClickListener {
    /**
     * Normal style: full-width popup with wrapped height and a white background.
     */
    public static final int STYLE_NORMAL_BACKGROUND = 0;
    /**
     * Transparent style: fills the screen, animates, and dismisses when the outer layout is
     * clicked.
     */
    public static final int STYLE_TRANS_BACKGROUND = 1;
    protected Context mContext;
    private ViewGroup container;
    private List<Option> options;
    private List<View> itemViews = new ArrayList<>();
    private int defaultIndex = 0;
    private Option selectedOption;
    /**
     * Only updated by onClick.
     */
    private int selectedPosition;
    private OnSelectListener selectListener;
    private OnSelectWithPosListener selectWithPosListener;

    public SimpleTextSelectDropdownWindow(Context context, Option[] options) {
        this(context, Arrays.asList(options));
    }

    public SimpleTextSelectDropdownWindow(Context context, Option[] options, int style) {
        this(context, Arrays.asList(options), style);

    }

    public SimpleTextSelectDropdownWindow(Context context, List<Option> options) {
        this(context, options, STYLE_NORMAL_BACKGROUND);
    }

    public SimpleTextSelectDropdownWindow(Context context, List<Option> options, int style) {
        super(context);
        this.mContext = context;
        this.options = options;

        setupStyle(style);
        notifyDataSetChanged();
    }

    private void setupStyle(int style) {
        if (style == STYLE_TRANS_BACKGROUND) {
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            setBackgroundDrawable(mContext.getResources().getDrawable(R.color.bg_transparent));
            setFocusable(false);
            setTouchable(true);
            setOutsideTouchable(true);
            setAnimationStyle(R.style.DropDownAnimationForPopupWindow);

            View windowView = createView();
            setContentView(windowView);
            container = (ViewGroup) windowView.findViewById(R.id.container);
            // Only this style makes a click on the outer layout reach the dismiss branch of
            // onClick.
            windowView.findViewById(R.id.window_layout).setOnClickListener(Zeus.newEventDelegate(this));
        } else {
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            setBackgroundDrawable(mContext.getResources().getDrawable(R.color.white));
            setFocusable(false);
            setTouchable(true);
            setOutsideTouchable(true);

            View windowView = createView();
            setContentView(windowView);
            container = (ViewGroup) windowView.findViewById(R.id.container);
        }
    }

    public void notifyDataSetChanged() {
        container.removeAllViews();
        itemViews.clear();

        // Keeps the old selection so it can be re-applied by value after the rows are rebuilt; if
        // no option matches, selectedOption stays null.
        Option defaultSelect = selectedOption;
        selectedOption = null;

        for (Option option : options) {
            View itemView = createItemView();
            ((TextView) itemView.findViewById(R.id.tv_label)).setText(option.getLabel());

            TextView tvSummary = (TextView) itemView.findViewById(R.id.tv_summary);
            // The summary is only shown for non-blank text; otherwise it keeps its inflated
            // visibility.
            if (!StringUtils.isBlank(option.getSummary())) {
                tvSummary.setVisibility(View.VISIBLE);
                tvSummary.setText(option.getSummary());
            }

            itemView.setOnClickListener(Zeus.newEventDelegate(this));
            itemView.setTag(option);
            container.addView(itemView);
            itemViews.add(itemView);
            if (defaultSelect != null) {
                if (defaultSelect.getValue().equals(option.getValue())) {
                    selectedOption = option;
                    itemView.setSelected(true);
                    // Clearing defaultSelect ensures that only the first option with a matching
                    // value is selected.
                    defaultSelect = null;
                }
            }
        }
    }

    protected View createItemView() {
        // Inflates against container for its layout params without attaching; notifyDataSetChanged
        // adds the row itself.
        return LayoutInflater.from(mContext).inflate(R.layout.item_simple_text_select_dropdown_window, container, false);
    }

    protected View createView() {
        return LayoutInflater.from(mContext).inflate(R.layout.view_simple_text_select_dropdown_window, null);
    }

    /**
     * 结果返回
     */
    @Override
    public void onClick(View view) {
        // Repeated clicks in quick succession are ignored.
        if (CommonUtils.isFastDoubleClick(view)) {
            return;
        }

        if (view.getId() == R.id.window_layout) {
            dismiss();
            return;
        }

        for (View itemView : itemViews) {
            itemView.setSelected(false);
        }
        view.setSelected(true);

        selectedOption = (Option) view.getTag();
        // The position is found by label. With duplicate labels the last match wins, and with no
        // match the previous position stays.
        for (int i = 0; i < options.size(); i++) {
            if (selectedOption.getLabel().equals(options.get(i).getLabel())) {
                selectedPosition = i;
            }
        }
        if (selectListener != null) {
            selectListener.onSelect(selectedOption);
        }
        if (selectWithPosListener != null) {
            selectWithPosListener.onSelect(selectedOption, selectedPosition);
        }
    }

    public void setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setOnSelectWithPosListener(OnSelectWithPosListener selectListener) {
        this.selectWithPosListener = selectListener;
    }

    /**
     * The index must be a valid position in options. This does not notify listeners or change
     * selectedPosition.
     */
    public void setDefaultSelectedItem(int defaultPositionSelectedItem) {
        for (View itemView : itemViews) {
            itemView.setSelected(false);
        }
        itemViews.get(defaultPositionSelectedItem).setSelected(true);
        selectedOption = options.get(defaultPositionSelectedItem);
    }

    public interface OnSelectListener {
        public void onSelect(Option option);
    }

    public interface OnSelectWithPosListener {
        public void onSelect(Option option, int selectedPosition);
    }
}
