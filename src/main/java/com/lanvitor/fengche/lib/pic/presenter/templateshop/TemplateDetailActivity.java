/*
 * Shows the templates of one shop theme in a three-column grid and lets the user download the
 * whole theme as one zip. onCreate reads the theme id extra and checks the local theme table to
 * decide whether the next button starts out clickable. It then calls loadTheme2, which fetches the
 * theme from the repository, stores it in the theme field, fills the adapter and shows the button.
 * Tapping the button runs startDownload, which downloads the zip, unzips it when the download
 * completes and registers this activity as the unzip observer. update, that observer callback,
 * saves the theme and its templates to the database and posts a sticky ThemeEvent.
 */
package com.lanvitor.fengche.lib.pic.presenter.templateshop;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.pic.MeituEnv;
import com.lanvitor.fengche.lib.pic.R;
import com.lanvitor.fengche.lib.pic.ResponseListener;
import com.lanvitor.fengche.lib.pic.dao.DaoSession;
import com.lanvitor.fengche.lib.pic.dao.TemplateDB;
import com.lanvitor.fengche.lib.pic.dao.TemplateDBDao;
import com.lanvitor.fengche.lib.pic.dao.ThemeDB;
import com.lanvitor.fengche.lib.pic.dao.ThemeDBDao;
import com.lanvitor.fengche.lib.pic.model.picstore.MallThemeModel;
import com.lanvitor.fengche.lib.pic.model.picstore.MallThemeModelDetail;
import com.lanvitor.fengche.lib.pic.model.picstore.Theme;
import com.lanvitor.fengche.lib.pic.model.picstore.ThemeMsg;
import com.lanvitor.fengche.lib.pic.presenter.ProgressDialog;
import com.lanvitor.fengche.lib.multipic.network.FengCheDownloadListener;
import com.lanvitor.fengche.lib.pic.util.FileUtils;
import com.lanvitor.fengche.lib.pic.util.StringUtils;
import com.lanvitor.fengche.lib.pic.util.ViewUtils;
import com.lanvitor.fengche.lib.pic.util.ZipUtils;
import com.lanvitor.fengche.lib.pic.widget.EmptyLayout;

import java.io.File;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * 主题下载页面
 */
public class TemplateDetailActivity extends BaseShopActivity implements Observer {

    private EmptyLayout emptyLayout;
    private RecyclerView recyclerView;
    private ProgressDialog progressDialog;
    private TextView nextButton;
    private TemplateDetailAdapter adapter;
    /**
     * Intent extra：图片shop主题id
     */
    public static final String THEME_ID = "themeId";

    /**
     * Read from the THEME_ID extra. It is used for the local downloaded check and for every load,
     * including retries from the empty layout.
     */
    private String themeId;
    /**
     * Set only when a load succeeds with a non-empty result. startDownload and update read it
     * without a null check, which relies on the next button staying hidden until this field is
     * set.
     */
    private Theme theme;
    private ThemeDBDao themeDao;
    private TemplateDBDao templateDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title comes from the "title" extra, and the second argument supplies the next
        // button's initial text.
        enableShopTitle(getIntent().getStringExtra("title"), getString(R.string.activity_template_detail_next));
        setContentView(R.layout.piclib_activity_picshop_template_detail);

        initViews();

        progressDialog = new ProgressDialog(this);

        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        adapter = new TemplateDetailAdapter();
        recyclerView.setAdapter(adapter);

        themeId = getIntent().getStringExtra(THEME_ID);

        // Tapping the empty or error layout retries the same theme id.
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadTheme2(themeId);
            }
        });
        emptyLayout.showLoading();

        DaoSession daoSession = MeituEnv.getInstance().getDaoSession();
        themeDao = daoSession.getThemeDBDao();
        templateDao = daoSession.getTemplateDBDao();


        // unique() returns null when no row has this theme id, so the theme counts as not yet
        // downloaded and the button stays clickable. A matching row makes the button
        // non-clickable, so the same theme cannot be downloaded twice from here.
        if (MeituEnv.getInstance().getDaoSession().getThemeDBDao().queryBuilder()
                .where(ThemeDBDao.Properties.ThemeId.eq(themeId))
                .build().unique() == null) {
            nextButton.setText("\u4e00\u952e\u4e0b\u8f7d");
            nextButton.setClickable(true);
        } else {
            nextButton.setText("\u5df2\u4e0b\u8f7d");
            nextButton.setClickable(false);
        }

        // The first load runs while the layout already shows its loading state.
        loadTheme2(themeId);
    }

    private void initViews() {
        emptyLayout = ViewUtils.findById(this, R.id.empty_layout);
        recyclerView = ViewUtils.findById(this, R.id.pic_shop_template_detail_list);
        nextButton = ViewUtils.findById(this, R.id.action_bar_next);
        nextButton.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startDownload();
            }
        }));
        // Kept hidden until loadTheme2 succeeds, so startDownload cannot run while theme is still
        // null.
        nextButton.setVisibility(View.GONE);
    }

    /**
     * 根据主题ID加载模板
     * @param themeId id
     */
    private void loadTheme2(final String themeId) {
        // Results are applied inside runOnUiThread, so views are only touched on the UI thread,
        // whatever thread the listener is called on.
        MeituEnv.getInstance().getRepository().loadTheme(themeId, new ResponseListener() {
            @Override
            public void onResponse(Object response) {
                handleThemeMsg((ThemeMsg) response);
            }

            public void handleThemeMsg(final ThemeMsg msg) {
                // A null response returns without changing the layout, so the screen keeps showing
                // its loading state.
                if (msg == null) {
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (msg.isSuccess()) {
                            List<Theme> result = msg.getResult();
                            if (result == null || result.isEmpty()) {
                                emptyLayout.showEmpty();
                            } else {
                                // Only the first theme of the result is used, and its detail list
                                // becomes the grid's items.
                                theme = result.get(0);
                                adapter.setItems(theme.getMallThemeModelDetail());
                                nextButton.setVisibility(View.VISIBLE);
                                emptyLayout.hide();
                            }
                        } else {
                            handleError(msg);
                        }
                    }
                });
            }

            @Override
            public void onFail() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        emptyLayout.showError();
                    }
                });
            }
        });
    }

    /**
     * 下载模板成功的回调
     */
    @Override
    public void update(Observable observable, Object data) {
        // Builds one ThemeDB from the theme model, using the first template's thumbnail as the
        // cover and passing false as the last flag. It then builds a TemplateDB for each detail
        // and links it to that ThemeDB. get(0) requires the theme to have at least one template.
        // Because every write uses insertOrReplace, downloading the same ids again overwrites the
        // existing rows instead of adding duplicates.
        MallThemeModel mallThemeModel = theme.getMallThemeModel();
        ThemeDB themeDB = new ThemeDB(mallThemeModel.getId(), mallThemeModel.getThemeName(),
                mallThemeModel.getThemeDescribe(), mallThemeModel.getVersionNumber(),
                mallThemeModel.getCount(), theme.getMallThemeModelDetail().get(0).getContractionsPicture(), false);
        for (MallThemeModelDetail mallModel : theme.getMallThemeModelDetail()) {
            TemplateDB templateDB = new TemplateDB(mallModel.getId(), mallModel.getMallThemeId(),
                    mallModel.getTemplatePictureZip(), mallModel.getAndroidConfigurationFileZip(),
                    mallModel.getContractionsPictureZip());
            templateDB.setThemeDB(themeDB);
            templateDao.insertOrReplace(templateDB);
        }

        themeDao.insertOrReplace(themeDB);
        // as the shop's list does, so the editor lists the theme when it shows again
        de.greenrobot.event.EventBus.getDefault().postSticky(new com.lanvitor.fengche.lib.pic.event.ThemeEvent());

        // Closes the dialog opened by startDownload and puts the button in the same non-clickable
        // state that onCreate uses for a theme already saved.
        progressDialog.dismiss();
        nextButton.setText("\u5df2\u4e0b\u8f7d");
        nextButton.setClickable(false);
    }

    /**
     * 开始下载
     */
    void startDownload() {

        MeituEnv.getInstance().onBuryEvent("meitu_templetroup");

        // The dialog starts at 0% and is then updated from the progress callback.
        progressDialog.setProgress("\u6b63\u5728\u4e0b\u8f7d\u6a21\u677f\n\u8bf7\u7a0d\u540e...0%");
        progressDialog.show();

        final String storePath = FileUtils.getInstance().getStorePath();
        // The zip is named after the theme id inside the store path, and the path is built by
        // plain concatenation. For example, store path "/x/" and id "42" give "/x/42.zip", and the
        // files are unzipped into "/x/42".
        final String zipPath = storePath + theme.getMallThemeModel().getId() + ".zip";

        // Deleting any earlier zip, together with setForceReDownload(true), means the file is
        // fetched fresh each time instead of being reused or resumed.
        new File(zipPath).delete();

        FileDownloader.getImpl().create(theme.getMallThemeModel().getZipLocation())
                .setPath(zipPath)
                .setCallbackProgressTimes(300)
                .setForceReDownload(true)
                .setListener(new FengCheDownloadListener() {

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // calPercent turns the byte counts into a whole percentage; %n starts a
                        // new line and %% prints a literal percent sign.
                        progressDialog.setProgress(String.format("\u6b63\u5728\u4e0b\u8f7d\u6a21\u677f%n\u8bf7\u7a0d\u540e...%d%%",
                                StringUtils.calPercent(soFarBytes, totalBytes)));
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        // The zip is extracted into the folder named after the theme id.
                        // Registering this activity as the observer is what makes update run when
                        // ZipUtils notifies its observers.
                        ZipUtils zipUtils = new ZipUtils(zipPath, storePath + theme.getMallThemeModel().getId());
                        zipUtils.addObserver(TemplateDetailActivity.this);
                        zipUtils.unzip();
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        // On failure the dialog closes and the button becomes clickable again with
                        // new text, so tapping it reruns startDownload, which first deletes the
                        // partial zip.
                        progressDialog.dismiss();
                        nextButton.setText("\u91cd\u8bd5");
                        nextButton.setClickable(true);
                    }
                }).start();

    }

    @Override
    protected void onDestroy() {
        // pauseAll pauses every FileDownloader task, not only the one started by this screen.
        FileDownloader.getImpl().pauseAll();
        super.onDestroy();
    }

    @Override
    public void onNetError() {
        // The null check covers a call that arrives before initViews has set emptyLayout.
        if (emptyLayout != null) {
            emptyLayout.showError();
        }
    }

}
