/*
 * Shows a dropdown popup that lists filter options for one filter key, optionally topped by a row
 * with two inputs for a custom range. getData loads options from a JSON cache in shared
 * preferences and redraws them at once through notifyDataSetChanged. It then refreshes them over
 * the network with updateData or updateSubData, whose responses are written back to the cache. The
 * selection lives in selectedOption and selectedPosition, which the click handler, the rebuild and
 * the setters all share, and each rebuild restores it by matching codes. Row clicks notify both
 * listeners, while a confirmed custom range reaches only OnSelectListener.
 */
package com.lanvitor.android.widgets.dropwindowlibrary;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.baselib.filter.singlefilter.entity.Option;
import com.lanvitor.baselib.filter.singlefilter.entity.SingleFilterModel;
import com.lanvitor.android.widgets.dropwindowlibrary.interf.SingleFilterPresenter;
import com.lanvitor.android.widgets.dropwindowlibrary.utils.CommonUtils;
import com.lanvitor.android.widgets.dropwindowlibrary.utils.SharedPreferencesUtils;
import com.lanvitor.android.zeus.Zeus;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.ext.bean.StdResponse;

/**
 * The window is its own click listener, so list rows and the dismiss layout share one onClick.
 */
public class TextSelectDropdownWindow extends PopupWindow implements View.OnClickListener {

    /**
     * Type tag set on options built from the user's two range inputs; ITEM_NOMAL marks options
     * converted from the loaded filter model.
     */
    public static final String ITEM_CUSTOMIZE = "ITME_CUSTOMIZE";
    public static final String ITEM_NOMAL = "ITEM_NOMAL";

    private Context context;
    private ViewGroup itemContainer;

    private Option selectedOption;
    private OnSelectListener onSelectListener;
    private OnSelectWithPosListener onSelectWithPosListener;

    /**
     *存储所有的View 列表
     */
    private List<View> itemViews = new ArrayList<View>();
    private EditText firstInput;
    private EditText secondInput;
    /**
     * Indices in this list match indices in itemViews, because the custom row is never added to
     * itemViews; setDefaultSelectedItem relies on that.
     */
    private volatile List<Option> options = new ArrayList<>();

    /**
     * STYLE_TRANS_BACKGROUND gives a full-screen transparent window that dismisses on a tap; any
     * other value gives a wrap-content white window.
     */
    public static final int STYLE_NORMAL_BACKGROUND = 0;
    public static final int STYLE_TRANS_BACKGROUND = 1;
    private boolean customizable;
    private String filterKey;
    /**
     * When non-null, getData returns at once and loads nothing.
     */
    private SingleFilterPresenter presenter = null;
    private SingleFilterModel filterModel;
    /**
     * When true, the first converted option is dropped after each cached or updateData load.
     */
    private boolean defaultRemoved = false;
    /**
     * Row index restored by notifyDataSetChanged when nothing else matches; it is left at 0 by the
     * constructors that do not set it.
     */
    private int selectedPosition;



    String appName = "";

    /**
     * Loads data last, because getData may redraw synchronously, and the redraw needs
     * itemContainer from setupWindow and the customizable flag.
     */
    public TextSelectDropdownWindow(@NonNull Context context, int style, @NonNull String filterKey, boolean showCustomerWindow) {
        super(context);
        this.appName = Sdk.getHostInfo().getAppName();
        this.filterKey = filterKey;
        this.context = context;
        this.customizable = showCustomerWindow;
        setupWindow(style);
        getData(filterKey);
    }

    public TextSelectDropdownWindow(@NonNull Context context, int style, @NonNull String filterKey, boolean customizable,
                                    boolean defaultRemoved, int defaultPosition) {
        super(context);
        this.appName = Sdk.getHostInfo().getAppName();
        this.filterKey = filterKey;
        this.context = context;
        // setupWindow does not read the flags, but getData must come after them: the redraw it can
        // trigger reads defaultRemoved, customizable and selectedPosition.
        setupWindow(style);
        this.customizable = customizable;
        this.defaultRemoved = defaultRemoved;
        this.selectedPosition = defaultPosition;
        getData(filterKey);
    }

    /**
     * Unlike the other constructors, this one calls no setupWindow, so no content view or item
     * container is created here.
     */
    public TextSelectDropdownWindow(@NonNull Context context, boolean showCustomerWindow) {
        super(context);
        this.appName = Sdk.getHostInfo().getAppName();
        this.context = context;
        this.customizable = showCustomerWindow;
        if (filterKey != null) {
            getData(filterKey);
        }

    }

    public void setSingleFilterPresenter(SingleFilterPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Loads options from the cached JSON first and redraws straight away, then refreshes from the
     * network. With refresh false, the network result only rewrites the cache, so it shows on the
     * next load. Returns at once when a presenter is set, and while presenter is null the other
     * keys load nothing.
     */
    public synchronized void getData(String filterKey) {
        if(presenter !=null){
            return;
        }else {
            String jsonData ;
            // The source_type cache key carries the host app name, matching the key updateData
            // writes for it.
            if (filterKey.equalsIgnoreCase("source_type")) {
                jsonData = SharedPreferencesUtils.getCarSourceFilter(context, filterKey + appName);
            } else {
                jsonData = SharedPreferencesUtils.getCarSourceFilter(context, filterKey);
            }


                Gson gson = new Gson();
                options.clear();

                    if (filterKey.equalsIgnoreCase("source_type") || filterKey.equalsIgnoreCase("year")||filterKey.equalsIgnoreCase("order")) {
                    if (TextUtils.isEmpty(jsonData)) {
                        //如果为空则下载数据 直接存在 sp 中
                        updateData(true);
                    } else {
                        //否则赋值为
                        options.clear();
                        filterModel = gson.fromJson(jsonData, SingleFilterModel.class);
                        List<Option> list = convertToOptions(filterModel);
                        options.addAll(list);
                        if (defaultRemoved) {
                            // Assumes at least one cached option; on an empty list remove(0)
                            // throws.
                            options.remove(0);
                        }
                        updateUI(true);
                        updateData(false);
                    }

                } else if (filterKey.equalsIgnoreCase("subscription_source")) {
                    if (TextUtils.isEmpty(jsonData)) {
                        //如果为空则下载数据 直接存在 sp 中
                        updateSubData(true);
                    } else {
                    //这里应该是取订阅源数据
                        filterModel = gson.fromJson(jsonData, SingleFilterModel.class);
                        options.clear();
                        List<Option> list = convertToOptions(filterModel);
                        options.addAll(list);
                        updateUI(true);
                        updateSubData(false);
                    }
                } else if (presenter != null) {
                    List<Option> list = presenter.parseData();
                    options.addAll(list);
                    updateUI(true);

            }
        }

    }

    /**
     * Requests the subscription source with fixed arguments, yet saves the result under the
     * current filterKey. Unlike updateData, it never applies defaultRemoved.
     */
    public void updateSubData(final boolean refresh) {
        ServiceAccessor.getFilterHttpService().getDingYueSource("source_type","1").enqueue(new Callback<StdResponse<SingleFilterModel>>() {
            @Override
            public void onResponse(Call<StdResponse<SingleFilterModel>> call,

                                   Response<StdResponse<SingleFilterModel>> response) {
                // With refresh false, the list on screen is left alone and only the cache below is
                // rewritten.
                if (refresh && response != null && response.body() != null && response.body().getData() != null) {
                    options.clear();
                    List<Option> list = convertToOptions(response.body().getData());
                    options.addAll(list);
                    updateUI(refresh);
                }
                // Saving is checked only on the body, so the body's data value is passed on as is,
                // even when it is null.
                if (response != null && response.body() != null ) {
                    CommonUtils.saveData(context, response.body().getData(), filterKey);
                }
            }

            // A failed request is ignored. When the cache was empty, the options stay empty and
            // nothing is drawn.
            @Override
            public void onFailure(Call<StdResponse<SingleFilterModel>> call, Throwable t) {

            }
        });
    }

    public void updateData(final boolean refresh) {
        ServiceAccessor.getFilterHttpService().getFilter(filterKey).enqueue(new Callback<StdResponse<SingleFilterModel>>() {
            @Override
            public void onResponse(Call<StdResponse<SingleFilterModel>> call,
                                   Response<StdResponse<SingleFilterModel>> response) {
                // Replaces the whole list so that a redraw never mixes cached and fresh entries.
                if (refresh && response != null && response.body() != null && refresh && response.body().getData() != null) {
                    options.clear();
                    List<Option> list = convertToOptions(response.body().getData());
                    options.addAll(list);

                    if (defaultRemoved) {
                        options.remove(0);
                    }
                    updateUI(refresh);
                }

                if (response != null && response.body() != null ) {
                    // the source type cache is stored per host app
                    String saveKey = filterKey;
                    if (filterKey.equalsIgnoreCase("source_type")) {

                        saveKey = filterKey + appName;
                    }
                    CommonUtils.saveData(context, response.body().getData(), saveKey);
                }

            }

            @Override
            public void onFailure(Call<StdResponse<SingleFilterModel>> call, Throwable t) {

            }
        });
    }

    /**
     * A false argument leaves the rows as they are.
     */
    public void updateUI(boolean isSuccess) {
       if(isSuccess) {

           notifyDataSetChanged();
       }

    }


    /**
     * Flattens every section's rows in order, tagging each option with its section as keyword. Two
     * sections of 2 and 3 rows give five options at indices 0 to 4. The model's data must be
     * non-null.
     */
    private List<Option> convertToOptions(SingleFilterModel filterModel) {
        List<Option> list = new ArrayList<>();
        for (SingleFilterModel.DataBean.SelectListBean selectListBean : filterModel.getData().getSelect_list()) {
            for(SingleFilterModel.DataBean.SelectListBean.RowsBean rowsBean : selectListBean.getRows()){
                Option option = new Option();
                option.setName(rowsBean.getName());
                option.setCode(rowsBean.getCode());
                option.setKeyword(selectListBean.getSection());
                option.setType(ITEM_NOMAL);
                list.add(option);
            }
        }
        return list;
    }

    private void setupWindow(int style) {
        if (style == STYLE_TRANS_BACKGROUND) {
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // Only this style wires window_layout, so only here does tapping outside the list
            // reach onClick and dismiss.
            setBackgroundDrawable(context.getResources().getDrawable(R.color.bg_transparent_dropwindow));
            setFocusable(true);
            setTouchable(true);
            setOutsideTouchable(true);
            setAnimationStyle(R.style.DropDownAnimationForPopupWindow_Library);

            View rootView = createView();
            setContentView(rootView);

            itemContainer = (ViewGroup) rootView.findViewById(R.id.container);

            rootView.findViewById(R.id.window_layout).setOnClickListener(Zeus.newEventDelegate(this));
        } else {
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

            setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.baselib_white_1));
            setFocusable(true);
            setTouchable(true);
            setOutsideTouchable(true);

            View rootView = createView();
            setContentView(rootView);
            itemContainer = (ViewGroup) rootView.findViewById(R.id.container);
        }
    }



    /**
     * Matches by name and selects the first hit. If no name matches, nothing changes.
     */
    public void setSelected(Option option) {
        int i = 0;
        for (Option opt : options) {
            if (option.getName().equals(opt.getName())) {
                setDefaultSelectedItem(i);
                break;
            }
            i++;
        }

    }

    /**
     * Rebuilds every row from scratch, so any view references held from an earlier call are stale
     * afterwards.
     */
    public void notifyDataSetChanged() {
        itemContainer.removeAllViews();
        itemViews.clear();

        // Snapshot of the prior selection, used below to find the same option among the newly
        // built rows by its code.
        Option currentOption = selectedOption;
        if (customizable) {
            View customizableView = createCustomizeItemView();
            firstInput = (EditText) customizableView.findViewById(R.id.frist_imput);
            secondInput = (EditText) customizableView.findViewById(R.id.sencond_imput);
            TextView units = (TextView) customizableView.findViewById(R.id.tv_unit);
            TextView confirm = (TextView) customizableView.findViewById(R.id.tv_confirm);
            View bottomDivide =  customizableView.findViewById(R.id.bottom_divide);
            bottomDivide.setVisibility(View.VISIBLE);
            // Keys other than year, price and mileage get no length limit, and the unit text stays
            // as the layout has it.
            if (filterKey.equals("year") ) {
                units.setText("年");
                firstInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
                secondInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
            } else if (filterKey.equals("price")) {
                units.setText("万");
                firstInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                secondInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
            } else if(filterKey.equals("mileage")) {
                units.setText("万公里");
                firstInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                secondInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
            }
            // Pre-fills the inputs from a previously confirmed custom range, or clears them.
            parseCode();
                confirm.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String firstString = firstInput.getText().toString();
                        String secondString = secondInput.getText().toString();
                        // An invalid pair does nothing here; any feedback is up to
                        // CommonUtils.valideParameter.
                        boolean isValid = CommonUtils.valideParameter(context, firstString, secondString, filterKey);
                        if (isValid) {
                            // selectedOption is updated only when an OnSelectListener is set. The
                            // position listener never hears of custom ranges.
                            if (onSelectListener != null) {
                                Option option = CommonUtils.connectUserInputString(firstString, secondString, filterKey);
                                option.setType(ITEM_CUSTOMIZE);
                                selectedOption = option;
                                onSelectListener.onSelect(option);
                            }
                        } else {
                            return;
                        }
                    }
                }));

            // The custom row goes first and is kept out of itemViews.
            itemContainer.addView(customizableView);
        }

        for (Option option : options) {
            View itemView = createItemView();
            TextView tvLabel = (TextView) itemView.findViewById(R.id.tv_label);
            tvLabel.setText(option.getName());


            TextView tvSummary = (TextView) itemView.findViewById(R.id.tv_summary);
            // With an empty summary, the view keeps the visibility it has in the layout.
            if (!TextUtils.isEmpty(option.getSummary())) {
                tvSummary.setVisibility(View.VISIBLE);
                tvSummary.setText(option.getSummary());
            }

            itemView.setOnClickListener(Zeus.newEventDelegate(this));
            // The tag carries the option so that onClick can read it back from the clicked view.
            itemView.setTag(option);
            itemContainer.addView(itemView);
            itemViews.add(itemView);
            // Only the first row with an equal code is selected. Clearing currentOption stops
            // later duplicates and tells the default step below that a match was found. Swapping
            // in the list's own instance keeps the selection tied to the current data.
            if(currentOption != null && currentOption.getCode().equals(option.getCode())) {
                selectedOption = option;
                currentOption = null;
                itemView.setSelected(true);
            }
        }


        // This runs only when the code-based match above found nothing. A position outside
        // itemViews is ignored.
        if(!customizable && selectedPosition>=0 && (currentOption != null || selectedOption == null)){
            setDefaultSelectedItem(selectedPosition);
        }

    }

    /**
     * Linear scan by code; a false result is how parseCode recognises a custom range.
     */
    public boolean isInNomal(String code) {

        for (Option option : options) {
            if (option.getCode().equals(code)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Needs firstInput and secondInput to exist, so it is only valid right after the custom row
     * has been inflated.
     */
    public void parseCode() {
        if(selectedOption!=null && !isInNomal(selectedOption.getCode()) ) {

            if (!TextUtils.isEmpty(selectedOption.getCode())) {
                // split drops trailing empty strings: "3," yields ["3"] and falls to the endsWith
                // branch, while ",7" yields ["", "7"] and takes the two-element branch.
                String[] str = selectedOption.getCode().trim().split(",");
                if (TextUtils.equals(filterKey,"year")){
                    if(str.length == 2) {
                        // 3,7
                        if (TextUtils.isEmpty(str[1])) {
                            firstInput.setText("0");
                        } else {
                            // The code holds years and the inputs show ages. If
                            // CommonUtils.getYear() returns 30 and the code is "20,27", the first
                            // input gets 30-27=3 and the second gets 30-20+1=11.
                            firstInput.setText(String.valueOf(CommonUtils.getYear()-Integer.parseInt(str[1])));
                        }
                        if (TextUtils.isEmpty(str[0])) {
                            secondInput.setText("");
                        } else {
                            secondInput.setText(String.valueOf(CommonUtils.getYear()-Integer.parseInt(str[0])+1));
                        }
                    } else if (selectedOption.getCode().startsWith(",")) {
                        firstInput.setText(String.valueOf(CommonUtils.getYear()-Integer.parseInt(str[0])));
                        secondInput.setText("");
                    } else if (selectedOption.getCode().endsWith(",")) {
                        firstInput.setText("0");
                        secondInput.setText(String.valueOf(CommonUtils.getYear()-Integer.parseInt(str[0])+1));
                    }
                }else {
                    // Plain values are copied as text. "3,7" gives 3 and 7, ",7" gives 0 and 7,
                    // and "3," gives 3 with an empty second input.
                    if(str.length == 2) {
                        if (TextUtils.isEmpty(str[0])) {
                            firstInput.setText("0");
                        } else {
                            firstInput.setText(String.valueOf(str[0]));
                        }
                        secondInput.setText(String.valueOf(str[1]));
                    } else if (selectedOption.getCode().startsWith(",")) {
                        firstInput.setText("0");
                        secondInput.setText(String.valueOf(str[0]));
                    } else if (selectedOption.getCode().endsWith(",")) {
                        firstInput.setText(String.valueOf(str[0]));
                        secondInput.setText("");
                    }

                }
            }
        }else {
            // No selection, or a selection taken from the list: both inputs start empty.
            firstInput.setText("");
            secondInput.setText("");
        }

    }

    /**
     * Inflated against itemContainer without attaching, so it gets that container's layout params;
     * notifyDataSetChanged adds it itself. Subclasses can override this to supply another layout.
     */
    protected View createItemView() {
        return LayoutInflater.from(context).inflate(R.layout.item_dropdown_window, itemContainer, false);
    }

    protected View createCustomizeItemView() {
        return LayoutInflater.from(context).inflate(R.layout.drop_customize_item, itemContainer, false);
    }

    protected View createView() {
        return LayoutInflater.from(context).inflate(R.layout.dropdown_window, null);
    }

    @Override
    public void onClick(View v) {
        // Repeated taps that CommonUtils.isFastDoubleClick flags are dropped before any state
        // changes.
        if(CommonUtils.isFastDoubleClick(v)){
            return;
        }
        if (v.getId() == R.id.window_layout) {
            dismiss();
            return;
        }

        // Only one row shows as selected at a time.
        for (View itemView : itemViews) {
            itemView.setSelected(false);
        }
        v.setSelected(true);
        selectedOption = (Option) v.getTag();
        /**
         * 记录当前 position
         */
        for(int i=0;i<options.size(); i++){
            if (selectedOption.getName().equals(options.get(i).getName())){
                selectedPosition = i;
            }
        }



        if (onSelectListener != null) {
            onSelectListener.onSelect(selectedOption);
        }

        if (onSelectWithPosListener != null) {
            onSelectWithPosListener.onSelect(selectedOption, selectedPosition);
        }

    }

    /**
     * Rebuilds so the option is highlighted by its code, or loaded into the inputs when it is a
     * custom range.
     */
    public void setSelectOpt(Option selectedOpt) {
        this.selectedOption = selectedOpt;
        notifyDataSetChanged();
    }

    /**
     * Only sets the flag, and only when options exist. The current rows keep their first entry
     * until the next load.
     */
    public void removeDefault() {
        if (options.size() > 0) {
            defaultRemoved = true;
        }
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void setOnSelectWithPosListener(OnSelectWithPosListener onSelectListener) {
        this.onSelectWithPosListener = onSelectListener;
    }


    /**
     * A position beyond itemViews or options is ignored. Nothing happens when no rows have
     * been built yet.
     */
    public void setDefaultSelectedItem(int position) {
        // A negative position is not guarded here; callers in this class pass only values of 0 or
        // more.
        if (itemViews.size() > 0 && position < itemViews.size() && position < options.size()) {
            for (View view : itemViews
                    ) {
                view.setSelected(false);
            }
            itemViews.get(position).setSelected(true);
            selectedOption = options.get(position);
            selectedPosition = position;
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 and later, the height becomes the screen height minus the anchor's visible
        // bottom. A 1920-pixel screen with the anchor ending at 400 gives 1520. Older versions
        // keep the height from setupWindow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    /**
     * Receives both list picks and confirmed custom ranges.
     */
    public interface OnSelectListener {
        void onSelect(Option option);
    }

    /**
     * Receives list picks only, with the index recorded in onClick.
     */
    public interface OnSelectWithPosListener {
        void onSelect(Option option, int pos);
    }


}
