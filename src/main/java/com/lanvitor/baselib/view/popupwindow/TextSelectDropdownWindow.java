/*
 * Shows a popup list of single-choice filter options for one filter key and reports the picked
 * option to listeners. Each constructor first builds the popup view through applyStyle, which sets
 * container, and then calls getData. getData fills options from a cached JSON copy in shared
 * preferences and then refreshes that cache over the network; when nothing is cached, it loads
 * from the network and renders the result. notifyDataSetChanged rebuilds the rows from options,
 * optionally topped by a custom range row with two inputs. Row clicks go through onClick and
 * custom input through the confirm button; both set selectedOption and notify the listeners.
 */
package com.lanvitor.baselib.view.popupwindow;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.baselib.R;
import com.lanvitor.baselib.filter.singlefilter.entity.Option;
import com.lanvitor.baselib.filter.singlefilter.entity.SingleFilterModel;
import com.lanvitor.baselib.listener.SingleFilterPresenter;
import com.lanvitor.baselib.network.ServiceAccessor;
import com.lanvitor.baselib.util.CommonUtils;
import com.lanvitor.baselib.util.SharedPreferencesUtils;
import com.lanvitor.baselib.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.ext.bean.StdResponse;

/**
 * 筛选器
 */

public class TextSelectDropdownWindow extends PopupWindow implements View.OnClickListener {
    /**
     * Any styleType other than STYLE_TRANS_BACKGROUND gets the white, content-height popup in
     * applyStyle.
     */
    public static final int STYLE_NORMAL_BACKGROUND = 0;
    public static final int STYLE_TRANS_BACKGROUND = 1;
    /**
     * Type tags set on each Option: preset rows built by convertToOptions get ITEM_NOMAL, and
     * values typed into the custom row get ITEM_CUSTOMIZE.
     */
    public static final String ITEM_NOMAL = "ITEM_NOMAL";
    public static final String ITEM_CUSTOMIZE = "ITME_CUSTOMIZE";
    /**
     * Parent of all rows, found in the content view by applyStyle; it must exist before
     * notifyDataSetChanged runs.
     */
    private ViewGroup container;
    /**
     * Holds only the preset rows, in the same order as options, so one index addresses both; the
     * custom row is never added here.
     */
    private List<View> itemViews = new ArrayList<View>();
    private Context context;
    /**
     * Replaced wholesale by getData and by the network callbacks; every rebuild reads it.
     */
    private volatile List<Option> options = new ArrayList<>();
    private SingleFilterPresenter presenter = null;
    private SingleFilterModel filterModel;
    private OnSelectListener selectListener;
    private OnSelectWithPosListener selectWithPosListener;
    /**
     * Current choice, either a preset Option or a custom one; notifyDataSetChanged uses its code
     * to re-highlight a row or refill the custom inputs.
     */
    private Option selectedOption;
    private boolean customizable;
    private String filterKey;
    private EditText firstInput, secondInput;
    /**
     * When set, the first parsed option is dropped after each load through getData or updateData,
     * but not through updateSubData.
     */
    private boolean defaultRemoved = false;
    /**
     * Row to highlight when nothing else matches; stays 0 unless set by the six-argument
     * constructor, a click or setDefaultSelectedItem.
     */
    private int selectedIndex;

    /**
     * applyStyle has to run before getData, because getData can render rows into container right
     * away.
     */
    public TextSelectDropdownWindow(@NonNull Context context, final int styleType, @NonNull final String filterKey, final boolean customizable) {
        super(context);
        this.filterKey = filterKey;
        this.context = context;
        this.customizable = customizable;
        applyStyle(styleType);
        getData(filterKey);
    }

    //是否移除第一个选项，以及默认选中位置
    public TextSelectDropdownWindow(@NonNull Context context, final int styleType, @NonNull final String filterKey, final boolean customizable, boolean defaultRemoved, int selectedIndex) {
        super(context);
        this.filterKey = filterKey;
        this.context = context;
        applyStyle(styleType);
        this.customizable = customizable;
        this.defaultRemoved = defaultRemoved;
        this.selectedIndex = selectedIndex;
        // defaultRemoved and selectedIndex are assigned before getData, so the first load already
        // drops the first option and highlights selectedIndex.
        getData(filterKey);
    }

    public TextSelectDropdownWindow(@NonNull Context context, @NonNull final String filterKey, final boolean customizable) {
        super(context);
        this.filterKey = filterKey;
        this.context = context;
        this.customizable = customizable;
        applyStyle(STYLE_NORMAL_BACKGROUND);
        getData(filterKey);
    }

    /**
     * Only getData checks it, so a presenter set after construction affects later getData calls,
     * not the one the constructor made.
     */
    public void setSingleFilterPresenter(SingleFilterPresenter singleFilterPresenter) {
        presenter = singleFilterPresenter;
    }

    /**
     * 获取数据并渲染筛选栏
     */
    public synchronized void getData(final String filterKey) {
        // Nothing is loaded once a presenter is set; the constructor's call always gets past this
        // check because presenter starts null.
        if (presenter == null) {
            String json = SharedPreferencesUtils.getCarSourceFilter(context, filterKey);
            Gson gson = new Gson();
            options.clear();
            // For these three keys a cached list is shown at once and the network call only
            // refreshes the cache (updateData(false)); without a cache the network result is
            // rendered (updateData(true)).
            if (filterKey.equalsIgnoreCase("source_type") ||
                    filterKey.equalsIgnoreCase("year") ||
                    filterKey.equalsIgnoreCase("order")) {
                if (!TextUtils.isEmpty(json)) {
                    options.clear();
                    filterModel = gson.fromJson(json, SingleFilterModel.class);
                    List<Option> optionList = convertToOptions(filterModel);
                    options.addAll(optionList);
                    if (defaultRemoved) {
                        options.remove(0);
                    }
                    updateUI(true);
                    updateData(false);
                } else {
                    updateData(true);
                }
            } else if (filterKey.equalsIgnoreCase("subscription_source")) {
                if (!TextUtils.isEmpty(json)) {
                    filterModel = gson.fromJson(json, SingleFilterModel.class);
                    options.clear();
                    List<Option> optionList = convertToOptions(filterModel);
                    options.addAll(optionList);
                    updateUI(true);
                    updateSubData(false);
                } else {
                    updateSubData(true);
                }
            } else if (presenter != null) {
                List<Option> optionList = presenter.parseData();
                options.addAll(optionList);
                updateUI(true);
            }
        }
    }

    //更新订阅源列表
    public void updateSubData(final boolean refreshUi) {
        // Queries with fixed arguments rather than filterKey, but the result is cached under
        // filterKey, so the next getData reads it.
        ServiceAccessor.getFilterHttpService().getDingYueSource("source_type", "1").enqueue(new Callback<StdResponse<SingleFilterModel>>() {
            @Override
            public void onResponse(Call<StdResponse<SingleFilterModel>> call, Response<StdResponse<SingleFilterModel>> response) {
                // The list and rows are replaced only when asked and when data is present; a
                // failed call changes nothing.
                if (refreshUi && response != null && response.body() != null && response.body().getData() != null) {
                    options.clear();
                    List<Option> optionList = convertToOptions(response.body().getData());
                    options.addAll(optionList);
                    updateUI(refreshUi);
                }
                // The cache is written even when refreshUi is false, which is how the cached path
                // of getData picks up fresh data the next time.
                if (response != null && response.body() != null) {
                    SingleFilterModel filterModel = response.body().getData();
                    CommonUtils.saveData(context, filterModel, filterKey);
                }
            }

            @Override
            public void onFailure(Call<StdResponse<SingleFilterModel>> call, Throwable t) {

            }
        });
    }

    //更新列表
    public void updateData(final boolean refreshUi) {
        // Asks the server for the options of filterKey; failures are ignored, leaving the current
        // list and cache as they are.
        ServiceAccessor.getFilterHttpService().getFilter(filterKey).enqueue(new Callback<StdResponse<SingleFilterModel>>() {
            @Override
            public void onResponse(Call<StdResponse<SingleFilterModel>> call, Response<StdResponse<SingleFilterModel>> response) {
                if (refreshUi && response != null && response.body() != null) {
                    if (refreshUi && response.body() != null && response.body().getData() != null) {
                        options.clear();
                        List<Option> optionList = convertToOptions(response.body().getData());
                        options.addAll(optionList);
                        // Drops the first option, as getData does for cached data, so both paths
                        // render the same list.
                        if (defaultRemoved) {
                            options.remove(0);
                        }
                        updateUI(refreshUi);
                    }
                }
                if (response != null && response.body() != null) {
                    SingleFilterModel filterModel = response.body().getData();
                    CommonUtils.saveData(context, filterModel, filterKey);
                }
            }

            @Override
            public void onFailure(Call<StdResponse<SingleFilterModel>> call, Throwable t) {

            }
        });
    }

    //更新ui
    public void updateUI(boolean refresh) {
        // false leaves the rows untouched; it is used when only the cache is being refreshed.
        if (refresh) {
            notifyDataSetChanged();
        }
    }

    /**
     * 将解析的数据组装成Option列表
     */
    private List<Option> convertToOptions(SingleFilterModel dropDownModel) {
        // Flattens sections into one list in server order: a model with section A (2 rows) and
        // section B (1 row) gives three options, the first two with keyword A and the last with
        // keyword B.
        List<Option> options = new ArrayList<>();
        for (SingleFilterModel.DataBean.SelectListBean sub : dropDownModel.getData().getSelect_list()) {
            for (SingleFilterModel.DataBean.SelectListBean.RowsBean item : sub.getRows()) {
                Option option = new Option();
                option.setName(item.getName());
                option.setCode(item.getCode());
                option.setKeyword(sub.getSection());
                option.setType(ITEM_NOMAL);
                options.add(option);
            }
        }
        return options;
    }

    /**
     * 设置动画等效果
     */
    private void applyStyle(final int styleType) {
        // The transparent style fills the screen and lets a tap on window_layout dismiss through
        // onClick; the other style sizes to its content on a white background.
        if (styleType == STYLE_TRANS_BACKGROUND) {
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            setBackgroundDrawable(context.getResources().getDrawable(R.color.bg_transparent));
            setFocusable(true);
            setTouchable(true);
            setOutsideTouchable(true);
            this.setAnimationStyle(R.style.DropDownAnimationForPopupWindow_Library);
            final View dropDownView = createView();
            setContentView(dropDownView);
            container = (ViewGroup) dropDownView.findViewById(R.id.container);
            dropDownView.findViewById(R.id.window_layout).setOnClickListener(Zeus.newEventDelegate(this));
        } else {
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            setBackgroundDrawable(context.getResources().getDrawable(R.color.baselib_white_1));
            setFocusable(true);
            setTouchable(true);
            setOutsideTouchable(true);
            final View dropDownView = createView();
            setContentView(dropDownView);
            container = (ViewGroup) dropDownView.findViewById(R.id.container);
        }

    }

    /**
     * Matches by name, not code, and highlights the first option with that name; an unknown name
     * leaves the selection as it is.
     */
    public void setSelected(Option opt) {
        int index = 0;
        for (Option sOption : options) {
            if (opt.getName().equals(sOption.getName())) {
                setDefaultSelectedItem(index);
                return;
            }
            index++;
        }
    }

    public void notifyDataSetChanged() {
        // Rows are rebuilt from scratch, so itemViews is cleared with them to keep its indices
        // aligned with options.
        container.removeAllViews();
        itemViews.clear();
        // Local copy of the previous choice; it is set to null once a row matches, so only the
        // first row with that code is highlighted.
        Option opt = selectedOption;
        //如果是自设置，添加布局并绑定
        if (customizable) {
            View customizeView = createCustomizeItemView();
            firstInput = (EditText) customizeView.findViewById(R.id.frist_imput);
            secondInput = (EditText) customizeView.findViewById(R.id.sencond_imput);
            TextView dw = (TextView) customizeView.findViewById(R.id.tv_unit);
            TextView tvOK = (TextView) customizeView.findViewById(R.id.tv_confirm);
            View upDivide = customizeView.findViewById(R.id.bottom_divide);
            upDivide.setVisibility(View.VISIBLE);
            // Unit label and input length depend on the key: year allows 2 characters, price and
            // mileage allow 3, and other keys keep the layout's settings.
            if (filterKey.equals("year")) {
                dw.setText("年");
                InputFilter[] filterArr = new InputFilter[1];
                filterArr[0] = new InputFilter.LengthFilter(2);//设置限制长度
                firstInput.setFilters(filterArr);
                secondInput.setFilters(filterArr);
            } else if (filterKey.equals("price")) {
                dw.setText("万");
                InputFilter[] filterArr = new InputFilter[1];
                filterArr[0] = new InputFilter.LengthFilter(3);//设置限制长度
                firstInput.setFilters(filterArr);
                secondInput.setFilters(filterArr);
            } else if (filterKey.equals("mileage")) {
                dw.setText("万公里");
                InputFilter[] filterArr = new InputFilter[1];
                filterArr[0] = new InputFilter.LengthFilter(3);//设置限制长度
                firstInput.setFilters(filterArr);
                secondInput.setFilters(filterArr);
            }

            // Fills the inputs from selectedOption, so a custom range chosen earlier reappears
            // after a rebuild.
            parseCode();

            tvOK.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String tvOne = firstInput.getText().toString();
                    String tvTwo = secondInput.getText().toString();
                    // Invalid input leaves the selection unchanged; selectedOption is updated only
                    // when a selectListener is registered, and selectWithPosListener is never
                    // called from here.
                    if (CommonUtils.valideParameter(context, tvOne, tvTwo, filterKey)) {
                        if (selectListener != null) {
                            Option option = CommonUtils.connectUserInputString(tvOne, tvTwo, filterKey);
                            option.setType(ITEM_CUSTOMIZE);
                            selectedOption = option;
                            selectListener.onSelect(option);
                        }
                    }
                }
            }));
            // The custom row is added before the loop, so it sits above the preset rows.
            container.addView(customizeView);
        }
        for (Option Opt : options) {
            View itemView = createItemView();
            ((TextView) itemView.findViewById(R.id.tv_label)).setText(Opt.getName());
            TextView tvSummary = (TextView) itemView.findViewById(R.id.tv_summary);
            // The summary view is shown only for a non-blank summary.
            if (!StringUtils.isBlank(Opt.getSummary())) {
                tvSummary.setVisibility(View.VISIBLE);
                tvSummary.setText(Opt.getSummary());
            }
            // Every preset row shares one click handler; the tag lets onClick find the row's
            // Option.
            itemView.setOnClickListener(Zeus.newEventDelegate(this));
            itemView.setTag(Opt);
            container.addView(itemView);
            itemViews.add(itemView);
            // Comparing by code lets a previous choice, e.g. from setSelectOpt, highlight the row
            // with the same code; selectedOption then points to the list's own instance.
            if (opt != null && opt.getCode().equals(Opt.getCode())) {
                selectedOption = Opt;
                opt = null;
                itemView.setSelected(true);
            }
        }
        // A positive default index is applied only when there is no custom row and no row matched
        // selectedOption. With the default of 0 this marks the first row on such a rebuild.
        if (!customizable && selectedIndex >= 0 && (opt != null || selectedOption == null)) {
            setDefaultSelectedItem(selectedIndex);
        }
    }

    /**
     * Tells preset codes from custom ones: a code equal to any option's code counts as a preset.
     */
    public boolean isInNomal(String opt) {
        for (Option Opt : options) {
            if (Opt.getCode().equals(opt)) {
                return true;
            }
        }
        return false;
    }

    public void parseCode() {
        String[] values;
        // A missing or preset selection empties both inputs, since only custom ranges are shown in
        // them.
        if (selectedOption == null || isInNomal(selectedOption.getCode())) {
            firstInput.setText("");
            secondInput.setText("");
            return;
        }
        if (!TextUtils.isEmpty(selectedOption.getCode())) {
            // Codes are "low,high" ranges. split drops trailing empty parts but keeps leading
            // ones, so ",10" gives ["", "10"] and takes the two-value branch, while "5," gives
            // ["5"] and reaches the endsWith branch.
            values = selectedOption.getCode().trim().split(",");
            // For year the code holds calendar years and the inputs show ages, so the bounds swap:
            // with getYear() returning G and code "a,b", the first input shows G-b and the second
            // G-a+1; an empty b shows 0.
            if (filterKey.equals("year")) {
                if (values.length == 2) {
                    if (TextUtils.isEmpty(values[1])) {
                        firstInput.setText("0");
                    } else {
                        firstInput.setText(CommonUtils.getYear() - Integer.parseInt(values[1]) + "");
                    }
                    if (TextUtils.isEmpty(values[0])) {
                        secondInput.setText("");
                    } else {
                        secondInput.setText(CommonUtils.getYear() - Integer.parseInt(values[0]) + 1 + "");
                    }
                } else if (selectedOption.getCode().startsWith(",")) {
                    firstInput.setText(CommonUtils.getYear() - Integer.parseInt(values[0]) + "");
                    secondInput.setText("");
                } else if (selectedOption.getCode().endsWith(",")) {
                    firstInput.setText(0 + "");
                    secondInput.setText(CommonUtils.getYear() - Integer.parseInt(values[0]) + 1 + "");
                }
            } else {
                // Other keys show the bounds as written: "3,10" fills 3 and 10, ",10" fills 0 and
                // 10, and "5," fills 5 and leaves the second input empty.
                if (values.length == 2) {
                    if (TextUtils.isEmpty(values[0])) {
                        firstInput.setText("0");
                    } else {
                        firstInput.setText(values[0] + "");
                    }
                    secondInput.setText(values[1] + "");
                } else if (selectedOption.getCode().startsWith(",")) {
                    firstInput.setText("0");
                    secondInput.setText(values[0] + "");
                } else if (selectedOption.getCode().endsWith(",")) {
                    firstInput.setText(values[0] + "");
                    secondInput.setText("");
                }
            }
        }
    }

    /**
     * Inflated against container for its layout params but not attached, because
     * notifyDataSetChanged adds it; subclasses may override these three methods to swap layouts.
     */
    protected View createItemView() {
        return LayoutInflater.from(context).inflate(R.layout.item_simple_text_select_dropdown_window_library, container, false);
    }

    protected View createCustomizeItemView() {
        return LayoutInflater.from(context).inflate(R.layout.drop_customize_item, container, false);
    }

    /**
     * The popup content has no parent at inflation time, so it is inflated with a null root.
     */
    protected View createView() {
        return LayoutInflater.from(context).inflate(R.layout.view_simple_text_select_dropdown_window_library, null);
    }

    @Override
    public void onClick(View view) {
        // Repeated taps caught by isFastDoubleClick are dropped.
        if (CommonUtils.isFastDoubleClick(view)) {
            return;
        }
        // Only the transparent style registers window_layout, so this dismiss path exists only
        // there.
        if (view.getId() == R.id.window_layout) {
            dismiss();
            return;
        }
        for (View item : itemViews) {
            item.setSelected(false);
        }
        view.setSelected(true);
        selectedOption = (Option) view.getTag();
        // The loop does not stop at the first hit, so with duplicate names the last matching index
        // is reported.
        for (int i = 0; i < options.size(); i++) {
            if (selectedOption.getName().equals(options.get(i).getName())) {
                selectedIndex = i;
            }
        }
        if (selectListener != null) {
            selectListener.onSelect(selectedOption);
        }
        if (selectWithPosListener != null) {
            selectWithPosListener.onSelect(selectedOption, selectedIndex);
        }
    }


    /**
     * Rebuilding afterwards highlights the row with the same code or, for a custom range, refills
     * the inputs.
     */
    public void setSelectOpt(Option opt) {
        selectedOption = opt;
        notifyDataSetChanged();
    }

    /**
     * Only sets the flag, and only while options is non-empty; the current list stays unchanged
     * until the next getData or updateData.
     */
    public void removeDefault() {
        if (options.size() > 0) {
            defaultRemoved = true;
        }
    }

    public void setOnSelectListener(OnSelectListener listener) {
        selectListener = listener;
    }

    public void setOnSelectWithPosListener(OnSelectWithPosListener withPosListener) {
        selectWithPosListener = withPosListener;
    }

    /**
     * A position beyond itemViews or options is ignored. Nothing is done while no rows are
     * built.
     */
    public void setDefaultSelectedItem(int position) {
        // Only the row states, selectedOption and selectedIndex change; no listener is told.
        if (itemViews.size() > 0 && position < itemViews.size() && position < options.size()) {
            for (View item : itemViews) {
                item.setSelected(false);
            }
            itemViews.get(position).setSelected(true);
            selectedOption = options.get(position);
            selectedIndex = position;
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
    }

    /**
     * Receives both preset row clicks and confirmed custom ranges.
     */
    public interface OnSelectListener {
        void onSelect(Option opt);
    }

    /**
     * Receives only preset row clicks, with the row's index in options.
     */
    public interface OnSelectWithPosListener {
        void onSelect(Option opt, int position);
    }

}
