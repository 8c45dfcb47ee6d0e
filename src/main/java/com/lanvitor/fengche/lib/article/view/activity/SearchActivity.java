/*
 * Article search screen with a search field, a list of up to five recent keywords and a paged
 * result list. A search from the field or from a tapped history entry shows the loading dialog and
 * asks SearchPresenter for results. Load-more asks for further results using the field's current
 * text. The presenter reports back through onSearchSuccess or onSearchFail, which hide the
 * history, fill or extend the result adapter and dismiss the dialog. Recent keywords are held both
 * in the on-screen histories list and in ArticleHelper; updateHistory writes to both, and the
 * clear action empties both.
 */
package com.lanvitor.fengche.lib.article.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.recyclerview.HorizontalDividerItemDecoration;
import com.lanvitor.android.sdk.fcadapter.listener.FCItemClickListener;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.article.ArticleSdk;
import com.lanvitor.fengche.lib.article.R;
import com.lanvitor.fengche.lib.article.adapter.SearchHistoryAdapter;
import com.lanvitor.fengche.lib.article.adapter.SearchResultAdapter;
import com.lanvitor.fengche.lib.article.base.ArticleConstant;
import com.lanvitor.fengche.lib.article.base.ArticleHelper;
import com.lanvitor.fengche.lib.article.base.MVPBaseActivity;
import com.lanvitor.fengche.lib.article.model.remotemodel.Article;
import com.lanvitor.fengche.lib.article.model.remotemodel.WeMedia;
import com.lanvitor.fengche.lib.article.presenter.SearchPresenter;
import com.lanvitor.fengche.lib.article.view.iview.ISearchView;
import com.lanvitor.fengche.lib.article.webview.ArticleWebViewActivity;
import com.lanvitor.fengche.lib.article.widget.SearchView;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchActivity extends MVPBaseActivity<SearchActivity,SearchPresenter> implements ISearchView {
    /**
     * Keywords shown in the history block, newest first. It is capped at five by updateHistory and
     * handed to the history adapter in init.
     */
    private List<String> histories;
    private List<Article> articles;
    private SearchView searchView;
    private RelativeLayout noResultLayout;
    private LinearLayout historyLayout;
    private RecyclerView historyList;
    private RecyclerView resultList;
    private LinearLayout clearHistoryLayout;
    private SearchHistoryAdapter historyAdapter;
    private SearchResultAdapter resultAdapter;
    private FCLoadingDialog loadingDialog;
    /**
     * Launching intent, set in obtainIntent. The result click handler reads two flags from it, so
     * it must be set before any result is tapped.
     */
    private Intent intent;
    private ArticleHelper articleHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableCustomView(R.layout.view_title_search_article);
        setContentView(R.layout.activity_article_search);
        // Both lists and articleHelper are assigned before the presenter's init call, because
        // init() fills histories from articleHelper and builds adapters over both lists. The
        // initial capacity of 5 matches the history cap.
        histories = new ArrayList<>(5);
        articles = new ArrayList<>();
        articleHelper = ArticleHelper.getInstance();
        mPresenter.init();
    }

    @Override
    public void init() {
        loadingDialog = new FCLoadingDialog(this);
        searchView = (SearchView)findViewById(R.id.sv_search_article);
        noResultLayout = (RelativeLayout)findViewById(R.id.rl_no_result);
        historyLayout = (LinearLayout) findViewById(R.id.ll_search_history);
        historyList = (RecyclerView)findViewById(R.id.rv_search_historys);
        resultList = (RecyclerView)findViewById(R.id.rv_search_result);
        clearHistoryLayout = (LinearLayout) findViewById(R.id.lay_search_del_historys);
        // 搜索历史
        historyList.setHasFixedSize(true);
        historyList.setLayoutManager(new LinearLayoutManager(this));
        historyList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(ContextCompat.getColor(this,R.color.base_fc_c19))
                .margin(DisplayUtils.dpToPxInt(this,16.0F),0)
                .size(1)
                .build());
        // Loads the stored keywords. updateHistory(null) then only shows or hides the history
        // block, depending on whether any were found.
        histories.addAll(articleHelper.getHistories());
        historyAdapter = new SearchHistoryAdapter(histories);
        historyList.setAdapter(historyAdapter);
        updateHistory(null);
        // 查询结果
        resultList.setLayoutManager(new LinearLayoutManager(this));
        resultList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(ContextCompat.getColor(this,R.color.base_fc_c19))
                .size(1)
                .build());
        resultAdapter = new SearchResultAdapter(articles);
        resultList.setAdapter(resultAdapter);
        // Results and the no-result notice stay hidden until the first search reports back.
        resultList.setVisibility(View.GONE);
        noResultLayout.setVisibility(View.GONE);
    }

    @Override
    public void bindlistener() {
        searchView.setOnSearchListener(new SearchView.OnSearchListener() {
            @Override
            public void onSearch(String keyword) {
                // The keyword is recorded before the request, so it appears in history even if the
                // search fails.
                updateHistory(keyword);
                loadingDialog.show();
                // Passes false here; the load-more listener passes true.
                mPresenter.doSearch(keyword,false);
                // 埋点
                Map<String, String> params = new HashMap<>();
                params.put("keyword", keyword);
                ArticleSdk.getDoGoMain().bury(ArticleConstant.Bury.prepare("YXGJ_BKWZ_SEARCH"),params);
            }
        });
        historyList.addOnItemTouchListener(new FCItemClickListener() {
            @Override
            public void SimpleOnItemClick(FCAdapter adapter, View view, int position) {
                // A tapped entry is put back into the field and searched again. It is not passed
                // to updateHistory, so the history order stays as it was.
                String keyWord = historyAdapter.getItem(position);
                searchView.setKeyword(keyWord);
                loadingDialog.show();
                mPresenter.doSearch(keyWord,false);
                // 埋点
                Map<String, String> params = new HashMap<>();
                params.put("keyword", keyWord);
                ArticleSdk.getDoGoMain().bury(ArticleConstant.Bury.prepare("YXGJ_BKWZ_SEARCH"),params);
            }
        });
        clearHistoryLayout.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(historyAdapter != null){
                    historyAdapter.clearData();
                }
                // Clears the stored keywords as well as the on-screen ones. updateHistory(null)
                // then re-checks whether the history block should be shown.
                articleHelper.clearHistory();
                updateHistory(null);
            }
        }));
        resultList.addOnItemTouchListener(new FCItemClickListener() {
            @Override
            public void SimpleOnItemClick(FCAdapter adapter, View view, int position) {
                Article article = resultAdapter.getItem(position);
                Intent listIntent = new Intent();
                listIntent.setClass(getApplicationContext(), ArticleWebViewActivity.class);
                // Both flags are forwarded from the launching intent, defaulting to true when
                // absent. The app id is added only when ArticleHelper has a last WeMedia.
                listIntent.putExtra("param_main_source",intent.getBooleanExtra("param_main_source",true));
                listIntent.putExtra("param_enable_ua",intent.getBooleanExtra("param_enable_ua",true));
                listIntent.putExtra("param_material_id",article.getId());
                WeMedia weMedia = ArticleHelper.getLastWeMedia();
                if(weMedia != null){
                    listIntent.putExtra("param_wx_app_id",weMedia.getAppId());
                }
                startActivity(listIntent);
                articleHelper.markHaveRead(article.getId());
            }
        });
        resultAdapter.setOnLoadMoreListener(new FCAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Requests more results for whatever text the field holds now. If the user edited
                // the field after searching, this can differ from the keyword of the results
                // already shown.
                mPresenter.doSearch(searchView.getKeyword(),true);
            }
        });
    }

    @Override
    public void obtainIntent() {
        intent = getIntent();
    }

    @Override
    public void onBackPressed() {
        // While the search field has focus, back only clears the focus; a second back leaves the
        // screen.
        if(searchView.isFocused()){
            searchView.clearFocus();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected SearchPresenter createPresenter() {
        return new SearchPresenter();
    }

    @Override
    public void onSearchSuccess(List<Article> searchAtticles, boolean hasNext) {
        resultAdapter.setKeyword(searchView.getKeyword());
        historyLayout.setVisibility(View.GONE);
        resultList.setVisibility(View.VISIBLE);
        // When hasNext is true, the articles are appended. When it is false, the results are
        // replaced, the list scrolls to the top, and the no-result notice shows for a null or
        // empty list. For example, a false call with 0 articles shows the notice, while a true
        // call with 0 articles leaves it as it was.
        if(hasNext){
            resultAdapter.onLoadMoreSucess(searchAtticles);
        }else {
            resultList.scrollToPosition(0);
            resultAdapter.onRefreshSuccess(searchAtticles);
            if(searchAtticles == null || searchAtticles.isEmpty()){
                noResultLayout.setVisibility(View.VISIBLE);
            }else {
                noResultLayout.setVisibility(View.GONE);
            }
        }
        loadingDialog.dismiss();
    }

    @Override
    public void onSearchFail(boolean hasNext) {
        loadingDialog.dismiss();
        // A failure with hasNext true is handed to the adapter's load-more failure handling.
        // Otherwise the current results stay on screen and a toast is shown.
        if(hasNext){
            resultAdapter.onLoadMoreFailed();
        }else {
            FCToast.toast(getApplication(),getString(R.string.tip_search_fail), 0, 0);
        }
    }

    public void handleCancel(View view) {
        finish();
    }

    /**
     * With a keyword, it is saved through ArticleHelper, the last entry is dropped when five are
     * already shown, and the new keyword is inserted at the front; for example, [a,b,c,d,e] plus f
     * becomes [f,a,b,c,d]. A keyword already in the list is inserted again rather than moved. With
     * null, only the visibility of the history block changes.
     */
    private void updateHistory(String keyword){
        if(keyword != null){
            articleHelper.addHistory(keyword);
            if(histories.size() >= 5){
                histories.remove(histories.size() - 1);
            }
            histories.add(0,keyword);
            historyAdapter.notifyDataSetChanged();
        }
        if(histories.isEmpty()){
            historyLayout.setVisibility(View.GONE);
        }else {
            historyLayout.setVisibility(View.VISIBLE);
        }
    }
}
