package com.lanvitor.fengche.carunion.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.api.union.UnionApiService;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.carunion.adapter.UnionMessageAdapter;
import com.lanvitor.fengche.carunion.entitys.OptionUnionMessageEvent;
import com.lanvitor.fengche.carunion.entitys.UnionMessageEntity;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.EndlessRecyclerOnScrollListener;

import java.util.List;

import de.greenrobot.event.EventBus;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 车联盟消息中心: the union's messages page by page (UnionMessageAdapter); an application to join
 * (type 1) is accepted (then type 3) or refused (then type 2) from its row. Opened from the
 * protocol jumps, the union settings and the union manage page.
 */
public class UnionMessageActivity extends BaseActivity {

    private RecyclerView messageView;
    private EmptyLayout emptyLayout;
    private SwipeRefreshLayout swipeRefreshLayout;
    private UnionMessageAdapter messageAdapter;
    private UnionApiService apiService;
    /** The last page asked for; 0 before the first. */
    private int page = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        mTitle.setText("消息中心");
        setContentView(R.layout.act_union_message);
        apiService = RetrofitFactory.getUnionInstance().create(UnionApiService.class);
        messageView = (RecyclerView) findViewById(R.id.rv_union_message);
        emptyLayout = (EmptyLayout) findViewById(R.id.empty_layout);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        messageAdapter = new UnionMessageAdapter(this);
        messageView.setLayoutManager(layoutManager);
        messageView.setAdapter(messageAdapter);
        messageView.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager, new EndlessRecyclerOnScrollListener.LoadMore() {
            @Override
            public void onLoadMore() {
                if (messageAdapter.isLoadMoreProgressItemEnable()) {
                    loadMessages();
                }
            }
        }));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                loadMessages();
            }
        });
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 0;
                loadMessages();
            }
        });
        emptyLayout.showLoading();
        loadMessages();
    }

    private void loadMessages() {
        apiService.getUnionMessageList(++page, 10).enqueue(new Callback<StandRespS<UnionMessageEntity>>() {
            @Override
            public void onResponse(Call<StandRespS<UnionMessageEntity>> call, Response<StandRespS<UnionMessageEntity>> response) {
                swipeRefreshLayout.setRefreshing(false);
                ResponseError error = StandRespS.parseResponse(response);
                if (error == null) {
                    emptyLayout.hide();
                    showMessages(response.body().getData().getItems());
                } else {
                    page--;
                    emptyLayout.showError();
                    ErrorHandler.commonError(UnionMessageActivity.this, error);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<UnionMessageEntity>> call, Throwable t) {
                page--;
                swipeRefreshLayout.setRefreshing(false);
                emptyLayout.showError();
                ErrorHandler.commonError(UnionMessageActivity.this, ResponseError.networkError());
            }
        });
    }

    /** A full page of 10 keeps the loading row; page 1 replaces the list, later pages append. */
    private void showMessages(List<UnionMessageEntity.Data> messages) {
        if (messages != null) {
            messageAdapter.setLoadingMoreProgressItemState(messages.size() == 10);
            if (page == 1) {
                messageAdapter.setDataList(messages);
                if (messages.isEmpty()) {
                    emptyLayout.showEmpty();
                }
            } else {
                messageAdapter.addAllDataToList(messages);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /** Accept or refuse of a row's application (UnionMessageAdapter). */
    public void onEvent(final OptionUnionMessageEvent event) {
        if (event.getEventType() == OptionUnionMessageEvent.TYPE_ACCEPT) {
            apiService.unionAcceptAlly(event.getMessageId()).enqueue(new Callback<StandRespI<Object>>() {
                @Override
                public void onResponse(Call<StandRespI<Object>> call, Response<StandRespI<Object>> response) {
                    ResponseError error = StandRespI.parseResponse(response);
                    if (error == null) {
                        markMessage(event.getItemPosition(), 3);
                    } else {
                        ErrorHandler.commonError(UnionMessageActivity.this, error);
                    }
                }

                @Override
                public void onFailure(Call<StandRespI<Object>> call, Throwable t) {
                    ErrorHandler.commonError(UnionMessageActivity.this, ResponseError.networkError());
                }
            });
        } else if (event.getEventType() == OptionUnionMessageEvent.TYPE_REFUSE) {
            apiService.unionDenyAlly(event.getMessageId()).enqueue(new Callback<StandRespS<Object>>() {
                @Override
                public void onResponse(Call<StandRespS<Object>> call, Response<StandRespS<Object>> response) {
                    ResponseError error = StandRespS.parseResponse(response);
                    if (error == null) {
                        markMessage(event.getItemPosition(), 2);
                    } else {
                        ErrorHandler.commonError(UnionMessageActivity.this, error);
                    }
                }

                @Override
                public void onFailure(Call<StandRespS<Object>> call, Throwable t) {
                    ErrorHandler.commonError(UnionMessageActivity.this, ResponseError.networkError());
                }
            });
        }
    }

    private void markMessage(int position, int type) {
        messageAdapter.getItemData(position).setType(type);
        messageAdapter.notifyItemChanged(position);
        setResult(RESULT_OK);
    }
}
