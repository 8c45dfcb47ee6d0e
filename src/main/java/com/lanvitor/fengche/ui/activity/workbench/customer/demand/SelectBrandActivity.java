/*
 * Lets the user pick a car brand and then one of its series. Brands are fetched through DictApi,
 * grouped under letter header rows by groupBrands, and shown in a list that the side IndexBar can
 * jump through via letterIndex. Calling getSeries for a brand loads its series into a right-hand
 * panel that slides in, and scrolling the brand list slides the panel back out. The finished
 * choice arrives as a BrandEvent on EventBus. onEvent returns it either through the Router
 * callback or as an activity result, then finishes.
 */
package com.lanvitor.fengche.ui.activity.workbench.customer.demand;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.BrandAdapter;
import com.lanvitor.fengche.adapter.SeriesAdapter;
import com.lanvitor.fengche.api.dashboard.DictApi;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.event.BrandEvent;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.model.customer.DictItem;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.IndexBar;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 选择品牌车系
 *
 */
public class SelectBrandActivity extends BaseActivity {

    /**
     * Value of BrandEvent.getWhat() that onEvent treats as a completed choice; it ignores any
     * other value.
     */
    public final static int ADD_BRAND = 1;
    /**
     * Intent extra; when true, each loaded series list gets a leading no-limit entry.
     */
    public static final String INTENT_ENABLE_NO_LIMIT_SERIES = "intent_no_limit_series";

    private DictApi dictApi;
    private FCLoadingDialog loadingDialog;
    private SeriesAdapter seriesAdapter;
    private BrandAdapter brandAdapter;

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    @BindView(R.id.brand_recycler_view)
    RecyclerView brandRecyclerView;
    @BindView(R.id.series_recycler_view)
    RecyclerView seriesRecyclerView;
    @BindView(R.id.siderBar)
    IndexBar siderBar;
    @BindView(R.id.tipLetter)
    TextView tipLetter;

    /**
     * Maps each group's first character to the adapter position of its header row. It stays null
     * until the first brand load succeeds, so index bar touches before that do nothing.
     */
    private Map<Character, Integer> letterIndex;
    private boolean noLimitSeries;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.activity_select_brand);
        ButterKnife.bind(this);

        // Defaults to false, so series lists are shown as returned unless the caller asks for the
        // extra entry.
        noLimitSeries = getIntent().getBooleanExtra(INTENT_ENABLE_NO_LIMIT_SERIES, false);

        loadingDialog = new FCLoadingDialog(this);
        dictApi = RetrofitFactory.getDefault().create(DictApi.class);
        brandRecyclerView.setHasFixedSize(true);
        brandRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        seriesAdapter = new SeriesAdapter(new ArrayList<DictItem>());
        seriesRecyclerView.setHasFixedSize(true);
        seriesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        seriesRecyclerView.setAdapter(seriesAdapter);
        ViewGroup.LayoutParams layoutParams = seriesRecyclerView.getLayoutParams();
        // The series panel takes two thirds of the screen width, leaving part of the brand list
        // visible beside it.
        layoutParams.width = getWindow().getWindowManager().getDefaultDisplay().getWidth() * 2 / 3;
        seriesRecyclerView.setLayoutParams(layoutParams);

        // Tapping the empty or error layout sends the brand request again.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadBrands();
            }
        });

        // Any scroll of the brand list closes an open series panel. It slides off to the right
        // over 200 ms and the highlighted brand is cleared.
        brandRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (seriesRecyclerView.getVisibility() == View.VISIBLE) {
                    seriesRecyclerView.setVisibility(View.INVISIBLE);
                    TranslateAnimation localTranslateAnimation = new TranslateAnimation(0.0F, seriesRecyclerView.getWidth(), 0.0F, 0.0F);
                    localTranslateAnimation.setDuration(200L);
                    seriesRecyclerView.startAnimation(localTranslateAnimation);
                    brandAdapter.clearSelection();
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        loadBrands();

        siderBar.setIndexBarFilter(new IndexBar.IIndexBarFilter() {
            @Override
            public void filterList(float offsetY, int yIndex, char letter) {
                // The index bar can be touched before the brands have loaded.
                if (letterIndex == null) {
                    return;
                }

                // A letter with no brand group maps to -1, which hides the tip instead of
                // scrolling.
                Integer index = letterIndex.get(letter);
                if (index == null) {
                    index = -1;
                }

                if (index >= 0) {
                    tipLetter.setVisibility(View.VISIBLE);
                    tipLetter.setText(String.valueOf(letter));
                    // The running scroll is stopped before the jump, and offset 0 puts the group's
                    // header row at the top of the list.
                    brandRecyclerView.stopScroll();
                    ((LinearLayoutManager) brandRecyclerView.getLayoutManager())
                            .scrollToPositionWithOffset(index, 0);
                } else {
                    tipLetter.setVisibility(View.GONE);
                }
            }
        });
    }

    private void loadBrands() {
        dictApi.getBrand().enqueue(new Callback<StandRespS<List<DictItem>>>() {
            @Override
            public void onResponse(Call<StandRespS<List<DictItem>>> call, Response<StandRespS<List<DictItem>>> response) {
                // The code treats a null result from parseResponse as success; any other result
                // shows the empty state and hides the list.
                if (StandRespS.parseResponse(response) == null) {
                    // A new adapter replaces any earlier one, so a retry rebuilds the rows and
                    // letterIndex from scratch.
                    brandAdapter = new BrandAdapter(SelectBrandActivity.this,
                            groupBrands(response.body().getData()));
                    brandRecyclerView.setAdapter(brandAdapter);
                    mEmptyLayout.hide();
                    brandRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    mEmptyLayout.showEmpty();
                    brandRecyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<List<DictItem>>> call, Throwable t) {
                // On request failure both lists are hidden and the error state is shown. The null
                // checks cover a callback that runs after the view fields have been set to null.
                ErrorHandler.commonError(SelectBrandActivity.this, ResponseError.error_2(t));
                if (brandRecyclerView != null) {
                    brandRecyclerView.setVisibility(View.GONE);
                }
                if (seriesRecyclerView != null) {
                    seriesRecyclerView.setVisibility(View.GONE);
                }
                if (mEmptyLayout != null) {
                    mEmptyLayout.showError();
                }
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Takes a brand's code and name and passes both to SeriesAdapter along with the loaded list.
     * The loading dialog shown here is dismissed on every callback path.
     */
    public void getSeries(final String brandCode, final String brandName) {
        loadingDialog.show();
        dictApi.getSeries(brandCode).enqueue(new Callback<StandRespI<List<DictItem>>>() {
            @Override
            public void onResponse(Call<StandRespI<List<DictItem>>> call, Response<StandRespI<List<DictItem>>> response) {
                loadingDialog.dismiss();
                if (StandRespI.parseResponse(response) == null) {
                    // With the no-limit option, an entry with an empty code and the name 不限车系 is
                    // put at position 0 of the returned list.
                    List<DictItem> items = noLimitSeries ? addNoLimitItem(response.body().getData()) : response.body().getData();
                    seriesAdapter.setSeries(items, brandCode, brandName);
                    seriesRecyclerView.setVisibility(View.VISIBLE);
                    // Slides the panel in from one panel width to the right into place over 200
                    // ms. This is the reverse of the close animation in the scroll listener.
                    TranslateAnimation localTranslateAnimation = new TranslateAnimation(seriesRecyclerView.getWidth(), 0.0F, 0.0F, 0.0F);
                    localTranslateAnimation.setDuration(200L);
                    seriesRecyclerView.startAnimation(localTranslateAnimation);
                } else {
                    ErrorHandler.commonError(SelectBrandActivity.this, ResponseError.networkError());
                }
            }

            @Override
            public void onFailure(Call<StandRespI<List<DictItem>>> call, Throwable t) {
                loadingDialog.dismiss();
                ErrorHandler.commonError(SelectBrandActivity.this, ResponseError.error_2(t));
            }
        });
    }

    @Override
    public void onStart() {
        // BrandEvent delivery is active only between onStart and onStop, so this activity does not
        // receive events posted while it is stopped.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    public void onEvent(BrandEvent brandEvent) {
        final int what = brandEvent.getWhat();
        if (what == ADD_BRAND) {
            // A positive router request code sends the event back as JSON under "data" through the
            // Router callback. Otherwise it is returned as the car_brand_event extra with
            // RESULT_OK. Both paths close the screen.
            if (mRouterRequestCode > 0) {
                final Map<String, Object> resultData = new ArrayMap<>();
                resultData.put("data", SingleInstanceUtils.getGsonInstance().toJson(brandEvent));
                Router.invokeCallback(mRouterRequestCode, resultData);
            } else {
                Intent intent = new Intent();
                intent.putExtra("car_brand_event", brandEvent);
                setResult(RESULT_OK, intent);
            }
            finish();
        }
    }

    /**
     * Inserts the no-limit entry into the given list itself, so that list must accept adds. A null
     * list yields a new empty list with no such entry.
     */
    private List<DictItem> addNoLimitItem(List<DictItem> items) {
        if (items == null) {
            return new ArrayList<>();
        }
        DictItem dictItem = new DictItem();
        dictItem.setCode("");
        dictItem.setName("不限车系");
        items.add(0, dictItem);
        return items;
    }

    // brands 应该是分组排列的，否则这个方法会有错
    private DictItem[] groupBrands(List<DictItem> brands) {
        // Builds one flat array of header rows and brand rows from names shaped like "A Alpha".
        // For example, "A Alpha", "A Amber" and "B Beta" give two runs of first characters, so the
        // array has 3 + 2 = 5 slots. It is filled as [A header, Alpha, Amber, B header, Beta],
        // with letterIndex A→0 and B→3. Header rows have a null code and the first token as their
        // name. Each brand's name is rewritten in place to its second token.
        letterIndex = new ArrayMap<>(27);
        char last = 0;
        int titleCount = 0;
        for (int i = 0; i < brands.size(); i++) {
            if (last != brands.get(i).getName().charAt(0)) {
                titleCount++;
                last = brands.get(i).getName().charAt(0);
            }
        }

        DictItem[] brandArray = new DictItem[brands.size() + titleCount];
        int i = 0, j = 0;
        char lastChar = 0;
        // The loop stops when every slot is filled, counted by i, while j walks through the source
        // brands.
        while (i < brandArray.length) {
            DictItem brand = brands.get(j++);
            String[] split = brand.getName().split(" ");
            if (lastChar != split[0].charAt(0)) {
                lastChar = split[0].charAt(0);
                DictItem item = new DictItem();
                item.setName(split[0]);
                item.setCode(null);

                // i is advanced before the write, so i - 1 is the slot just filled. That header
                // position is what the index bar scrolls to.
                i++;
                brandArray[i - 1] = item;
                letterIndex.put(lastChar, i - 1);
            }
            brand.setName(split[1]);
            i++;
            brandArray[i - 1] = brand;
        }
        return brandArray;
    }

}
