/*
 * Shows a price-distribution panel: counts of cars on sale or recently sold, a bar chart of how
 * many cars fall into each price band, and min, average and max price labels under the first and
 * last bars. Data arrives through setStatisticInfoBean, which may run before or after the view
 * exists. The bean is always stored, and the counts and chart are filled by setStatisticInfoBean
 * if the view is ready, or else later by bindViews and setupChart. fillPriceStrings,
 * buildHistogram and renderBars must run in that order, because the builders set barCount,
 * barValues, rangeLabels and highlightIndex, which rendering, the layout listener and the tap
 * handler all read. A global layout listener positions the price labels and the default highlight
 * only while firstLayout is true; tapping a bar shows a prompt and a vertical line, and tapping a
 * count tile opens the car list with adjusted filter parameters.
 */
package com.lanvitor.fengche.lib.price.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.lib.price.PriceLibAppProxy;
import com.lanvitor.fengche.lib.price.chart.CustomAxisValueFormatter;
import com.lanvitor.fengche.lib.price.chart.CustomBarChart;
import com.lanvitor.fengche.lib.price.chart.CustomerBarDataSet;
import com.lanvitor.fengche.lib.price.event.PriceLibChangeCondEvent;
import com.lanvitor.fengche.lib.price.model.ChoiceParamsBean;
import com.lanvitor.fengche.lib.price.model.detail.StatisticInfoBean;
import com.lanvitor.fengche.lib.price.ui.activity.CarListActivity;
import com.lanvitor.fengche.price.R;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 牌告信息
 */

public class PlateInfoFragment extends Fragment implements View.OnClickListener, OnChartValueSelectedListener {

    /**
     * Chooses the resale mode: the first tile shows the on-sale count and both tiles are visible;
     * otherwise it shows the sold count alone. It also picks which filter values onClick writes.
     */
    private boolean isResale;

    private FrameLayout emptyFrame;
    private EmptyLayout emptyLayout;
    private TextView changeConditionView;

    private LinearLayout sellInfoLayout;
    private TextView sellingCarNumView;
    private TextView sellingCarNumLabel;
    private TextView saledCarNumView;
    private RelativeLayout sellingCarNumContainer, saledCarNumContainer;
    private TextView saledCarLabel;
    private View intervalView;
    private TextView promptView;
    private String prompt;
    private View lineView;
    private CustomBarChart barChart;
    private TextView lowPriceView;
    private TextView averagePriceView;
    private TextView highPriceView;

    private ChoiceParamsBean paramsBean;

    private View rootView;

    /**
     * Parallel to barValues and indexed by bar slot; both are reallocated at barCount length on
     * every build. A label is read back in onValueSelected when its bar is tapped.
     */
    private String[] rangeLabels = new String[10];
    /**
     * Holds the min, average and max price text in slots 0, 1 and 2, which the layout listener
     * shows under the chart.
     */
    private String[] priceStrings = new String[3];
    private float[] barValues = new float[10];
    /**
     * Reused across renders; the entry for slot i has x = i + 1, so slot 0 never sits on the axis
     * origin.
     */
    private List<BarEntry> barEntries = new ArrayList<>();
    /**
     * Lets the layout listener reposition labels once after each render; buildHistogram,
     * renderBars and resetFirst set it back to true.
     */
    private boolean firstLayout = true;
    /**
     * Per fragment instance, so the layout listener is added on the first bindViews only, even if
     * the view is recreated.
     */
    private boolean needsLayoutObserver = true;
    /**
     * Scratch rectangle filled by getBarBounds, shared by the layout listener and the tap handler.
     */
    private RectF barBounds = new RectF();

    private StatisticInfoBean statisticInfo;
    private int screenWidth;
    /**
     * Slot count of the chart: 9 after a single-bar build, 10 in all other cases.
     */
    private int barCount = 10;
    /**
     * Slot of the bar that starts highlighted; it is the tallest bar, or the only bar.
     */
    private int highlightIndex = 0;

    // 默认展示3个label
    private int leftLabelCount = 3;


    /**
     * A single color, so every bar is drawn the same.
     */
    private static final int[] barColors = {
            ColorTemplate.rgb("#DAE6F2"),
    };

    public static PlateInfoFragment newInstance() {
        return new PlateInfoFragment();
    }

    public void setParamsBean(ChoiceParamsBean bean) {
        this.paramsBean = bean;
    }

    /**
     * Forces the next global layout to place the price labels and the default highlight again.
     */
    public void resetFirst() {
        firstLayout = true;
    }
    public void setPrompt(String title, String prompt) {
        this.prompt = prompt;

    }

    public void setIsResale(boolean resale) {
        isResale = resale;
    }

    // 开启数据填充流程
    public void setStatisticInfoBean(final StatisticInfoBean statisticInfoBean) {
        // Without an activity nothing is done and the bean is not kept; a null bean shows the
        // empty state instead of clearing earlier data.
        if (getActivity() == null) {
            return;
        }
        if ((statisticInfoBean == null)) {
            showEmptyState();
            return;
        }

        // Stored before the view check so that bindViews and setupChart can render it once the
        // view is created.
        this.statisticInfo = statisticInfoBean;
        if (getView() == null) {
            return;
        }

        // An empty histogram with a network error shows the error view and hides the
        // change-condition button; without an error it shows the no-car state with the button.
        if (this.statisticInfo.getHistogram().size() == 0) {
            if(this.statisticInfo.isNetError()){
                emptyFrame.setVisibility(View.VISIBLE);
                emptyLayout.showError();
                changeConditionView.setVisibility(View.GONE);
            }else {
                showEmptyState();
            }
            return;
        }

        showSellInfo();

        // In resale mode the first tile shows the on-sale count; otherwise it repeats the sold
        // count shown in the second, hidden tile.
        if (isResale) {
            sellingCarNumView.setText(statisticInfo.getCarInfoSatistic().getCurOnSaleCount());
        } else {
            sellingCarNumView.setText(statisticInfo.getCarInfoSatistic().getCurSolenCount());
        }
        saledCarNumView.setText(statisticInfo.getCarInfoSatistic().getCurSolenCount());
        // Order matters: buildHistogram sets barCount and the arrays that renderBars turns into
        // entries.
        fillPriceStrings();
        buildHistogram();
        renderBars(barCount);
    }

    // 无数据时的展示
    private void showEmptyState(){
        // The button stays visible here so the user can post a change-condition event from the
        // empty state.
        emptyFrame.setVisibility(View.VISIBLE);
        changeConditionView.setVisibility(View.VISIBLE);
        emptyLayout.showCarEmpty(getResources().getString(R.string.pricelib_show_car_empty_special));
    }
    // 有销量信息时的展示
    private void showSellInfo(){
        // The sell-info block is made visible here but is never hidden again in this class.
        emptyFrame.setVisibility(View.GONE);
        sellInfoLayout.setVisibility(View.VISIBLE);
    }

    private void fillPriceStrings() {
        // The strings come ready formatted from the statistics bean; no arithmetic is done here.
        priceStrings[0] = statisticInfo.getCarInfoSatistic().getMinPriceStrByW();
        priceStrings[1] = statisticInfo.getCarInfoSatistic().getAvePriceStrByW();
        priceStrings[2] = statisticInfo.getCarInfoSatistic().getMaxPriceStrByW();
    }

    // 特殊处理四种情况
    private void buildHistogram() {
        // Clears state from the previous data so the new bars get their labels laid out again and
        // the highlight search starts at slot 0.
        firstLayout = true;
        highlightIndex = 0;
        List<StatisticInfoBean.HistogramBean> histogramBeen = statisticInfo.getHistogram();
        int realLen = histogramBeen.size();
        // Sized with the barCount left over from the last build, which may be 9; each builder
        // reallocates anyway.
        barValues = new float[barCount];
        rangeLabels = new String[barCount];

        // Picks a layout by band count: 1 goes to a centered single bar, 2 to the two outer slots,
        // 10 or more to the first ten, and 3 to 9 are padded to ten.
        if (realLen == 1) {
            // 只有一根柱子
            buildSingleBar(histogramBeen);
        } else if (realLen == 2) {
            // 只有两根柱子
            buildTwoBars(histogramBeen);
        } else if(realLen >= 10){
            // 有10根或超过10根柱子
            buildMultiBars(histogramBeen);
        } else {
            // 有3根至9根柱子
            List<StatisticInfoBean.HistogramBean> histogramBeenCopy;
            // Pads with blank beans up to ten so buildMultiBars can read slots 0 to 9; the padded
            // slots take their counts from those blank beans.
            histogramBeenCopy = new ArrayList<>();
            for (int i = 0; i < realLen; i++) {
                histogramBeenCopy.add(histogramBeen.get(i));
            }
            for (int i = realLen; i < 10; i++) {
                histogramBeenCopy.add(new StatisticInfoBean.HistogramBean());
            }
            buildMultiBars(histogramBeenCopy);
            // Rewrites the last real label, which buildMultiBars ended at a blank bean. Example
            // with 4 bands: slot 3 becomes its own start to its range plus the interval, so range
            // 100000 and interval 20000 end at "12.00万".
            rangeLabels[realLen - 1] = histogramBeen.get(realLen - 1).getRangeStrByW() +"-" +formatTenThousand(histogramBeen.get(realLen - 1).getRange() + statisticInfo.getHistogramInterval()) +"之间";
        }

        // Counts all real bands, including those past ten that are not drawn.
        updateAxisLabelCount(histogramBeen);
    }

    private void buildSingleBar(List<StatisticInfoBean.HistogramBean> histogramBeen){
        // Nine slots give an exact middle slot; (9 - 1) / 2 = 4 holds the single bar.
        barCount = 9;
        barChart.getXAxis().setLabelCount(barCount);
        rangeLabels = new String[barCount];
        barValues = new float[barCount];
        highlightIndex = (barCount-1)/2;
        // Sets slots 0 to 7 to empty text; only slot 4 gets a value, so only it can be tapped into
        // a prompt.
        for (int i = 0; i < barCount - 1; i++) {
            rangeLabels[i] = "";
        }
        barValues[highlightIndex] = histogramBeen.get(0).getCount();
        rangeLabels[highlightIndex] = histogramBeen.get(0).getRangeStrByW();
    }

    private void buildTwoBars(List<StatisticInfoBean.HistogramBean> histogramBeen){
        barCount = 10;
        barChart.getXAxis().setLabelCount(barCount);
        rangeLabels = new String[barCount];
        barValues = new float[barCount];
        // On a tie the first band wins; otherwise the last slot, 9, is highlighted.
        highlightIndex = histogramBeen.get(0).getCount() >= histogramBeen.get(1).getCount()? 0 : barCount-1;
        for (int i = 1; i < barCount - 1; i++) {
            rangeLabels[i] = "";
        }
        barValues[0] = histogramBeen.get(0).getCount();
        // The first band spans from its own start to the second band's start.
        rangeLabels[0] = histogramBeen.get(0).getRangeStrByW() +"-" +histogramBeen.get(1).getRangeStrByW() +"之间";
        barValues[barCount-1] = histogramBeen.get(1).getCount();
        // The last band has no next start, so its upper end is its range plus the histogram
        // interval, shown in units of 10000.
        rangeLabels[barCount-1] = histogramBeen.get(1).getRangeStrByW() +"-" +formatTenThousand(histogramBeen.get(1).getRange() + statisticInfo.getHistogramInterval()) +"之间";
    }
    private void buildMultiBars(List<StatisticInfoBean.HistogramBean> histogramBeen){
        barCount = 10;
        barChart.getXAxis().setLabelCount(barCount);
        rangeLabels = new String[barCount];
        barValues = new float[barCount];
        // Bar i spans from band i's start to band i+1's start, so only ten bands are read even
        // when more exist.
        for (int i = 0; i < barCount - 1; i++) {
            barValues[i] = histogramBeen.get(i).getCount();
            rangeLabels[i] = histogramBeen.get(i).getRangeStrByW() +"-" +histogramBeen.get(i+1).getRangeStrByW() +"之间";
        }
        barValues[barCount-1] = histogramBeen.get(barCount-1).getCount();
        rangeLabels[barCount-1] = histogramBeen.get(barCount-1).getRangeStrByW() +"-" +formatTenThousand(histogramBeen.get(barCount-1).getRange() + statisticInfo.getHistogramInterval()) +"之间";

        // A strict greater-than keeps the first of several equal maxima; highlightIndex stays 0 if
        // band 0 is tallest.
        int max = histogramBeen.get(0).getCount();
        for (int i = 1; i < barCount; i++) {
            if (histogramBeen.get(i).getCount() > max) {
                highlightIndex = i;
                max = histogramBeen.get(i).getCount();
            }
        }
    }

    private void updateAxisLabelCount(List<StatisticInfoBean.HistogramBean> histogramBeen) {
        // Finds the tallest count among all bands: 2 or less gives two left-axis labels, otherwise
        // three.
        int max = 0;
        for (int i = 0; i < histogramBeen.size(); i++) {
            if(max < histogramBeen.get(i).getCount()){
                max = histogramBeen.get(i).getCount();
            }
        }
        if(max <= 2) {
            leftLabelCount = 2;
        } else {
            leftLabelCount = 3;
        }
        barChart.getAxisLeft().setLabelCount(leftLabelCount, false);
    }

    private String formatTenThousand(double value) {
        // Divides by 10000 and keeps two decimals with the 万 suffix, e.g. 125000 becomes "12.50万";
        // the default locale sets the decimal mark.
        return String.format("%.2f万", value/10000);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fresh view is inflated each time, so bindViews rebinds every field; it must run before
        // setupChart, which uses barChart.
        rootView = inflater.inflate(R.layout.lib_price_fragment_plate_info, container, false);
        bindViews(rootView);
        // Kept for positionMarker, which clamps the prompt against this width.
        screenWidth = DisplayUtils.getScreenWidth(getActivity());
        setupChart();
        setupClickListeners();

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void bindViews(View rootView) {
        emptyFrame = (FrameLayout) rootView.findViewById(R.id.lib_price_fragment_fl_empty);
        emptyLayout = (EmptyLayout) rootView.findViewById(R.id.lib_price_fragment_empty);
        changeConditionView = (TextView) rootView.findViewById(R.id.lib_prie_fragment_tv_change_condition);
        sellInfoLayout = (LinearLayout) rootView.findViewById(R.id.lib_price_fragment_ll_sell_info);
        sellingCarNumView = (TextView) rootView.findViewById(R.id.lib_price_tv_selling_car_num);
        sellingCarNumLabel = (TextView) rootView.findViewById(R.id.lib_price_tv_selling_car_num_label);
        saledCarNumView = (TextView) rootView.findViewById(R.id.lib_price_tv_saled_car_num);
        sellingCarNumContainer = (RelativeLayout) rootView.findViewById(R.id.lib_price_rl_selling_car_num);
        saledCarNumContainer = (RelativeLayout) rootView.findViewById(R.id.lib_price_rl_saled_car_num);
        saledCarLabel = (TextView) rootView.findViewById(R.id.lib_price_tv_saled_car_label);
        intervalView = rootView.findViewById(R.id.lib_price_v_inteval);
        promptView = (TextView) rootView.findViewById(R.id.lib_price_tv_prompt);
        lineView = rootView.findViewById(R.id.lib_price_view_line);
        barChart = (CustomBarChart) rootView.findViewById(R.id.lib_price_chart);
        lowPriceView = (TextView) rootView.findViewById(R.id.lib_price_tv_low);
        averagePriceView = (TextView) rootView.findViewById(R.id.lib_price_tv_avarage);
        highPriceView = (TextView) rootView.findViewById(R.id.lib_price_tv_high);
        // Tapping a bar calls onValueSelected on this fragment.
        barChart.setOnChartValueSelectedListener(this);

        changeConditionView.setOnClickListener(Zeus.newEventDelegate(this));

        //首次显示使用
        if (needsLayoutObserver) {
            // Only the first bound chart gets the layout listener; later bindViews calls skip it
            // because the flag stays false.
            needsLayoutObserver = false;
            registerLayoutObserver();
        }

        emptyLayout.setEnabled(false);

        // Shows the second tile and divider only in resale mode, and relabels the first tile to
        // match what it will count.
        if (isResale) {
            sellingCarNumContainer.setVisibility(View.VISIBLE);
            saledCarNumContainer.setVisibility(View.VISIBLE);
            intervalView.setVisibility(View.VISIBLE);
            sellingCarNumLabel.setText("在售");
        } else {
            sellingCarNumContainer.setVisibility(View.VISIBLE);
            saledCarNumContainer.setVisibility(View.GONE);
            intervalView.setVisibility(View.GONE);
            sellingCarNumLabel.setText("最近成交");
        }

        // 数据在视图创建前已设置时的展示
        if (statisticInfo != null) {
            // Only visibility and counts are set here; the chart itself is rendered afterwards by
            // setupChart.
            if(statisticInfo.getHistogram().size() == 0){
                showEmptyState();
            } else {
                showSellInfo();
                if (isResale) {
                    sellingCarNumView.setText(statisticInfo.getCarInfoSatistic().getCurOnSaleCount());
                } else {
                    sellingCarNumView.setText(statisticInfo.getCarInfoSatistic().getCurSolenCount());
                }
                saledCarNumView.setText(statisticInfo.getCarInfoSatistic().getCurSolenCount());
            }
        }
    }

    private void setupChart() {

        barChart.setDrawBarShadow(false);
        barChart.getDescription().setText("");
        barChart.setMaxVisibleValueCount(60);
        barChart.setDrawGridBackground(false);
        barChart.setNoDataText("");
        barChart.getAxisRight().setEnabled(false);
        barChart.setDragEnabled(false);
        barChart.setScaleEnabled(false);
        barChart.getLegend().setEnabled(false);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // A granularity of 1 with up to ten labels matches one label slot per bar.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(10);
        xAxis.setAxisLineColor(ContextCompat.getColor(getActivity(), R.color.lib_price_blue));
        // X-axis labels are always blank; band text appears only in the tap prompt and the price
        // views.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return "";
            }
        });

        final IAxisValueFormatter custom = new CustomAxisValueFormatter();

        YAxis leftAxis = barChart.getAxisLeft();
        // Starts with the default of three labels; updateAxisLabelCount lowers it to two for small
        // counts.
        leftAxis.setLabelCount(leftLabelCount, false);
        leftAxis.setValueFormatter(custom);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);
        // Fixing the minimum at zero keeps bar heights proportional to their counts.
        leftAxis.setAxisMinValue(0f);
        leftAxis.setDrawAxisLine(false);

        barChart.setOnTouchListener();

        // Renders data that reached setStatisticInfoBean before the view existed; an empty
        // histogram was already shown as empty in bindViews.
        if (statisticInfo != null && statisticInfo.getHistogram().size() != 0) {
            fillPriceStrings();
            buildHistogram();
            renderBars(barCount);
        }
    }

    private void setupClickListeners() {
        // Both tiles route to onClick, which tells them apart by view id.
        sellingCarNumContainer.setOnClickListener(Zeus.newEventDelegate(this));
        saledCarNumContainer.setOnClickListener(Zeus.newEventDelegate(this));
    }

    // 绑定数据
    private void renderBars(int count) {
        // Re-arms the layout listener so the labels follow the new bar positions.
        firstLayout = true;

        barChart.getXAxis().setAxisMinValue(0);
        // The range runs from 0 to count + 1, leaving half-empty room on each side of bars at x =
        // 1..count; for 10 bars the axis spans 0 to 11.
        barChart.getXAxis().setAxisMaxValue(0 + count + 1);

        barEntries.clear();
        // Entries are 1-based on x; onValueSelected subtracts 1 to reach the label slot.
        for (int i = 0; i < 0 + count; i++) {
            if (i < barValues.length) {
                barEntries.add(new BarEntry(i + 1, barValues[i]));
            }
        }

        // Reuses the existing data set so the chart keeps its styling and only the values change.
        if (barChart.getData() != null &&
                barChart.getData().getDataSetCount() > 0) {
            CustomerBarDataSet barDataSet = (CustomerBarDataSet) barChart.getData().getDataSetByIndex(0);
            barDataSet.setValues(barEntries);
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {

            // Value text is turned off on the set, so the text size given below has no visible
            // bars to label.
            CustomerBarDataSet barDataSet = new CustomerBarDataSet(barEntries, "");
            barDataSet.setColors(barColors);
            barDataSet.setDrawValues(false);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(barDataSet);

            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);
            data.setBarWidth(1.5f);
            barChart.setData(data);
            barChart.invalidate();
        }

        // Runs after both branches, so the final bar width is always 0.8 of an x unit, replacing
        // the 1.5 set above.
        barChart.getBarData().setBarWidth(0.8f);

    }

    private void registerLayoutObserver() {
        // Runs on every layout pass of the chart; the guards below limit the work to the first
        // pass after each render.
        barChart.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Log.i("addObserver", "test   " + PlateInfoFragment.this);
                // Bar bounds cannot be measured before any data is set.
                if (barChart.getData() == null) {
                    return;
                }

                if (!firstLayout) {
                    return;
                }
                firstLayout = false;

                FrameLayout.LayoutParams lowLP = (FrameLayout.LayoutParams) lowPriceView.getLayoutParams();
                FrameLayout.LayoutParams highLP = (FrameLayout.LayoutParams) highPriceView.getLayoutParams();

                RectF barRect = barBounds;
                // Gives the first bar's pixel rectangle within the chart view.
                barChart.getBarBounds(barEntries.get(0), barRect);

                // 30dp in pixels; each price label's left edge sits this far left of its bar
                // center.
                int margin = (int) dp2Px(getActivity(), 30f);
                /*------最小价格设置的开始-----*/
                // 最小价格以第一根柱子的中心向左偏移30dp
                lowLP.setMargins((int) barRect.centerX() - margin, 0, 0, 0);
                lowPriceView.setLayoutParams(lowLP);
                // 设置最小价格
                lowPriceView.setText(priceStrings[0]);
                /*------最小价格设置的结束-----*/
                /*------平均价格设置的开始-----*/

                averagePriceView.setText(priceStrings[1]);
                /*------平均价格设置的结束-----*/
                /*------最高价格设置的开始-----*/

                // 最高价格以最后一根柱子的中心向左偏移30dp
                barChart.getBarBounds(barEntries.get(barCount - 1), barRect);
                // Uses the last slot, barCount - 1, so on a single-bar build the high label sits
                // under slot 8, not under the bar.
                highLP.setMargins((int) barRect.centerX() - margin, 0, 0, 0);
                highPriceView.setLayoutParams(highLP);
                // 设置最大价格
                highPriceView.setText(priceStrings[2]);
				/*------最高价格设置的结束-----*/

                // 点击十字星的坐标初始化
                barChart.getBarBounds(barEntries.get(highlightIndex), barRect);
                // Passes the highlighted bar's center pixel to the chart so that bar is marked
                // before any tap.
                barChart.setDefaultHigh((int) barRect.centerX(), (int) barRect.centerY());
            }
        });
    }


    /**
     * Shows the band text for a tapped bar and moves the prompt and line over it.
     */
    @SuppressLint("NewApi")
    @Override
    public void onValueSelected(Entry e, Highlight h) {

        if (e == null) {
            return;
        }

        RectF barRect = barBounds;
        // The cast holds because this chart only ever gets bar entries from renderBars.
        barChart.getBarBounds((BarEntry) e, barRect);
        // Zero-height slots, such as the empty padding slots, leave the previous prompt and line
        // unchanged.
        if (e.getY() > 0) {
            // x is 1-based, so x - 1 is the slot in rangeLabels; a tapped bar with 7 cars at x = 3
            // reads rangeLabels[2].
            promptView.setText("共有 " + (int) e.getY() + "辆车的价格在" + rangeLabels[(int) e.getX() - 1]);

            positionMarker(barRect);
        }

    }

    private void positionMarker(RectF barRect) {
        // Centers a 150dp-wide window on the bar, clamped to stay 40px inside each screen edge. At
        // density 3 on a 1080px screen 75dp is 225px: center 200 gives margin 40, center 950 gives
        // 1080 - 40 - 450 = 590, center 500 gives 275.
        RelativeLayout.LayoutParams promptLP = (RelativeLayout.LayoutParams) promptView.getLayoutParams();
        int leftMargin;

        // leftMargin保证两边各留偏移量40
        if (barRect.centerX() - dp2Px(getActivity(), 75f) < 40) {   // 在左侧
            leftMargin = 40;
        } else if (barRect.centerX() + dp2Px(getActivity(), 75f) > screenWidth - 40) {  // 在右侧
            leftMargin = (int) (screenWidth - 40 - dp2Px(getActivity(), 75f) * 2);
        } else {
            leftMargin = (int) (barRect.centerX() - dp2Px(getActivity(), 75f));
        }
        promptLP.setMargins(leftMargin, 0, 40, 0);
        promptView.setLayoutParams(promptLP);

        promptView.setVisibility(View.VISIBLE);
        lineView.setVisibility(View.VISIBLE);

        RelativeLayout.LayoutParams lineLP = (RelativeLayout.LayoutParams) lineView.getLayoutParams();
        // Raises the line's bottom by the bar's pixel height plus the x-axis label height and 6dp.
        int bottomMargin = (int) barRect.bottom - (int) barRect.top + barChart.getXAxis().mLabelHeight + (int) dp2Px(getActivity(), 6f);
        // The line's left edge follows the bar center and never goes below zero.
        lineLP.setMargins((int) Math.max(barRect.centerX(), 0f), 0, 0, bottomMargin);
        lineView.setLayoutParams(lineLP);
    }


    /**
     * Scales by the display density, e.g. 30dp at density 2 is 60px; with no context the dp value
     * is returned unscaled.
     */
    public static float dp2Px(Context context, float dpVal) {
        if (context == null) {
            return dpVal;
        }
        return dpVal * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onClick(View view) {
        // Each branch writes into the shared paramsBean, so it must be set through setParamsBean
        // before a tile is tapped, and the written filters stay in it afterwards.
        int id = view.getId();
        // 在售车辆
        if (id == R.id.lib_price_rl_selling_car_num) {
            Intent intent;
            // Resale mode lists on-sale cars by publish time with status "3"; otherwise it lists
            // cars by sold time with status "1".
            if (isResale) {
                //在售
                PriceLibAppProxy.addBurry("ERP_APP_PRICING_ON");
                intent = new Intent(getActivity(), CarListActivity.class);
                intent.putExtra("key_enter_car_list_type", "key_type_plate_selling");
                paramsBean.mCarStatus = "3";
                paramsBean.mSortCode = "publishtime_desc";
                intent.putExtra("key_choice_params_bean", paramsBean);
            } else {
                //最近采购
                PriceLibAppProxy.addBurry("ERP_APP_PRICING_PRUCUREMENT");
                intent = new Intent(getActivity(), CarListActivity.class);
                paramsBean.mSortCode = "solentime_desc";
                intent.putExtra("key_choice_params_bean", paramsBean);
                paramsBean.mCarStatus = "1";
                intent.putExtra("key_enter_car_list_type", "key_type_purcharse_plate_selled");
            }
            startActivity(intent);
        // 最近成交
        } else if (id == R.id.lib_price_rl_saled_car_num) {
            // The sold tile is only visible in resale mode; it lists cars by sold time with status
            // "4".
            PriceLibAppProxy.addBurry("ERP_APP_PRICING_OFF");
            Intent intent = new Intent(getActivity(), CarListActivity.class);
            paramsBean.mSortCode = "solentime_desc";
            intent.putExtra("key_choice_params_bean", paramsBean);
            paramsBean.mCarStatus = "4";
            intent.putExtra("key_enter_car_list_type", "key_type_plate_selled");
            startActivity(intent);
        } else if (id == R.id.lib_prie_fragment_tv_change_condition) {
            // Posts to the default EventBus; whoever subscribes to this event handles the
            // condition change.
            EventBus.getDefault().post(new PriceLibChangeCondEvent());
        }
    }
}
