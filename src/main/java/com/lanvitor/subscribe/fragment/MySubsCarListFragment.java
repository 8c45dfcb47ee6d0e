/*
 * Concrete subscribed-car list that loads cars from the subscribe service in pages of 40. It reads
 * the source option, subscribe id and title from the hosting activity's intent. onRefresh replaces
 * items with the first page and may show an unread-count tip, while onLoadMore appends the next
 * page, using the last car's id as the cursor. Each call passes the subscribe id only when it is
 * positive, which selects between two service overloads. The adapter's refresh flag decides
 * whether onResume reloads.
 */
package com.lanvitor.subscribe.fragment;

import android.content.Intent;

import com.lanvitor.baselib.Sdk;
import com.lanvitor.baselib.adapter.SourceCarListAdapter;
import com.lanvitor.baselib.model.SourceCar;
import com.lanvitor.baselib.network.ServiceAccessor;
import com.lanvitor.baselib.network.response_data.NoneStdResponse;
import com.lanvitor.baselib.network.response_data.SourceCarList;
import com.lanvitor.baselib.util.ToastUtils;
import com.subscribe.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MySubsCarListFragment extends
        AbstractSubsCarListFragment<SourceCarListAdapter, SourceCar> {

    private final String fragmentTag = "MySubsCarListFragment";
    private SourceCarListAdapter carAdapter;

    @Override
    protected void getIntent(){
        // Reads from the activity's intent, so each call re-reads the same extras. A missing
        // source option defaults to 1 (SOURCE_DEALER) on the host without a group option and to 0
        // (SOURCE_ALL) otherwise. A missing id gives 0, which means no id is sent.
        Intent intent = getActivity().getIntent();
        if (Sdk.getHostInfo().getAppName().equals("cheniu")) {
            sourceOption = intent.getIntExtra(KEY_SOURCE_OPTION, 1);
        } else {
            sourceOption = intent.getIntExtra(KEY_SOURCE_OPTION, 0);
        }

        subscribe_id = intent.getIntExtra(KEY_SUBSCRIBE_ID,0);
        title = intent.getStringExtra(KEY_TITLE);


    }

    @Override
    protected void initAdapter() {
        // Hands the shared items list to the adapter, so changes to items show up after
        // notifyDataSetChanged.
        carAdapter = new SourceCarListAdapter(getActivity(),items,2);
        setAdapter(carAdapter);
    }

    @Override
    protected boolean shouldRefresh() {
        // The flag lives in the adapter, and setShouldRefresh sets it to true before the manage
        // screen opens.
        return carAdapter.isShouldRefresh();
    }

    @Override
    protected void setShouldRefresh() {
        carAdapter.setShouldRefresh(true);
    }


    @Override
    public void onRefresh() {
        // Load-more stays off until the first page arrives, and the response decides whether to
        // turn it back on.
        mListView.setPullLoadEnable(false);
        logLoadData();

        // A subscribe_id of 0 or less uses the overload without an id, with a null cursor and a
        // page size of 40.
        if (subscribeIdOrNull(subscribe_id) == null) {
            ServiceAccessor.getSubscribeService()
                           .getSubsCarList(getSource(), Sdk.getLazyPattern().getShopNo(), getOrder(), null, 40, hasSubscribeId(subscribe_id))
                           .enqueue(new Callback<NoneStdResponse<SourceCarList>>() {

                               @Override
                               public void onResponse(Call<NoneStdResponse<SourceCarList>> call, Response<NoneStdResponse<SourceCarList>> response) {
                                   // The list is replaced, not appended. Load-more is enabled only
                                   // when more than 7 cars came back. Without a body the old cars
                                   // stay; without data the list is cleared. updateListView is
                                   // called either way, so the spinner stops.
                                   if (response.body() == null) {
                                       updateListView();
                                       return;
                                   }
                                   items.clear();
                                   if (response.body().getData() != null) {
                                       items.addAll(response.body().getData().getCarList());
                                       mListView.setPullLoadEnable(items.size() > 7);
                                       carAdapter.setCounts(Integer.MAX_VALUE, 0);
                                       updateListView();
                                       int unread = response.body().getData().getUnread();
                                       if (unread > 0) {
                                           showCountTip(unread);
                                       }
                                   } else {
                                       updateListView();
                                   }

                               }

                               @Override
                               public void onFailure(Call<NoneStdResponse<SourceCarList>> call, Throwable t) {
                                   ToastUtils.show(R.string.request_error);
                                   updateListView();
                               }

                           });
        }
        //subscribe_id > 0
        else {
            // For a positive id the response handling is the same as in the branch above, with the
            // id passed first and hasSubscribeId true.
            ServiceAccessor.getSubscribeService().getSubsCarList(subscribeIdOrNull(subscribe_id), getSource(), Sdk.getLazyPattern().getShopNo(), getOrder(), null, 40, hasSubscribeId(subscribe_id)).enqueue(new Callback<NoneStdResponse<SourceCarList>>() {

                @Override
                public void onResponse(Call<NoneStdResponse<SourceCarList>> call, Response<NoneStdResponse<SourceCarList>> response) {
                    if (response.body() == null) {
                        updateListView();
                        return;
                    }
                    items.clear();
                    if (response.body().getData() != null) {
                        items.addAll(response.body().getData().getCarList());
                        mListView.setPullLoadEnable(items.size() > 7);
                        carAdapter.setCounts(Integer.MAX_VALUE, 0);
                        updateListView();
                        int unread = response.body().getData().getUnread();
                        if (unread > 0) {
                            showCountTip(unread);
                        }
                    } else {
                        updateListView();
                    }

                }

                @Override
                public void onFailure(Call<NoneStdResponse<SourceCarList>> call, Throwable t) {
                    ToastUtils.show(R.string.request_error);
                    updateListView();
                }

            });
        }
    }

    /**
     * Returns a boxed value for the service call; it is true only for a positive id.
     */
    private Boolean hasSubscribeId(int subscribe_id){
        return subscribe_id > 0;
    }

    /**
     * Example: 0 or -3 give null and 12 gives 12. Callers test for null to pick the request
     * overload.
     */
    private static Integer subscribeIdOrNull(int subscribe_id){
        return (subscribe_id > 0) ? subscribe_id : null;
    }

    /**
     * Pages by cursor: the last loaded car's id is sent and the returned cars are appended. With
     * no items there is no cursor, so load-more is simply turned off.
     */
    @Override
    public void onLoadMore() {
        if (!items.isEmpty()) {
            final SourceCar carInfo = items.get(items.size() - 1);
            logLoadData();

            if (subscribeIdOrNull(subscribe_id) == null){
                ServiceAccessor.getSubscribeService().getSubsCarList(getSource(),
                        Sdk.getLazyPattern().getShopNo(),
                        getOrder(),
                        carInfo.getCar_id(),
                        40,
                        hasSubscribeId(subscribe_id)
                ).enqueue(new Callback<NoneStdResponse<SourceCarList>>() {

                    @Override
                    public void onResponse(Call<NoneStdResponse<SourceCarList>> call, Response<NoneStdResponse<SourceCarList>> response) {

                        // A missing body or missing data ends paging. An empty page also turns
                        // load-more off, while any non-empty page keeps it on, even one with fewer
                        // than 40 cars.
                        if (response.body() == null || response.body().getData() == null) {
                            mListView.setPullLoadEnable(false);
                            updateListView();
                            return;
                        }
                        items.addAll(response.body().getData().getCarList());
                        mListView.setPullLoadEnable(response.body().getData().getCarList().size() > 0);

                        updateListView();
                    }

                    @Override
                    public void onFailure(Call<NoneStdResponse<SourceCarList>> call, Throwable t) {
                        // A failed page turns load-more off, and only a later refresh that returns
                        // more than 7 cars turns it back on.
                        mListView.setPullLoadEnable(false);
                        updateListView();
                    }
                });
            }
            else{
                // The same paging as above, with the positive subscribe id passed first.
                ServiceAccessor.getSubscribeService().getSubsCarList(subscribeIdOrNull(subscribe_id),getSource(), Sdk.getLazyPattern().getShopNo(), getOrder(), carInfo.getCar_id(), 40,  hasSubscribeId(subscribe_id)).enqueue(new Callback<NoneStdResponse<SourceCarList>>() {

                @Override
                public void onResponse(Call<NoneStdResponse<SourceCarList>> call, Response<NoneStdResponse<SourceCarList>> response) {
                    if (response.body() == null || response.body().getData() == null) {
                        mListView.setPullLoadEnable(false);
                        updateListView();
                        return;
                    }
                    items.addAll(response.body().getData().getCarList());
                    mListView.setPullLoadEnable(response.body().getData().getCarList().size() > 0);

                    updateListView();
                }

                @Override
                public void onFailure(Call<NoneStdResponse<SourceCarList>> call, Throwable t) {
                    mListView.setPullLoadEnable(false);
                    updateListView();
                }
            });
            }
        } else {
            mListView.setPullLoadEnable(false);
        }
    }

}
