/*
 * Builds the template screen's category list and template lists, and keeps downloaded themes up to
 * date. loadCategories puts four fixed categories ahead of the themes stored in the database, then
 * loads the recommended templates; loadTemplate picks what to load from the event type. An update
 * check asks the repository for a theme and posts the reply onto the handler. If the server
 * version is newer, it downloads and unzips the theme archive. This presenter observes the unzip
 * and, in update, rewrites the theme and its templates in the database. It then refreshes the view
 * and posts an event carrying the new templates.
 */
package com.lanvitor.fengche.lib.pic.presenter.template;

import android.os.Handler;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.lanvitor.fengche.lib.pic.MeituEnv;
import com.lanvitor.fengche.lib.pic.ResponseListener;
import com.lanvitor.fengche.lib.pic.dao.DaoSession;
import com.lanvitor.fengche.lib.pic.dao.TemplateDB;
import com.lanvitor.fengche.lib.pic.dao.TemplateDBDao;
import com.lanvitor.fengche.lib.pic.dao.ThemeDB;
import com.lanvitor.fengche.lib.pic.dao.ThemeDBDao;
import com.lanvitor.fengche.lib.pic.event.CreateTemplateEvent;
import com.lanvitor.fengche.lib.pic.model.photoshare.TemplateModel;
import com.lanvitor.fengche.lib.pic.model.picstore.MallThemeModel;
import com.lanvitor.fengche.lib.pic.model.picstore.MallThemeModelDetail;
import com.lanvitor.fengche.lib.pic.model.picstore.Theme;
import com.lanvitor.fengche.lib.pic.model.picstore.ThemeMsg;
import com.lanvitor.fengche.lib.multipic.network.FengCheDownloadListener;
import com.lanvitor.fengche.lib.pic.util.FileUtils;
import com.lanvitor.fengche.lib.pic.util.StringUtils;
import com.lanvitor.fengche.lib.pic.util.ZipUtils;

import de.greenrobot.dao.query.Query;
import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class TemplatePresenter implements TemplateContract.Presenter, Observer {

    private TemplateContract.View view;
    private ThemeDBDao themeDao;
    private TemplateDBDao templateDao;
    private TemplateParser parser;
    /**
     * Created with no Looper argument, so it binds to the thread that constructs the presenter;
     * repository replies are posted back to that thread through postToHandler.
     */
    private Handler handler = new Handler();
    private Query themeQuery;

    public TemplatePresenter(TemplateContract.View view) {
        this.parser = new TemplateParser();
        this.view = view;
        DaoSession daoSession = MeituEnv.getInstance().getDaoSession();
        this.themeDao = daoSession.getThemeDBDao();
        this.templateDao = daoSession.getTemplateDBDao();
        // Built once with a placeholder id; update replaces parameter 0 with the real theme id
        // before each list() call, so the same query object is reused.
        themeQuery = themeDao.queryBuilder()
                .where(ThemeDBDao.Properties.ThemeId.eq("-1"))
                .build();
    }

    @Override
    public void loadCategories() {
        // The four fixed entries always come first, followed by the stored themes in reverse
        // loadAll order: stored [A, B] gives zidingyi, tuijian, chemo, tianmi, B, A.
        List<ThemeDB> themeList = new ArrayList<>();
        themeList.add(new ThemeDB("zidingyi", "自定义", true));
        themeList.add(new ThemeDB("tuijian", "推荐", true));
        themeList.add(new ThemeDB("chemo", "车模", true));
        themeList.add(new ThemeDB("tianmi", "甜蜜", true));
        List<ThemeDB> themes = themeDao.loadAll();
        for (int i = themes.size() - 1; i >= 0; i--) {
            themeList.add(themes.get(i));
        }
        view.refreshCategory(themeList, 1);
        // Type 2 selects the built-in recommended templates, so opening the categories also fills
        // the template list.
        CreateTemplateEvent createTemplateEvent = new CreateTemplateEvent();
        createTemplateEvent.setType(2);
        loadTemplate(createTemplateEvent);
    }

    @Override
    public void loadTemplate(CreateTemplateEvent event) {
        // Types 1 to 4 need no data from the event; type 5 uses the event's template rows and,
        // when the event carries a ThemeDB, also checks that theme for a newer version. Any other
        // type does nothing.
        if (event.getType() == 1) {//自定义
            view.openCustomTemplate();
        } else if (event.getType() == 2) {
            loadLocalTemplates(ThumbnailAdapter.THEME_TUIJIAN);
        } else if (event.getType() == 3) {
            loadLocalTemplates(ThumbnailAdapter.THEME_CHEMO);
        } else if (event.getType() == 4) {
            loadLocalTemplates(ThumbnailAdapter.THEME_TIANMI);
        } else if (event.getType() == 5) {
            List<TemplateModel> list = parser.parseOnlineTemplate(event.getTemplateDBList());
            view.refreshTemplates(list);
            if (list.size() > 0) {
                view.refreshTemplateView(list.get(0));
            }
            if (event.getThemeDB() != null) {
                checkThemeUpdate(event.getThemeDB());
            }
        }
    }

    @Override
    public void loadTheme(TemplateModel model) {
        view.refreshTemplateView(model);
    }

    /**
     * 加载本地主题
     */
    private void loadLocalTemplates(String themeId) {
        // The first template is previewed only when the list is non-empty; an empty list just
        // empties the thumbnails and leaves the preview as it was.
        List<TemplateModel> list = parser.parseLocalTemplate(MeituEnv.getContext(), themeId);
        view.refreshTemplates(list);
        if (list.size() > 0) {
            view.refreshTemplateView(list.get(0));
        }
    }

    /**
     * 主动检测更新
     * @param themeDB 模板
     */
    @Override
    public void checkThemeUpdate(final ThemeDB themeDB) {
        // Failures and null replies are dropped without telling the view; a valid reply is handled
        // on the handler's thread rather than the callback's thread.
        MeituEnv.getInstance().getRepository().loadTheme(themeDB.getThemeId(), new ResponseListener() {
            @Override
            public void onResponse(Object data) {
                handleThemeMsg((ThemeMsg) data);
            }

            @Override
            public void onFail() {
            }

            private void handleThemeMsg(final ThemeMsg msg) {
                if (msg == null) {
                    return;
                }
                postToHandler(new Runnable() {
                    @Override
                    public void run() {
                        downloadThemeUpdate(msg, themeDB);
                    }
                });

            }
        });
    }

    /**
     * Only the first Theme in the result is used, and a download starts only when its version is
     * strictly greater: stored 3 and server 4 downloads, while 4 and 4 does nothing.
     */
    private void downloadThemeUpdate(ThemeMsg msg, final ThemeDB db) {
        if (msg.isSuccess()) {
            final List<Theme> result = msg.getResult();
            if (result == null || result.isEmpty()) {
                return;
            }
            final Theme theme = result.get(0);
            if (theme.getMallThemeModel().getVersionNumber() > db.getVersionNumber()) {
                view.showProgressDialog();
                final String storePath = FileUtils.getInstance().getStorePath();
                // The paths are joined by plain string concatenation with no separator added, and
                // the archive is named after the theme id.
                final String zipPath = storePath + theme.getMallThemeModel().getId() + ".zip";
                // Force re-download fetches the archive even if a file already exists at zipPath;
                // the callback setting limits how many progress callbacks are delivered.
                FileDownloader.getImpl().create(theme.getMallThemeModel().getZipLocation())
                        .setPath(zipPath)
                        .setCallbackProgressTimes(300)
                        .setForceReDownload(true)
                        .setListener(new FengCheDownloadListener() {
                            @Override
                            protected void completed(BaseDownloadTask task) {
                                super.completed(task);
                                view.showProgressMsg("模板更新完成！");
                                String id = theme.getMallThemeModel().getId();
                                // The old unpacked folder is removed first so that files dropped
                                // from the new version do not remain; the observer and theme data
                                // are set before unzip so update receives the Theme.
                                FileUtils.deleteRecursive(new File(storePath.concat(id)));
                                ZipUtils zipUtils = new ZipUtils(zipPath, storePath + id);
                                zipUtils.addObserver(TemplatePresenter.this);
                                zipUtils.setData(theme);
                                zipUtils.unzip();
                            }

                            @Override
                            protected void error(BaseDownloadTask task, Throwable e) {
                                super.error(task, e);
                                // On error the dialog closes here; after a successful download it
                                // stays open until update has rewritten the database.
                                view.dismissProgressDialog();
                            }

                            @Override
                            protected void progress(BaseDownloadTask task, int soFarBytes,
                                                    int totalBytes) {
                                super.progress(task, soFarBytes, totalBytes);
                                view.showProgressMsg(String.format("正在更新模板%n请稍后...%d%%", StringUtils
                                        .calPercent(soFarBytes, totalBytes)));
                            }
                        }).start();
            }
        } else {
            view.handleResponseError(msg);
        }
    }

    @Override
    public void start() {
        loadCategories();
    }

    @Override
    public void update(Observable observable, Object o) {
        // The thumbnail comes from the first detail, so a theme with an empty detail list cannot
        // be stored here.
        if (o instanceof Theme) {
            Theme theme = (Theme) o;
            MallThemeModel themeModel = theme.getMallThemeModel();
            ThemeDB themeTemp = new ThemeDB(themeModel.getId(),
                    themeModel.getThemeName(),
                    themeModel.getThemeDescribe(),
                    themeModel.getVersionNumber(),
                    themeModel.getCount(),
                    theme.getMallThemeModelDetail().get(0).getContractionsPicture(),
                    true);
            themeQuery.setParameter(0, themeModel.getId());
            List themeList = themeQuery.list();
            // Only a theme already in the database is replaced; when no row matches, the method
            // returns before any delete, insert or event.
            if (!themeList.isEmpty()) {
                ThemeDB themeDB = (ThemeDB) themeList.get(0);
                List<TemplateDB> templateDBList = themeDB.getTemplateDBList();
                for (int i = 0, size = templateDBList.size(); i < size; i++) {
                    // The old template rows are deleted one by one before their theme row, so no
                    // template stays linked to a deleted theme.
                    templateDao.delete(templateDBList.get(i));
                }
                themeDB.delete();
            } else return;
            List<MallThemeModelDetail> details = theme.getMallThemeModelDetail();
            // Each detail becomes a template row linked to the new theme; insertOrReplace
            // overwrites a row with the same id instead of failing.
            for (int i = 0, size = details.size(); i < size; i++) {
                MallThemeModelDetail detailModel = details.get(i);
                TemplateDB template = new TemplateDB(detailModel.getId(), detailModel.getMallThemeId(),
                        detailModel.getTemplatePictureZip(), detailModel.getAndroidConfigurationFileZip(),
                        detailModel.getContractionsPictureZip());
                template.setThemeDB(themeTemp);
                templateDao.insertOrReplace(template);
            }
            themeDao.insertOrReplace(themeTemp);
            // Rebuilding the categories also reloads the recommended list, and the type-5 event
            // then carries the new theme's templates.
            loadCategories();
            CreateTemplateEvent event = new CreateTemplateEvent();
            event.setType(5);
            event.setTemplateDBList(themeTemp.getTemplateDBList());
            EventBus.getDefault().post(event);
            view.dismissProgressDialog();
        }
    }

    private void postToHandler(Runnable runnable) {
        handler.post(runnable);
    }
}
