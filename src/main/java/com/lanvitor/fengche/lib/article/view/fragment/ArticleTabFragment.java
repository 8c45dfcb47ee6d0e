/*
 * Shows one tab of an article feed, identified by a subject id passed in the fragment arguments.
 * The view is inflated once and kept. On that first inflation the presenter's init sets up the
 * list and requests articles, with a loading state shown until the answer arrives.
 * ArticleTabPresenter reports through onGetArticleSuccess or onGetArticleFailed, which switch
 * between the swipe-refresh list and EmptyLayout's empty, error and hidden states. Pull-to-refresh
 * and taps on the empty layout ask the presenter to refresh, and the adapter's load-more asks it
 * for more. Tapping an article opens it in ArticleWebViewActivity and marks it read.
 */
package com.lanvitor.fengche.lib.article.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.recyclerview.HorizontalDividerItemDecoration;
import com.lanvitor.android.sdk.fcadapter.listener.FCItemClickListener;
import com.lanvitor.fengche.lib.article.ArticleSdk;
import com.lanvitor.fengche.lib.article.R;
import com.lanvitor.fengche.lib.article.adapter.ArticlesAdapter;
import com.lanvitor.fengche.lib.article.base.ArticleHelper;
import com.lanvitor.fengche.lib.article.base.MVPBaseFragment;
import com.lanvitor.fengche.lib.article.model.localmodel.SlidingTab;
import com.lanvitor.fengche.lib.article.model.remotemodel.Article;
import com.lanvitor.fengche.lib.article.model.remotemodel.WeMedia;
import com.lanvitor.fengche.lib.article.presenter.ArticleTabPresenter;
import com.lanvitor.fengche.lib.article.view.iview.IArticleTabView;
import com.lanvitor.fengche.lib.article.webview.ArticleWebViewActivity;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

import java.util.List;

public class ArticleTabFragment extends MVPBaseFragment<ArticleTabFragment,ArticleTabPresenter> implements
        IArticleTabView {

    private RecyclerView articleList;
    private String subjectId;
    private ArticlesAdapter articlesAdapter;
    private SwipeRefreshLayout refreshLayout;
    private EmptyLayout emptyLayout;
    private View rootView;
    private Intent intent;
    private ArticleHelper articleHelper;

    /**
     * Packs the subject id under "itemId" and, when a tab is given, its title under "title". A
     * null tab leaves the title unset.
     */
    public static ArticleTabFragment newInstance(String id, SlidingTab slidingTab) {
        ArticleTabFragment fragment = new ArticleTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString("itemId", id);
        if(null != slidingTab) {
            bundle.putString("title", slidingTab.getTitle());
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        articleHelper = ArticleHelper.getInstance();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
                             Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);
        // The subject id is re-read and given to the presenter on every view creation. The layout
        // is inflated and the presenter initialised only the first time; later calls return the
        // cached rootView.
        subjectId = getArguments().getString("itemId");
        mPresenter.setSubjectId(subjectId);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_article, container, false);
            mPresenter.init();
        }
        return rootView;
    }

    @Override
    public void init() {
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_layout);
        articleList = (RecyclerView) rootView.findViewById(R.id.rv_articles);
        emptyLayout = (EmptyLayout) rootView.findViewById(R.id.empty_layout);
        articleList.setLayoutManager(new LinearLayoutManager(getActivity()));
        articleList.addItemDecoration(new HorizontalDividerItemDecoration.Builder
                (getActivity())
                .color(ContextCompat.getColor(getActivity(), R.color.base_fc_c19))
                .size(1)
                .build());
        //初始请求数据
        emptyLayout.showLoading();
        // The list stays hidden behind the loading state until the first answer arrives.
        refreshLayout.setVisibility(View.GONE);
        mPresenter.getArticleList();
    }

    @Override
    public void bindlistener() {
        articleList.addOnItemTouchListener(new FCItemClickListener() {
            @Override
            public void SimpleOnItemClick(FCAdapter adapter, View view, int position) {
                Article article = articlesAdapter.getItem(position);
                Intent listIntent = new Intent();
                listIntent.setClass(getActivity(), ArticleWebViewActivity.class);
                // Forwards two flags from the host activity's intent, each defaulting to true,
                // plus the article id, title and cover image. The app id is added only when a last
                // WeMedia is known.
                listIntent.putExtra("param_main_source",intent.getBooleanExtra("param_main_source",true));
                listIntent.putExtra("param_enable_ua",intent.getBooleanExtra("param_enable_ua",true));
                listIntent.putExtra("param_material_id", article.getId());
                listIntent.putExtra("param_article_title", article.getTitle());
                listIntent.putExtra("param_cover_img", article.getCoverImg());

                WeMedia weMedia = ArticleHelper.getLastWeMedia();
                if(weMedia != null){
                    listIntent.putExtra("param_wx_app_id",weMedia.getAppId());
                }
                startActivity(listIntent);
                articleHelper.markHaveRead(article.getId());
                // 埋点
                if(ArticleSdk.getArticleFrom() == 1) {
                    ArticleSdk.getDoGoMain().bury("GZH_ARTICLE_ITEM_BTN", null);
                }
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.refresh();
            }
        });
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.refresh();
            }
        });
    }

    @Override
    public void obtainIntent() {
        intent = getActivity().getIntent();
    }

    @Override
    public void onGetArticleSuccess(List<Article> articles,boolean hasNext) {
        refreshLayout.setRefreshing(false);
        // The empty state is shown only when hasNext is false and the list is null or empty. An
        // empty list with hasNext true still reaches the adapter. The click listener set here also
        // calls refresh, so tapping the empty state retries.
        if(!hasNext && (null == articles || articles.isEmpty())){
            refreshLayout.setVisibility(View.GONE);
            emptyLayout.showEmpty();
            emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.refresh();
                }
            });
            return;
        }
        emptyLayout.hide();
        refreshLayout.setVisibility(View.VISIBLE);
        // The first successful non-empty result creates the adapter with that list, whatever
        // hasNext is. After that, hasNext false replaces the rows and true appends them.
        if(articlesAdapter == null){
            articlesAdapter = new ArticlesAdapter(articles);
            articlesAdapter.setNetworkRequestPageSize(100);
            articleList.setAdapter(articlesAdapter);
            articlesAdapter.setOnLoadMoreListener(new FCAdapter.OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    mPresenter.loadMore();
                }
            });
        }else {
            if(!hasNext){
                articlesAdapter.onRefreshSuccess(articles);
            }else {
                articlesAdapter.onLoadMoreSucess(articles);
            }
        }
    }

    @Override
    public void onGetArticleFailed(boolean hasNext) {
        refreshLayout.setRefreshing(false);
        // A failure with hasNext true goes to the adapter's load-more failure handling. Otherwise
        // the list is swapped for the error state, and tapping it refreshes through the listener
        // set in bindlistener.
        if(hasNext){
            articlesAdapter.onLoadMoreFailed();
        }else {
            refreshLayout.setVisibility(View.GONE);
            emptyLayout.showError();
        }
    }

    @Override
    protected ArticleTabPresenter createPresenter() {
        return new ArticleTabPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void notifyToUpdate(){
        // Does nothing until the first successful load has created the adapter; after that it
        // redraws the current rows.
        if(articlesAdapter != null) {
            articlesAdapter.notifyDataSetChanged();
        }
    }
}
