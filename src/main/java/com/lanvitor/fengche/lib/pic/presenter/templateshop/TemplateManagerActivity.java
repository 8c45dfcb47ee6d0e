/*
 * Lists the themes saved in the local theme table in a two-column grid. TemplateManagerAdapter
 * handles deletion and switches to the empty state itself when the last theme is removed. The load
 * is a synchronous database read, so the loading state set in onCreate is replaced before onCreate
 * returns.
 */
package com.lanvitor.fengche.lib.pic.presenter.templateshop;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvitor.fengche.lib.pic.MeituEnv;
import com.lanvitor.fengche.lib.pic.R;
import com.lanvitor.fengche.lib.pic.dao.ThemeDB;
import com.lanvitor.fengche.lib.pic.dao.ThemeDBDao;
import com.lanvitor.fengche.lib.pic.util.ViewUtils;
import com.lanvitor.fengche.lib.pic.widget.EmptyLayout;

import java.util.List;

/**
 * 模板管理
 */
public class TemplateManagerActivity extends BaseShopActivity {

    EmptyLayout emptyLayout;
    RecyclerView recyclerView;

    private TemplateManagerAdapter adapter;
    private ThemeDBDao themeDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        enableShopTitle(getString(R.string.activity_template_manager));
        setContentView(R.layout.piclib_activity_picshop_template_manager);

        initViews();

        // The adapter gets the empty layout so that deleting the last theme can show the empty
        // state without going back through this activity.
        adapter = new TemplateManagerAdapter(emptyLayout);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // Tapping the empty layout reads the table again, which picks up themes saved since the
        // last read.
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadThemes();
            }
        });
        emptyLayout.showLoading();

        themeDao = MeituEnv.getInstance().getDaoSession().getThemeDBDao();
        loadThemes();
    }

    private void initViews() {
        emptyLayout = ViewUtils.findById(this, R.id.empty_layout);
        recyclerView = ViewUtils.findById(this, R.id.pic_shop_template_manager_list);
    }

    private void loadThemes() {
        // loadAll reads every theme row on the calling thread, here the UI thread. An empty table
        // shows the empty state; otherwise the adapter's list is replaced.
        List<ThemeDB> themes = themeDao.loadAll();
        if (themes.isEmpty()) {
            emptyLayout.showEmpty();
        } else {
            adapter.setItems(themes);
            emptyLayout.hide();
        }
    }

    /**
     * Left empty because this screen only reads the local database.
     */
    @Override
    public void onNetError() {

    }

}
