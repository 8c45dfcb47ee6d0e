/*
 * A full-screen popup that lists filter options for one filter key and reports the user's picks
 * through a FilterChoice listener. The options come from a bundled asset, from a saved string in
 * SharedPreferences, or from a network request, and are loaded the first time show() runs.
 * allOptions holds every row and is the same list object the adapter draws. selectedOptions holds
 * the current picks. When the custom range header is enabled, two inputs let the user type a
 * range, which is encoded into one CUSTOMIZE option and can be decoded back into the inputs by
 * parseCode.
 */
package com.lanvitor.baselib.view.popupwindow;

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
import android.widget.TextView;

import com.google.gson.Gson;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.baselib.R;
import com.lanvitor.baselib.adapter.SildeChoiceAdapter;
import com.lanvitor.baselib.filter.singlefilter.entity.Option;
import com.lanvitor.baselib.filter.singlefilter.entity.SingleFilterModel;
import com.lanvitor.baselib.listener.SingleFilterPresenter;
import com.lanvitor.baselib.network.ServiceAccessor;
import com.lanvitor.baselib.util.CommonUtils;
import com.lanvitor.baselib.util.FileUtils;
import com.lanvitor.baselib.util.SharedPreferencesUtils;
import com.lanvitor.baselib.view.TopBarView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.ext.bean.StdResponse;

public class SlideChoiceFilter extends PopupWindow implements TopBarView.TopBarButtonClickListener{
    private View contentView;
    private ListView listView;
    private Context context;
    private View anchorView;
    /**
     * This list is passed to the adapter in initView, so it must only be cleared and refilled,
     * never reassigned, or the adapter would keep drawing the old list.
     */
    private List<Option> allOptions = new ArrayList<>();
    /**
     * Holds the current picks. The adapter gets this popup through setFilter, and getList hands
     * out this live list rather than a copy.
     */
    private List<Option> selectedOptions = new ArrayList<>();
    private SingleFilterPresenter presenter = null;
    private LayoutInflater inflater;
    private SildeChoiceAdapter adapter;
    private FilterChoice choiceListener;//选中即时刻筛选
    private boolean showCustomizeItem;//是否显示自定义区间item
    private EditText firstInput, secondInput;
    private TextView confirmView,unitView;
    private String filterKey;
    private TopBarView topBarView;

    /**
     * The three values below are Option types: a normal list row, a range typed by the user, and
     * the single "unlimited" row that toOptions marks.
     */
    public final static String NOMAL="nomal";
    public final static String CUSTOMIZE="customize";
    public final static String ULIMIT="ulimit";

    /**
     * SINGLE and MULTI are values for selectType. Only MULTI shows the top bar's right button,
     * which commits the picks.
     */
    public final static int SINGLE=1;//单选
    public final static int MULTI=2;//多选
    private int selectType;

    public boolean isShowCustomizeItem() {
        return showCustomizeItem;
    }

    /**
     * The header with the range inputs is added only in initView, so calling this later changes
     * only the adapter's flag and its redraw.
     */
    public void setShowCustomizeItem(boolean showCustomizeItem) {
        this.showCustomizeItem = showCustomizeItem;
        adapter.setShowCustomizeItem(showCustomizeItem);
        adapter.notifyDataSetChanged();
    }

    /**
     * initView runs last because it needs the inflated contentView, the inflater, filterKey,
     * choiceListener and showCustomizeItem set first.
     */
    public SlideChoiceFilter(@NonNull Context context, int selectType, @NonNull String filterKey, @NonNull View anchor, FilterChoice choiceListener, boolean showCustomizeItem) {
        super();
        this.selectType = selectType;


        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        this.context = context;

        setBackgroundDrawable(this.context.getResources().getDrawable(R.color.baselib_white_1));

        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.RLAnimation_Library);
        anchorView = anchor;
        this.filterKey = filterKey;

        inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(R.layout.slidechoose_filter, null);

        setContentView(contentView);
        this.showCustomizeItem = showCustomizeItem;
        this.choiceListener = choiceListener;
        initView();
    }
    public void clear(){
        selectedOptions.clear();
        notifyData();
    }

    /**
     * Copies the given elements into the existing selectedOptions list, so the adapter keeps the
     * same list instance.
     */
    public void setOptions(List<Option> options){
        selectedOptions.clear();
        selectedOptions.addAll(options);
        notifyData();
    }

    public void notifyData(){
        adapter.notifyDataSetChanged();
    }

    private void initView(){
        topBarView = (TopBarView) contentView.findViewById(R.id.topBarView);
        topBarView.setOnTopBarButtonClickListener(this);
        listView = (ListView)contentView.findViewById(R.id.listview);
        listView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        adapter = new SildeChoiceAdapter(context,allOptions,
                selectType,choiceListener,showCustomizeItem,filterKey);
        adapter.setFilter(this);
        if(showCustomizeItem){
            View customizeView = inflater.inflate(R.layout.slide_customize_item,null);
            listView.addHeaderView(customizeView);
            firstInput=(EditText)customizeView.findViewById(R.id.frist_imput);
            secondInput=(EditText)customizeView.findViewById(R.id.sencond_imput);
            confirmView=(TextView)customizeView.findViewById(R.id.tv_confirm);
            unitView=(TextView)customizeView.findViewById(R.id.tv_unit);
            // Sets the unit label and the maximum input length per key: 2 characters for "year", 3
            // for "price" and "mileage". Any other key keeps the layout's defaults.
            if(filterKey.equals("year")){
                unitView.setText("年");
                firstInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
                secondInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
            }else if(filterKey.equals("price")){
                unitView.setText("万");
                firstInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                secondInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
            }else if(filterKey.equals("mileage")){
                unitView.setText("万公里");
                firstInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                secondInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
            }

            // If the inputs fail CommonUtils.valideParameter nothing happens. Otherwise they are
            // encoded into one option that replaces the whole selection, is marked CUSTOMIZE, and
            // is passed to choice(). Nothing happens if there is no listener.
            confirmView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String firstString=firstInput.getText().toString();
                    String secondString=secondInput.getText().toString();
                    if(!CommonUtils.valideParameter(context,firstString,secondString,filterKey)){
                        return;
                    }
                    if(choiceListener!=null){
                        Option option=CommonUtils.connectUserInputString(firstString,secondString,filterKey);
                        selectedOptions.clear();
                        option.setType(CUSTOMIZE);
                        selectedOptions.add(option);
                        choiceListener.choice(getList());
                    }
                }
            }));
            // A selected option that matches no row in allOptions is treated as a typed range and
            // decoded back into the inputs. At construction selectedOptions is still empty, so the
            // else branch runs, and show() repeats this check later.
            if(selectedOptions.size()>0&&!isInNomal(selectedOptions.get(0))){
                String code=getList().get(0).getCode();
                if(TextUtils.isEmpty(code)){
                    firstInput.setText("");
                    secondInput.clearComposingText();
                    secondInput.setText("");
                }else{
                    parseCode(firstInput,secondInput,filterKey,code);

                }
            }else {
                firstInput.setText("");
                secondInput.setText("");
            }

        }
        listView.setAdapter(adapter);
        if(selectType==MULTI){
            topBarView.setRightButtonVisibility(View.VISIBLE);
        }else {

            topBarView.setRightButtonVisibility(View.GONE);
        }
        if (presenter != null) {

            allOptions.clear();
            allOptions.addAll(presenter.parseData());
            adapter.notifyDataSetChanged();
        }

    }
    public void setTitle(String title){
        topBarView.setTitleText(title);
    }

    /**
     * Returns true when any row in allOptions has both the same name and the same code as the
     * given option. The loop does not stop at the first match.
     */
    public boolean isInNomal(Option option){
        boolean isNomal=false;
        for(Option option1:allOptions){
            if(option.getName().equals(option1.getName())&&option.getCode().equals(option1.getCode())){
                isNomal=true;
            }
        }
        return isNomal;
    }

    /**
     * 将自定义区间的编码反解析到两个输入框
     * @param firstView 显示第一个参数的view
     * @param secondView 显示第二个参数的view
     * @param filterKey 筛选类型
     * @param code 编码
     */
    public void parseCode(EditText firstView,EditText secondView,String filterKey,String code){
        // The code is "low,high" with either side possibly empty. Java's split keeps a leading
        // empty part but drops trailing ones. So ",10" becomes two parts ("", "10") and goes
        // through the two-part branch, while "10," becomes one part and reaches the endsWith
        // branch.
        if(!TextUtils.isEmpty(code)){
            String codes[]=code.trim().split(",");
            // For "year" the code holds years and the inputs hold ages counted back from
            // CommonUtils.getYear(). If that returns 2024, then "2015,2020" gives a first input of
            // 2024-2020=4 and a second of 2024-2015+1=10. The upper year sets the lower age, which
            // is why the indexes are swapped.
            if("year".equals(filterKey)){
                if(codes.length==2){
                    if(TextUtils.isEmpty(codes[1])){
                        firstView.setText("0");

                    }else{
                        int yearnum=CommonUtils.getYear()-Integer.parseInt(codes[1]);
                        firstView.setText(yearnum + "");

                    }
                    if(TextUtils.isEmpty(codes[0])){
                        secondView.setText("");
                    }else {
                        int yearnum=CommonUtils.getYear()-Integer.parseInt(codes[0]);
                        yearnum++;
                        secondView.setText(yearnum + "");

                    }
                }else if(code.startsWith(",")){
                    int yearnim=CommonUtils.getYear()-Integer.parseInt(codes[0]);
                    firstView.setText(yearnim + "");
                    secondView.setText("");

                }else if(code.endsWith(",")){
                    int yearnim=CommonUtils.getYear()-Integer.parseInt(codes[0]);
                    firstView.setText( "" + 0);
                    yearnim++;
                    secondView.setText(yearnim + "");
                }
            }else {
                // Other keys copy the bounds straight across. "5,10" gives 5 and 10, ",10" gives
                // "0" and "10", and "5," gives 5 and an empty second input.
                if(codes.length==2){
                    if(TextUtils.isEmpty(codes[0])){
                        firstView.setText("0");

                    }else{
                        firstView.setText("" + codes[0]);

                    }
                    secondView.setText(codes[1] + "");
                }else if(code.startsWith(",")){
                    firstView.setText("" + 0);
                    secondView.setText(codes[0] + "");

                }else if(code.endsWith(",")){

                    firstView.setText(codes[0] + "");
                    secondView.setText("");
                }
            }


        }else {
            firstView.setText("");
            secondView.setText("");
        }


    }

    /**
     * The "transmission" key reads gearbox.json from assets. Other keys first show any string
     * saved in SharedPreferences and then refresh from the network without redrawing. Only when
     * nothing is saved does the network result fill the list.
     */
    private void loadFilterData(){
        allOptions.clear();
        if(filterKey.equals("transmission")){
            JSONObject jsonObject = FileUtils.getJSONObjectFromAssets(context, "gearbox.json");
            Gson gson = new Gson();
            SingleFilterModel filterModel = gson.fromJson(jsonObject.toString(), SingleFilterModel.class);
            allOptions.addAll(toOptions(filterModel));
            adapter.notifyDataSetChanged();
        }else {
            String singleModel = SharedPreferencesUtils.getCarSourceFilter(context, filterKey);
            if (!TextUtils.isEmpty(singleModel)) {
                Gson gson = new Gson();
                SingleFilterModel filterModel = gson.fromJson(singleModel,SingleFilterModel.class);
                allOptions.addAll(toOptions(filterModel));
                adapter.notifyDataSetChanged();

                fetchFilter(false);
            } else {
                fetchFilter(true);
            }
        }

    }

    /**
     * The updateView flag decides whether the response replaces allOptions now. Either way the
     * response data is passed to CommonUtils.saveData for the key. A null body returns early, and
     * a failure does nothing.
     */
    private void fetchFilter(final boolean updateView){
        Call<StdResponse<SingleFilterModel>> call= ServiceAccessor.getFilterHttpService().getFilter(filterKey);
        call.enqueue(new Callback<StdResponse<SingleFilterModel>>() {
            @Override
            public void onResponse(Call<StdResponse<SingleFilterModel>> call, Response<StdResponse<SingleFilterModel>> response) {
                if(response.body()==null){
                    return;
                }
                if(updateView){
                    allOptions.clear();
                    allOptions.addAll(toOptions(response.body().getData()));
                    adapter.notifyDataSetChanged();
                }
               CommonUtils.saveData(context,response.body().getData(), filterKey);
            }

            @Override
            public void onFailure(Call<StdResponse<SingleFilterModel>> call, Throwable t) {

            }
        });

    }

    /**
     * Flattens every group's rows into one list and tags each row with its group's section name.
     * The counter i is not reset per group, so only the very first row of the first group becomes
     * ULIMIT and every other row is NOMAL.
     */
    private List<Option> toOptions(SingleFilterModel models) {
        int i = 0;
        List<Option> options = new ArrayList<>();
        for (SingleFilterModel.DataBean.SelectListBean single : models.getData().getSelect_list()) {
            for (SingleFilterModel.DataBean.SelectListBean.RowsBean bean : single.getRows()) {
                Option option = new Option();
                option.setName(bean.getName());
                option.setCode(bean.getCode());
                option.setKeyword(single.getSection());//筛选组名称
                option.setIcon(bean.getIcon());
                if(i == 0){
                    option.setType(ULIMIT);
                }else{
                    option.setType(NOMAL);
                }
                options.add(option);
                i++;
            }
        }

        return options;
    }
    /**
     * Returns true as soon as any option's type is ULIMIT.
     */
    private boolean hasUlimitOption(List<Option> options){
        for(Option option:options){
            if(option.getType().equals(ULIMIT)){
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
     * Loads options only while allOptions is empty, so later shows reuse what is already loaded.
     * It then refreshes the range inputs from the current selection before showing the popup at
     * the top of the anchor's window.
     */
    public void show(){
        if(allOptions.size()<=0){
            loadFilterData();
        }
        if(showCustomizeItem&&firstInput!=null){
            if(selectedOptions.size()>0&&!isInNomal(selectedOptions.get(0))){
                String code=getList().get(0).getCode();
                if(TextUtils.isEmpty(code)){
                    firstInput.setText("");
                    secondInput.setText("");
                }else{
                    parseCode(firstInput,secondInput,filterKey,code);
                }

            }else {
                firstInput.setText("");
                secondInput.setText("");
            }
        }
        adapter.notifyDataSetChanged();
        showAtLocation(anchorView, Gravity.TOP | Gravity.CENTER_HORIZONTAL,0,0);
    }

    /**
     * Returns the live selection list, not a copy, so changes made through it change this popup's
     * state.
     */
    public List<Option> getList() {
        return selectedOptions;
    }

    /**
     * choice() receives normal or custom picks. unlimit() receives a selection that means "no
     * restriction".
     */
    public interface FilterChoice {
        void choice(List<Option> options);
        void unlimit(List<Option> options);
    }

    /**
     * With nothing picked, the first row, which toOptions marked ULIMIT, is selected and reported
     * through unlimit(). The popup is always dismissed afterward.
     */
    @Override
    public void onLeftClick() {
        if(selectedOptions.size()==0){
            if(allOptions.size()>0){
                selectedOptions.add(allOptions.get(0));
            }
            choiceListener.unlimit(selectedOptions);
        }
        dismiss();
    }

    /**
     * With nothing picked, the first row is selected and reported as unlimited. If any pick is the
     * ULIMIT row, unlimit() wins over choice(). This method does not dismiss the popup.
     */
    @Override
    public void onRightClick() {
        if(selectedOptions.size()==0){
            if(allOptions.size()>0){
                selectedOptions.add(allOptions.get(0));
            }
            choiceListener.unlimit(selectedOptions);
        }else if(hasUlimitOption(selectedOptions)){

            choiceListener.unlimit(selectedOptions);
        }else{
            choiceListener.choice(selectedOptions);
        }
    }



}
