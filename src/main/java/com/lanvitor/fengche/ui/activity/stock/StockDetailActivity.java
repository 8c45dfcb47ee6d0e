/*
 * Shows the detail of one stock-advice entry: a header with picture, label, sale counts, score, a
 * rate line and an advised purchase count, above tabs bound to a ViewPager filled by
 * StockDetailAdapter. onCreate binds the views, sets up the title and then runs initData, which
 * reads the "FILTER_TYPE" string and the "STOCK_ADVICE_MODEL" parcelable from the launching
 * intent. The filter type decides whether the picture is hidden and which single CarSearch field
 * the buy button fills. The button caches that search as JSON and starts CarSourceTypeActivity.
 * When the model extra is absent the header stays unfilled, and a click only records the tracking
 * event.
 */
package com.lanvitor.fengche.ui.activity.stock;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.stock.StockDetailAdapter;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.utils.io.CacheDataUtil;
import com.lanvitor.fengche.lib.base.util.ColorPhrase;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.model.findcar.CarSearch;
import com.lanvitor.fengche.model.stock.StockAdvice;
import com.lanvitor.fengche.ui.activity.findcar.CarSourceTypeActivity;
import com.lanvitor.fengche.ui.fragment.stock.StockDetailFragment;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Calendar;

public class StockDetailActivity extends BaseActivity implements StockDetailFragment.OnStockDetailFragmentListener {

    @BindView(R.id.empty_layout) EmptyLayout mEmptyLayout;
    @BindView(R.id.stock_tb_detail) TabLayout mTbDetail;
    @BindView(R.id.stock_vp_detail) ViewPager mVpDetail;

    // 顶部
    @BindView(R.id.stock_detail_sdv_car_picture) SimpleDraweeView mSdvCarPicture; // 图片
    @BindView(R.id.stock_detail_tv_label) TextView mTvLabel; // 品牌形式描述
    @BindView(R.id.stock_detail_tv_sale) TextView mTvSale; // 库存
    @BindView(R.id.stock_detail_tv_score) TextView mTvScore; // 价值评分
    @BindView(R.id.stock_detail_tv_rate) TextView mTvRate; // 三大率
    @BindView(R.id.stock_detail_tv_advice_count) TextView mTvAdviceCount; // 建议收购数量
    @BindView(R.id.stock_detail_btn_buy) TextView mBtnBuy; // 购买按钮

    /**
     * Read once in initData and read again on every buy click; the values handled are "brand",
     * "series", "price" and "year".
     */
    private String filterType; // 过滤类型

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_detail);
        ButterKnife.bind(this);
        initTitle();
        initData();
    }

    /**
     * Switches the empty layout to its error state.
     */
    @Override
    public void onNetError() {
        mEmptyLayout.showError();
    }

    private void initTitle() {
        enableNormalTitle();
    }

    private void initData() {
        filterType = getIntent().getStringExtra("FILTER_TYPE");

        final StockAdvice.DataBean stockAdviceDataBean = getIntent().getParcelableExtra("STOCK_ADVICE_MODEL");

        StockDetailAdapter adapter = new StockDetailAdapter(getSupportFragmentManager());
        mVpDetail.setAdapter(adapter);
        mTbDetail.setupWithViewPager(mVpDetail);
        // Keeps up to two pages on each side of the current one alive, so moving between tabs does
        // not rebuild their fragments.
        mVpDetail.setOffscreenPageLimit(2);

        // For price and year filters the picture view is collapsed (GONE) so it takes no space,
        // though setImageURI below still runs.
        if (TextUtils.equals(filterType, "price") || TextUtils.equals(filterType, "year")) {
            mSdvCarPicture.setVisibility(View.GONE);
        }

        // 刷新数据
        if (stockAdviceDataBean != null) {
            mSdvCarPicture.setImageURI(stockAdviceDataBean.getPic());
            mTvLabel.setText(stockAdviceDataBean.getLabel());
            mTvSale.setText("当前在售" + stockAdviceDataBean.getOnsaleCount() + "辆 | 周期出售"
                    + stockAdviceDataBean.getSolenCount() + "辆");
            // Always one decimal place, so a score of 4 shows as "4.0" and 3.47 as "3.5", with the
            // locale's separators.
            NumberFormat scoreFormat = NumberFormat.getNumberInstance();
            scoreFormat.setMaximumFractionDigits(1);
            scoreFormat.setMinimumFractionDigits(1);
            mTvScore.setText(new StringBuilder().append("客户需求").append(scoreFormat.format(
                    stockAdviceDataBean.getCRSCORE())).append("分"));

            //格式化百分比
            NumberFormat nf = NumberFormat.getPercentInstance();
            nf.setMaximumFractionDigits(1);
            nf.setMinimumFractionDigits(1);
            nf.setMinimumIntegerDigits(1);

            //毛利率
            String profitRateString;
            // Rates below 0.001, including zero and negatives, show "-" instead of a percentage.
            if (stockAdviceDataBean.getProfit_rate() < 0.001f) {
                profitRateString = "-";
            } else {
                // The BigDecimal round trip gives the same value as widening the float to double.
                double profitRate = new BigDecimal(stockAdviceDataBean.getProfit_rate()).doubleValue();
                profitRateString = nf.format(profitRate);
            }

            //年收益率
            String yearRateString;
            if (stockAdviceDataBean.getProfit_rate_year() < 0.001f) {
                yearRateString = "-";
            } else {
                double yearRate = new BigDecimal(stockAdviceDataBean.getProfit_rate_year()).doubleValue();
                yearRateString = nf.format(yearRate);
            }

            // Text inside braces gets the inner colour and the rest the outer colour. For example,
            // 30 days, a profit rate of 0.12 and a year rate of 0 give "周转天数{30天}  |  毛利率{12.0%}
            // |  年收益率{-}".
            CharSequence charSequence = ColorPhrase.from(
                    "周转天数{" + stockAdviceDataBean.getTurnoverdays() + "天}"
                            + "  |  毛利率{" + profitRateString + "}"
                            + "  |  年收益率{" + yearRateString + "}")
                    .withSeparator("{}")
                    .innerColor(0xFFFF571A)
                    .outerColor(0xFF1A1A1A)
                    .format();
            mTvRate.setText(charSequence);

            // 收购建议数量
            int adviceCount = stockAdviceDataBean.getAdviceCount();
            // Zero and positive counts get a plus sign: 3 shows as "+3" and 0 as "+0". A negative
            // count such as -2 is shown as is in red, and the buy button is hidden.
            if (adviceCount >= 0) {
                mTvAdviceCount.setText("+" + adviceCount);
            } else {
                mTvAdviceCount.setText(String.valueOf(adviceCount));
                mBtnBuy.setVisibility(View.GONE);
                mTvAdviceCount.setTextColor(ContextCompat.getColor(this, R.color.red));
            }
        }

        // 按钮
        mBtnBuy.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 埋点
                FengCheAppUtil.addBury("ERP_APP_ADVISOR_DETAIL_BUY");

                // The click handler uses the final model captured from initData; without it no
                // search is built.
                if (stockAdviceDataBean != null) {
                    Intent intent = new Intent(StockDetailActivity.this, CarSourceTypeActivity.class);
                    Gson gson = SingleInstanceUtils.getGsonInstance();
                    CarSearch carSearch = new CarSearch();

                    // Each case sets exactly one CarSearch field. A filter type that matches no
                    // case leaves the search with its defaults.
                    switch (filterType) {
                        case "brand":
                            carSearch.brand = stockAdviceDataBean.getBrandCode();
                            break;
                        case "series":
                            carSearch.series = stockAdviceDataBean.getSeriesCode();
                            break;
                        case "price":
                            // Both bounds are truncated to int: valueFrom 10.5 and valueTo 20 give
                            // "10-20", and a valueTo of 9999 gives "10-up".
                            carSearch.priceInterval = new StringBuffer().append((int) stockAdviceDataBean.getValueFrom())
                                    .append("-")
                                    .append((int) stockAdviceDataBean.getValueTo() == 9999 ? "up"
                                            : (int) stockAdviceDataBean.getValueTo())
                                    .toString();
                            break;
                        case "year":
                            String plateDateInterval = null;
                            String text = stockAdviceDataBean.getLabel();
                            // The year comes from the device calendar at click time. With current
                            // year Y, "1年内" gives "(Y-1)-Y" and "3-5年" gives "(Y-5)-(Y-3)". Any
                            // label not listed leaves the interval null.
                            int currentYear = Calendar.getInstance().get(Calendar.YEAR);
                            if (TextUtils.equals(text, "1年内")) {
                                // The 5 is only the initial capacity; the builder grows to hold
                                // the longer result.
                                plateDateInterval = new StringBuilder(5)
                                        .append(currentYear - 1)
                                        .append("-")
                                        .append(currentYear)
                                        .toString();
                            } else if (TextUtils.equals(text, "1-3年")) {
                                plateDateInterval = currentYear - 3 + "-" + (currentYear - 1);
                            } else if (TextUtils.equals(text, "3-5年")) {
                                plateDateInterval = currentYear - 5 + "-" + (currentYear - 3);
                            } else if (TextUtils.equals(text, "5-8年")) {
                                plateDateInterval = currentYear - 8 + "-" + (currentYear - 5);
                            } else if (TextUtils.equals(text, "8-10年")) {
                                plateDateInterval = currentYear - 10 + "-" + (currentYear - 8);
                            } else if (TextUtils.equals(text, "10年以上")) {
                                // The lower bound is the fixed year 2001, not derived from the
                                // current year.
                                plateDateInterval = "2001-" + (currentYear - 10);
                            }
                            carSearch.plateDateInterval = plateDateInterval;
                            break;
                    }

                    // 数据存缓存
                    CacheDataUtil.putMemoryData("quanguo", gson.toJson(carSearch));

                    // Only empty strings and two true flags go in as extras; the search itself
                    // travels through the cache.
                    intent.putExtra("list_type", "");
                    intent.putExtra("store_id", "");
                    intent.putExtra("store_id", "");
                    intent.putExtra("city_code", "");
                    intent.putExtra("has_appraisal", true);
                    intent.putExtra("isFromCarSourceType", true);
                    StockDetailActivity.this.startActivity(intent);
                }
            }
        }));
    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }
}
