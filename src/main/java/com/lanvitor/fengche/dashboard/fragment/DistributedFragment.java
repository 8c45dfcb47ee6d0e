/*
 * Shows a paged list with sticky headers of sales leads distributed in the logged-in store.
 * loadDistributedData requests pages of 10, numbered from 1. buildWaitDistributions maps each
 * returned Obj to a WaitDistribution subtype chosen by its message body class. showItems then
 * replaces or appends adapter items and sets the load-more flag and the empty view.
 * Pull-to-refresh and empty-view taps call resetPaging before loading, while scrolling to the end
 * loads the next page as long as the adapter allows it. MessageAdapter is a Gson deserializer that
 * picks the body class from extType, giving the five body types that buildWaitDistributions tests
 * for.
 */
package com.lanvitor.fengche.dashboard.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.DistributedAdapter;
import com.lanvitor.fengche.api.dashboard.DistributedApi;
import com.lanvitor.fengche.common.LevelType;
import com.lanvitor.fengche.dashboard.activity.DistributedActivity;
import com.lanvitor.fengche.interfaces.EndlessRecyclerOnScrollListener;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.model.distribution.DistributedReserve;
import com.lanvitor.fengche.model.distribution.DistributedSale;
import com.lanvitor.fengche.model.distribution.DistributedTypeIn;
import com.lanvitor.fengche.model.distribution.DistriutedCampaign;
import com.lanvitor.fengche.model.distribution.WaitDistribution;
import com.lanvitor.fengche.model.distribution.json.Body;
import com.lanvitor.fengche.model.distribution.json.Message;
import com.lanvitor.fengche.model.distribution.json.ParticipateCampaign;
import com.lanvitor.fengche.model.distribution.json.Reserve;
import com.lanvitor.fengche.model.distribution.json.SellCar;
import com.lanvitor.fengche.model.distribution.json.ThirdMatch;
import com.lanvitor.fengche.model.distribution.json.TypeIn;
import com.lanvitor.fengche.model.distribution.json.User;
import com.lanvitor.fengche.model.distribution.json.distributed.Obj;
import com.lanvitor.fengche.model.distribution.json.distributed.Result;
import com.lanvitor.fengche.model.Car;
import com.lanvitor.fengche.retrofit.ErrorHandler;
import com.lanvitor.fengche.retrofit.RetrofitFactory;
import com.lanvitor.fengche.ui.fragment.BaseFragment;
import com.lanvitor.fengche.sdk.addcustomerlibrary.utils.DateUtils;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DistributedFragment extends BaseFragment {

    private DistributedActivity activity;
    /**
     * Built from the default Retrofit instance, not the ERP one.
     */
    private DistributedApi api;
    private DistributedAdapter adapter;
    private Unbinder unbinder;

    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;

    @BindView(R.id.empty_layout)
    EmptyLayout mEmpty;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    //页码
    private int page =0;

    /**
     * Used only for entries stamped today, turning the timestamp into a clock time such as 14:05.
     */
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);

    public static DistributedFragment newInstance() {
        return new DistributedFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Also read after each successful load to update the first tab's title.
        activity = (DistributedActivity) getActivity();
        api = RetrofitFactory.getDefault().create(DistributedApi.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_distributed, container, false);
        unbinder=ButterKnife.bind(this,rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                resetPaging();
                loadDistributedData();
            }
        });

        adapter = new DistributedAdapter(activity);
        mRecyclerView.setAdapter(adapter);
        // Left false because the list grows as pages are appended and headers are redrawn.
        mRecyclerView.setHasFixedSize(false);

        final LinearLayoutManager manager = new LinearLayoutManager(activity);
        mRecyclerView.setLayoutManager(manager);

        //StickyHeader
        final StickyRecyclerHeadersDecoration sticky = new StickyRecyclerHeadersDecoration(adapter);
        // The decoration caches headers built from the adapter, so they are cleared in onChanged
        // below.
        mRecyclerView.addItemDecoration(sticky);

        //刷新时拦截列表的触摸事件
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mSwipe != null && mSwipe.isRefreshing();
            }
        });

        // onLoadMore fires when the list is scrolled to its end. It only loads while isLoadingMore
        // is true, which showItems turns off after a short page.
        mRecyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(manager, new EndlessRecyclerOnScrollListener.LoadMore() {
            @Override
            public void onLoadMore() {
                if (adapter.isLoadingMore())
                    loadDistributedData();
            }
        }));

        // Only full data changes clear the header cache; the range notifications that other
        // observer methods receive leave the headers as they are.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                sticky.invalidateHeaders();
            }
        });

        mEmpty.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetPaging();
                loadDistributedData();
            }
        });

        mEmpty.showLoading();

        // Sets page to 0 so the first request asks for page 1.
        resetPaging();
        loadDistributedData();
    }

    /**
     * Sets page back to 0 so the next load asks for page 1. It also turns load-more back on, so
     * scrolling works again after an earlier short page.
     */
    private void resetPaging() {
        page = 0;
        adapter.enableLoadingMore(true);
    }

    /**
     * Produces one item per Obj whose body is null or one of the five handled types; an Obj with
     * any other body type is skipped, so the result can be shorter than the input.
     */
    private List<WaitDistribution> buildWaitDistributions(List<Obj> objList) {
        List<WaitDistribution> waitDistributions = new ArrayList<>(objList.size());
        for (Obj obj : objList) {
            User user = obj.getUser();
            // An Obj without a message is treated like one without a body: a typed-in entry with a
            // default remark.
            Body body = obj.getMessage() == null ? null : obj.getMessage().getBody();

            WaitDistribution waitDistribution = null;
            if (body == null) {
                waitDistribution = new DistributedTypeIn();
                ((DistributedTypeIn) waitDistribution).setAddtion("无备注");
            } else if (body instanceof TypeIn) {
                waitDistribution = new DistributedTypeIn();
                ((DistributedTypeIn) waitDistribution).setAddtion(((TypeIn) body).getMessage());
            } else if (body instanceof SellCar) {
                waitDistribution = new DistributedSale();
                SellCar car = (SellCar) body;
                //对车字段判空
                String brand = TextUtils.isEmpty(car.getBrand()) ? "" : car.getBrand();
                String series = TextUtils.isEmpty(car.getSeries()) ? "" : car.getSeries();
                String cardTime = car.getCardTime();
                cardTime = TextUtils.isEmpty(cardTime) ? "" : cardTime;
                // A mile value of "3.5" becomes "3.5万公里"; an empty mile stays empty rather than
                // showing a bare unit.
                String mile = TextUtils.isEmpty(car.getMile()) ? "" : String.format("%s万公里", car.getMile());
                ((DistributedSale) waitDistribution).setAddtion(String.format("%s：品牌车系：%s %s；上牌时间：%s；里程：%s", "我要卖车", brand, series, cardTime, mile));
            } else if (body instanceof Reserve) {
                Reserve reserve = (Reserve) body;
                waitDistribution = new DistributedReserve();
                Car queryCar = new Car();
                queryCar.setName(reserve.getCarShortName());
                queryCar.setMile(reserve.getMile());
                queryCar.setPrice(reserve.getPrice());
                queryCar.setDetailUrl(reserve.getHtml5Url());
                // A missing card time is shown as an empty plate time.
                queryCar.setPlateTime(reserve.getCardTime() == null ? "" : reserve.getCardTime().trim());
                queryCar.setPicUrl(reserve.getPictures());
                ((DistributedReserve) waitDistribution).setCar(queryCar);
            } else if (body instanceof ParticipateCampaign) {
                ParticipateCampaign campaign = (ParticipateCampaign) body;
                waitDistribution = new DistriutedCampaign();
                ((DistriutedCampaign) waitDistribution).setmImg(campaign.getPicture());
                ((DistriutedCampaign) waitDistribution).setmContent(campaign.getMainMsg());
                ((DistriutedCampaign) waitDistribution).setmSubContent(campaign.getSubMsg());
            } else if (body instanceof ThirdMatch) {
                ThirdMatch match = (ThirdMatch) body;
                waitDistribution = new DistributedTypeIn();
                ((DistributedTypeIn) waitDistribution).setAddtion(match.getFollowMark());
            } else
                continue;

            //共同部分
            waitDistribution.setLevel(LevelType.getType(user.getLevel().getLevel()));
            waitDistribution.setName(user.getUserName());
            waitDistribution.setPhone(user.getPhone());
            waitDistribution.setUserId(user.getUserId());
            waitDistribution.setFollowed(obj.getFollowUp());
            // An operator "A" and a sell handler "B" give "A 分配给 B".
            waitDistribution.setDistribution(obj.getOperator() + " 分配给 " + obj.getSellHandler());
            // Tags are joined with a full-width comma; null tags give an empty requirement.
            waitDistribution.setRequirement(user.getTags() == null ? "" : StringUtils.stringJoin("，", user.getTags()));
            // The source text depends on the body: two spaces with no body, the source alone for
            // SellCar, and for every other type the source followed directly by the event.
            if (body == null)
                waitDistribution.setSource("  ");
            else if (obj.getMessage().getBody() instanceof SellCar)
                waitDistribution.setSource(body.getSource());
            else
                waitDistribution.setSource(body.getSource() + body.getEvent());
            // Entries from today show their clock time from the timestamp; older ones keep the
            // time string sent by the server.
            if (DateUtils.isToday(obj.getTimeStamp()))
                waitDistribution.setTime(timeFormat.format(new Date(obj.getTimeStamp())));
            else
                waitDistribution.setTime(obj.getTime());
            waitDistributions.add(waitDistribution);
         }

        return waitDistributions;
    }

    /**
     * requestPage 1 means a first or refreshed load; fullPage tells whether the server sent a full
     * page of 10.
     */
    private void showItems(List<WaitDistribution> waitDistributions, int requestPage, boolean fullPage) {
        // A full server page of 10 suggests more may follow; anything shorter ends paging. Skipped
        // entries do not count against it.
        adapter.enableLoadingMore(fullPage);
        // Later pages are appended, while page 1 replaces the list, so a refresh drops everything
        // loaded before.
        if (requestPage != 1)
            adapter.addItems(waitDistributions);
        else {
            adapter.setItems(waitDistributions);
            //数据不足一页，不能加载更多
            if (!fullPage)
                adapter.enableLoadingMore(false);
        }

        // The empty view appears only when the first page gives no displayable items; a later page
        // with no new items just hides it.
        if (requestPage == 1 && waitDistributions.size() == 0) {
            if (mEmpty != null)
                mEmpty.showEmpty();
        } else {
            if (mEmpty != null)
                mEmpty.hide();
        }
    }

    /**
     * Public and also called from the scroll listener. The store comes from the login info, and
     * the page size of 10 must match the full-page check in onResponse.
     */
    public void loadDistributedData() {
        // page is incremented before the request and rolled back on failure, so a retry
        // through onLoadMore asks for the same page again.
        final int requestPage = ++page;
        api.getSalesHistory(FengCheAppLike.getLoginInfo().getStore(), requestPage, 10).enqueue(new Callback<StandRespI<Result>>() {
            @Override
            public void onResponse(Call<StandRespI<Result>> call, Response<StandRespI<Result>> response) {
                // The spinner is stopped before parsing so that it ends on both success and server
                // error.
                if (mSwipe != null)
                    mSwipe.setRefreshing(false);
                ResponseError error = StandRespI.parseResponse(response);
                if (error == null) {
                    List<Obj> objList = response.body().getData().getObj();
                    // A page is full when the server returned exactly the requested 10 objects; 7,
                    // for example, ends paging.
                    showItems(buildWaitDistributions(objList), requestPage, objList.size() == 10);
                    // The total is stored in the adapter and then read back. The first tab is
                    // relabelled only when the total is positive and the layout has exactly two
                    // tabs, so a total of 25 gives "销售(25)".
                    adapter.setTotal(response.body().getData().getTotalNumber());
                    int total = adapter.getTotal();
                    if (total > 0 && activity.mTabLayout.getTabCount() == 2) {
                        TextView countTv = (TextView) activity.mTabLayout.getTabAt(0).getCustomView().findViewById(R.id.combine_title);
                        countTv.setText(String.format("销售(%d)", total));
                    }
                } else {
                    // The page is rolled back only if no other load has moved it since. For
                    // example, if a request for page 3 fails while page is still 3, page drops to
                    // 2; if a refresh has meanwhile set page to 1, it stays 1.
                    if (page == requestPage)
                        page--;
                    if (mEmpty != null)
                        mEmpty.showError();
                    ErrorHandler.commonError(getContext(), error);
                }
            }

            @Override
            public void onFailure(Call<StandRespI<Result>> call, Throwable t) {
                // Same conditional rollback as in the server-error branch.
                if (page == requestPage)
                    page--;
                if (mEmpty != null)
                    mEmpty.showError();
                if (mSwipe != null)
                    mSwipe.setRefreshing(false);
                ErrorHandler.commonError(getContext(), ResponseError.networkError());
            }
        });
    }

    /**
     * json解析
     */
    public static class MessageAdapter implements JsonDeserializer<Message>,JsonSerializer<Message>{

        /**
         * Reads extType, dateCreate and dateCreateStamp from the message object and returns null
         * if any of them is a JSON null, so no Message is built for such entries. Otherwise it
         * copies them and msgId, then deserializes the body into a class chosen by extType.
         */
        @Override
        public Message deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) throws JsonParseException {
            JsonObject message = jsonElement.getAsJsonObject();
            Message messageBean = new Message();
            JsonElement extTypeJson = message.get("extType");
            JsonElement dateCreateJson = message.get("dateCreate");
            JsonElement dateCreateStampJson = message.get("dateCreateStamp");

            //有字段为 null 时返回 null
            if (extTypeJson.isJsonNull()|| dateCreateJson.isJsonNull()||dateCreateStampJson.isJsonNull()){
                return null;
            }

            messageBean.setExtType(extTypeJson.getAsString());
            messageBean.setDateCreate(dateCreateJson.getAsString());
            messageBean.setDateCreateStamp(dateCreateStampJson.getAsLong());

            String extType = messageBean.getExtType();
            messageBean.setMsgId(message.get("msgId").getAsString());
            // Uses exact string matches: 8025, 8042 and 8028 all map to TypeIn, and any other
            // extType leaves setBody uncalled.
            if (TextUtils.equals(extType,"8001")){
                //预约看车
                messageBean.setBody((Body) context.deserialize(message.get("body"),Reserve.class));}
            else if (TextUtils.equals(extType,"8025")||TextUtils.equals(extType,"8042")||TextUtils.equals(extType,"8028")){
                messageBean.setBody((Body) context.deserialize(message.get("body"),TypeIn.class));}
            else if (TextUtils.equals(extType,"8006")){
                //我要卖车
                messageBean.setBody((Body) context.deserialize(message.get("body"),SellCar.class));}
            else if (TextUtils.equals(extType,"8035")){
                //参加活动
                messageBean.setBody((Body) context.deserialize(message.get("body"),ParticipateCampaign.class));}
            else if (TextUtils.equals(extType,"8036")){
                //三方匹配
                messageBean.setBody((Body) context.deserialize(message.get("body"),ThirdMatch.class));}
             return messageBean;
        }

        @Override
        public JsonElement serialize(Message message, Type type, JsonSerializationContext jsonSerializationContext) {
            return null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views so late network callbacks find mSwipe and mEmpty null, which is
        // why the callbacks check them before use.
        unbinder.unbind();
    }
}
