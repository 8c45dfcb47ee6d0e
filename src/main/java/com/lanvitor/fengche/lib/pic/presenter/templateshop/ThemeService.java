/*
 * Stores a downloaded theme and its templates in the database. The intents carry no data. For each
 * intent, the service reads the task from the latest sticky ThemeEvent and takes the Theme from
 * task tag 1. It builds one ThemeDB, plus one TemplateDB per detail linked to it, and writes them
 * with insertOrReplace, so storing the same theme again overwrites its rows. As an IntentService,
 * it handles intents one at a time on a worker thread.
 */
package com.lanvitor.fengche.lib.pic.presenter.templateshop;

import android.app.IntentService;
import android.content.Intent;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.lanvitor.fengche.lib.pic.MeituEnv;
import com.lanvitor.fengche.lib.pic.dao.DaoSession;
import com.lanvitor.fengche.lib.pic.dao.TemplateDB;
import com.lanvitor.fengche.lib.pic.dao.TemplateDBDao;
import com.lanvitor.fengche.lib.pic.dao.ThemeDB;
import com.lanvitor.fengche.lib.pic.dao.ThemeDBDao;
import com.lanvitor.fengche.lib.pic.event.ThemeEvent;
import com.lanvitor.fengche.lib.pic.model.picstore.MallThemeModel;
import com.lanvitor.fengche.lib.pic.model.picstore.MallThemeModelDetail;
import com.lanvitor.fengche.lib.pic.model.picstore.Theme;

import de.greenrobot.event.EventBus;

public class ThemeService extends IntentService {
  private TemplateDBDao templateDao;
  private ThemeDBDao themeDao;

  private BaseDownloadTask task;

  public ThemeService() {
    super(ThemeService.class.getName());
  }

  @Override public void onCreate() {
    super.onCreate();
    DaoSession daoSession = MeituEnv.getInstance().getDaoSession();
    templateDao = daoSession.getTemplateDBDao();
    themeDao = daoSession.getThemeDBDao();

    // The task is first read when the service is created, from the latest sticky event; each
    // intent handled by the same instance reads it again.
    ThemeEvent themeEvent = EventBus.getDefault().getStickyEvent(ThemeEvent.class);
    if (themeEvent == null) return;

    task = themeEvent.getTask();
  }

  @Override protected void onHandleIntent(Intent intent) {
    ThemeEvent currentEvent = EventBus.getDefault().getStickyEvent(ThemeEvent.class);
    task = currentEvent == null ? null : currentEvent.getTask();
    // With no sticky event, or an event without a task, there is nothing to store.
    if (task == null) return;
    Theme theme = (Theme) task.getTag(1);

    MallThemeModel mallThemeModel = theme.getMallThemeModel();
    // The first detail's contractions picture becomes the theme's picture, so the details must not
    // be empty. ThemeBinder creates tasks only for themes that have details.
    ThemeDB themeDB = new ThemeDB(mallThemeModel.getId(),
        mallThemeModel.getThemeName(),
        mallThemeModel.getThemeDescribe(),
        mallThemeModel.getVersionNumber(), mallThemeModel.getCount(),
        theme.getMallThemeModelDetail().get(0).getContractionsPicture(),
        false);
    for (MallThemeModelDetail detail : theme.getMallThemeModelDetail()) {
      TemplateDB templateDB = new TemplateDB(detail.getId(),
          detail.getMallThemeId(),
          detail.getTemplatePictureZip(),
          detail.getAndroidConfigurationFileZip(),
          detail.getContractionsPictureZip());
      templateDB.setThemeDB(themeDB);
      // Each template row is written before the theme row it links to.
      templateDao.insertOrReplace(templateDB);
    }
    themeDao.insertOrReplace(themeDB);
  }
}
