/*
 * Shows a full-screen popup that lists the choices for one filter key and reports what the user
 * picks through FilterChoice. The constructor builds the list and, when showCustomizeItem is set,
 * a header with two inputs for a custom from/to range. show() loads the choices the first time,
 * fills the range inputs from the current selection and then displays the window. Choices come
 * from a bundled JSON asset for "transmission", and otherwise from a SharedPreferences cache
 * refreshed from the server. The adapter gets the default list and this filter, while the
 * selection lives in selectedOptions and is returned live by getList().
 */
package com.lanvitor.android.widgets.dropwindowlibrary;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lanvitor.baselib.filter.singlefilter.entity.Option;
import com.lanvitor.baselib.filter.singlefilter.entity.SingleFilterModel;
import com.lanvitor.android.widgets.dropwindowlibrary.interf.SingleFilterPresenter;
import com.lanvitor.android.widgets.dropwindowlibrary.utils.CommonUtils;
import com.lanvitor.android.widgets.dropwindowlibrary.utils.FileUtils;
import com.lanvitor.android.widgets.dropwindowlibrary.utils.SharedPreferencesUtils;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.widgets.topbarview.TopBarView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.ext.bean.StdResponse;

public class SlideChoiceFilter extends PopupWindow implements TopBarView.TopBarButtonClickListener {

    /**
     * Selection modes passed as selectType; only MULTI shows the top bar's right button, which is
     * the only place that reports a multi-choice selection.
     */
    public final static int SINGLE = 1;
    public final static int MULTI = 2;
    /**
     * Type tags set on each Option: convertToOptions gives ULIMIT to the first row and NOMAL to
     * the rest, and the header's confirm button tags a user-entered range as CUSTOMIZE.
     */
    public static final String ULIMIT = "ulimit";
    public static final String NOMAL = "nomal";
    public static final String CUSTOMIZE = "customize";

    private final View contentView;
    private TopBarView topBarView;
    private ListView listView;
    private FilterChoice choiceListener;
    private Context context;
    private LayoutInflater inflater;
    private View anchorView;
    private SildeChoiceAdapter adapter;
    private EditText firstInput;
    private EditText secondInput;
    private TextView confirmButton;
    private TextView unitText;
    private String filterKey;
    private boolean showCustomizeItem;
    /**
     * Choices given to the adapter at construction; it is cleared and refilled in place, never
     * reassigned.
     */
    private List<Option> defaultOptions = new ArrayList<>();
    /**
     * Current selection; getList() returns this same list, so callers and listeners see later
     * changes to it.
     */
    private List<Option> selectedOptions = new ArrayList<>();
    private SingleFilterPresenter presenter = null;
    private int selectType;

    public SlideChoiceFilter(@NonNull Context context, int selectType, final String filterKey, @NonNull View anchorView, FilterChoice choiceListener, boolean showCustomizeItem) {

        this.selectType = selectType;
        this.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
        this.context = context;
        this.setBackgroundDrawable(this.context.getResources().getDrawable(R.color.baselib_white_1));
        this.setFocusable(true);
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        this.setAnimationStyle(R.style.RLAnimation_Library);
        this.anchorView = anchorView;
        this.filterKey = filterKey;
        this.inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(R.layout.slidechoose_filter_drop, null);

        this.setContentView(contentView);
        this.showCustomizeItem = showCustomizeItem;
        this.choiceListener = choiceListener;
        initViews();
    }


    public boolean isShowCustomizeItem() {
        return showCustomizeItem;
    }

    /**
     * Only forwards the flag to the adapter; the range header is inflated once in initViews, so
     * changing the flag later does not add or remove it.
     */
    public void setShowCustomizeItem(boolean showCustomizeItem) {
        this.showCustomizeItem = showCustomizeItem;
        adapter.setShowCustomizeItem(showCustomizeItem);
        adapter.notifyDataSetChanged();
    }

    public void clear() {
        selectedOptions.clear();
        notifyData();
    }

    /**
     * Copies the given options into the existing selection list rather than keeping the caller's
     * list.
     */
    public void setOptions(List<Option> options) {
        selectedOptions.clear();
        selectedOptions.addAll(options);
        notifyData();
    }

    public void notifyData() {
        adapter.notifyDataSetChanged();
    }

    private void initViews() {
        topBarView = (TopBarView) contentView.findViewById(R.id.topBarView);
        topBarView.setOnTopBarButtonClickListener(this);

        listView = (ListView) contentView.findViewById(R.id.listview);
        // Lets the EditTexts inside the header row take focus instead of the list row grabbing it.
        listView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        adapter = new SildeChoiceAdapter(context, defaultOptions, selectType, choiceListener, showCustomizeItem, filterKey);
        adapter.setFilter(this);
        // The header is added before setAdapter below, as older ListView versions require headers
        // to be added first.
        if (showCustomizeItem) {
            View header = inflater.inflate(R.layout.slide_customize_item_drop, null);
            listView.addHeaderView(header);
            firstInput = (EditText) header.findViewById(R.id.frist_imput);
            secondInput = (EditText) header.findViewById(R.id.sencond_imput);
            confirmButton = (TextView) header.findViewById(R.id.tv_confirm);
            unitText = (TextView) header.findViewById(R.id.tv_unit);
            // Any key other than these three leaves the unit label unset and the inputs with no
            // length limit; year accepts two digits and price and mileage accept three.
            if (filterKey.equals("year")) {
                unitText.setText("年");
                firstInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
                secondInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
            } else if (filterKey.equals("price")) {
                unitText.setText("万");
                firstInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                secondInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
            } else if (filterKey.equals("mileage")) {
                unitText.setText("万公里");
                firstInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                secondInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
            }

            // Validates the two strings with CommonUtils first, then replaces the whole selection
            // with one CUSTOMIZE option built from them and reports it through choice(); the
            // window stays open, and nothing happens without a listener.
            confirmButton.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String first = firstInput.getText().toString();
                    String second = secondInput.getText().toString();
                    if (!CommonUtils.valideParameter(context, first, second, filterKey)) {
                        return;
                    }
                    if (choiceListener != null) {
                        Option option = CommonUtils.connectUserInputString(first, second, filterKey);
                        selectedOptions.clear();
                        option.setType(CUSTOMIZE);
                        selectedOptions.add(option);
                        List<Option> items = getList();
                        choiceListener.choice(items);
                    }
                }
            }));

            // During construction the selection is still empty, so this clears both inputs; show()
            // runs the same check again with the selection current at that time.
            if (selectedOptions.size() > 0 && !isInNomal(selectedOptions.get(0))) {
                List<Option> options = SlideChoiceFilter.this.getList();
                String code = options.get(0).getCode();
                if (TextUtils.isEmpty(code)) {
                    firstInput.setText("");
                    secondInput.clearComposingText();
                    secondInput.setText("");
                } else {
                    parseCode(firstInput, secondInput, filterKey, code);
                }
            } else {
                firstInput.setText("");
                secondInput.setText("");
            }
        }

        listView.setAdapter(adapter);

        if (selectType == MULTI) {
            this.topBarView.setRightButtonVisibility(View.VISIBLE);
        } else {
            this.topBarView.setRightButtonVisibility(View.GONE);
        }

        if (presenter != null) {
            defaultOptions.clear();
            defaultOptions.addAll(presenter.parseData());
            adapter.notifyDataSetChanged();
        }
    }

    public void setTitle(String title) {
        topBarView.setTitleText(title);
    }


    /**
     * Matches on both name and code against every default option; the argument's getName() and
     * getCode() are dereferenced, so a null there throws.
     */
    public boolean isInNomal(Option option) {
        boolean isIn = false;
        for (Option option1 : defaultOptions) {
            if (option.getName().equals(option1.getName()) && option.getCode().equals(option1.getCode())) {
                isIn = true;
            }
        }
        return isIn;
    }

    /**
     * 解析code 展示在EditText上
     *
     * @param firstInput
     * @param secondInput
     * @param filterKey
     * @param code
     */
    public void parseCode(EditText firstInput, EditText secondInput, String filterKey, String code) {
        // The code is "from,to" with either side possibly empty. String.split drops trailing empty
        // strings, so "a," gives one element and reaches the endsWith branch, while ",b" gives two
        // elements with an empty first one.
        if (!TextUtils.isEmpty(code)) {
            String codetrim = code.trim();
            String[] codes = codetrim.split(",");
            // For year, the code holds years, and the inputs show ages relative to
            // CommonUtils.getYear(). With getYear() = Y and code "a,b", the first input gets Y−b
            // and the second gets Y−a+1. An empty "to" side shows "0", and an empty "from" side
            // leaves the second input blank.
            if (TextUtils.equals(filterKey, "year")) {
                if (codes.length == 2) {
                    if (TextUtils.isEmpty(codes[1])) {
                        firstInput.setText("0");
                    } else {
                        firstInput.setText(String.valueOf(CommonUtils.getYear() - Integer.parseInt(codes[1])));
                    }
                    if (TextUtils.isEmpty(codes[0])) {
                        secondInput.setText("");
                    } else {
                        secondInput.setText(String.valueOf(CommonUtils.getYear() - Integer.parseInt(codes[0]) + 1));
                    }
                } else if (code.startsWith(",")) {
                    firstInput.setText(String.valueOf(CommonUtils.getYear() - Integer.parseInt(codes[0])));
                    secondInput.setText("");
                } else if (code.endsWith(",")) {
                    firstInput.setText("0");
                    secondInput.setText(String.valueOf(CommonUtils.getYear() - Integer.parseInt(codes[0]) + 1));
                }
            } else {
                // Other keys show the numbers as they are: ",50" shows "0" and "50", and "3,"
                // shows "3" and an empty second input.
                if (codes.length == 2) {
                    if (TextUtils.isEmpty(codes[0])) {
                        firstInput.setText("0");
                    } else {
                        firstInput.setText(String.valueOf(codes[0]));
                    }
                    secondInput.setText(String.valueOf(codes[1]));
                } else if (code.startsWith(",")) {
                    firstInput.setText("0");
                    secondInput.setText(String.valueOf(codes[0]));
                } else if (code.endsWith(",")) {
                    firstInput.setText(String.valueOf(codes[0]));
                    secondInput.setText("");
                }
            }
        } else {
            firstInput.setText("");
            secondInput.setText("");
        }
    }

//=========================================使用接口数据==========================================================================

    private void loadFilterData() {
        // Cleared before reloading so the list is rebuilt from scratch.
        defaultOptions.clear();
        // Transmission choices come only from the bundled gearbox.json asset and are never fetched
        // from the server.
        if (filterKey.equals("transmission")) {
            JSONObject jsonObject = FileUtils.getJSONObjectFromAssets(context, "gearbox.json");
            SingleFilterModel model = new Gson().fromJson(jsonObject.toString(), SingleFilterModel.class);
            defaultOptions.addAll(convertToOptions(model));
            adapter.notifyDataSetChanged();
        } else {
            String content = SharedPreferencesUtils.getCarSourceFilter(context, filterKey);
            // With a cached copy, the list is filled from the cache at once, and the server call
            // only refreshes the cache (updateList false). Without a cache, the server response
            // fills the list.
            if (!TextUtils.isEmpty(content)) {
                SingleFilterModel model = new Gson().fromJson(content, SingleFilterModel.class);
                defaultOptions.addAll(convertToOptions(model));
                adapter.notifyDataSetChanged();
                loadFilterFromServer(false);
            } else {
                loadFilterFromServer(true);
            }
        }
    }

    /**
     * Runs asynchronously through Retrofit's enqueue, so the list may change after show() has
     * already displayed the window. In both modes a non-null body is written back to the cache
     * with CommonUtils.saveData.
     */
    private void loadFilterFromServer(final boolean updateList) {
        ServiceAccessor.getFilterHttpService().getFilter(filterKey).enqueue(new Callback<StdResponse<SingleFilterModel>>() {

            @Override
            public void onResponse(Call<StdResponse<SingleFilterModel>> call, Response<StdResponse<SingleFilterModel>> response) {
                if (response.body() == null) {
                    return;
                }
                if (updateList) {
                    defaultOptions.clear();
                    // A response with no body returns above; onFailure leaves the list and cache
                    // untouched.
                    defaultOptions.addAll(convertToOptions(response.body().getData()));
                    adapter.notifyDataSetChanged();
                }
                CommonUtils.saveData(context, response.body().getData(), filterKey);
            }

            @Override
            public void onFailure(Call<StdResponse<SingleFilterModel>> call, Throwable throwable) {

            }
        });
    }


    /**
     * Flattens every section's rows into one list, and each option's keyword is its section name.
     * The index counts across all sections, so only the very first row overall is ULIMIT. For
     * example, sections of 3 and 2 rows give 5 options: one ULIMIT and four NOMAL.
     */
    private List<Option> convertToOptions(SingleFilterModel models) {
        List<Option> options = new ArrayList<>();
        int index = 0;
        for (SingleFilterModel.DataBean.SelectListBean item : models.getData().getSelect_list()) {
            for (SingleFilterModel.DataBean.SelectListBean.RowsBean row : item.getRows()) {
                Option option = new Option();
                option.setName(row.getName());
                option.setCode(row.getCode());
                option.setKeyword(item.getSection());
                option.setIcon(row.getIcon());
                if (index == 0) {
                    option.setType(ULIMIT);
                } else {
                    option.setType(NOMAL);
                }
                index++;
                options.add(option);
            }
        }
        return options;
    }

    /**
     * True when any option is tagged ULIMIT; CUSTOMIZE and NOMAL options do not count, and a null
     * type throws.
     */
    private boolean hasUnlimitOption(List<Option> options) {
        for (Option option : options) {
            if (option.getType().equals(ULIMIT)) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Data loads only while the choice list is empty, so it is fetched once per instance unless a
     * load produced no rows.
     */
    public void show() {
        if (defaultOptions.size() <= 0) {
            loadFilterData();
        }
        if (showCustomizeItem && firstInput != null) {
            // A first selection that is not one of the default choices is treated as a custom
            // range, and its code is parsed back into the inputs so they show the last range
            // entered.
            if (selectedOptions.size() > 0 && !isInNomal(selectedOptions.get(0))) {
                List<Option> options = SlideChoiceFilter.this.getList();
                String code = options.get(0).getCode();
                if (TextUtils.isEmpty(code)) {
                    firstInput.setText("");
                    secondInput.setText("");
                } else {
                    parseCode(firstInput, secondInput, filterKey, code);
                }
            } else {
                firstInput.setText("");
                secondInput.setText("");
            }
        }
        adapter.notifyDataSetChanged();
        // Shown at the top of the anchor's window, centred horizontally, with no offset.
        showAtLocation(anchorView, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public List<Option> getList() {
        return selectedOptions;
    }


    @Override
    public void onLeftClick() {
        // With nothing selected, the first default choice is picked and reported through
        // unlimit(). When the list came from convertToOptions, that choice is the ULIMIT one. The
        // listener must be non-null here. The window closes in every case.
        if (selectedOptions.size() == 0) {
            if (defaultOptions.size() > 0) {
                selectedOptions.add(defaultOptions.get(0));
            }
            choiceListener.unlimit(selectedOptions);
        }
        dismiss();
    }

    @Override
    public void onRightClick() {
        // Applies the multi-choice selection without closing the window. An empty selection falls
        // back to the first default choice through unlimit(). A selection that contains any ULIMIT
        // option is reported through unlimit(), and any other selection through choice().
        if (selectedOptions.size() == 0) {
            if (defaultOptions.size() > 0) {
                selectedOptions.add(defaultOptions.get(0));
            }
            choiceListener.unlimit(selectedOptions);
        } else {
            if (hasUnlimitOption(selectedOptions)) {
                choiceListener.unlimit(selectedOptions);
            } else {
                choiceListener.choice(selectedOptions);
            }
        }
    }

    /**
     * Callback for results; both methods receive the live selection list, not a copy.
     */
    public interface FilterChoice {
        void choice(List<Option> options);

        void unlimit(List<Option> options);
    }
}
