/*
 * Binds theme rows in the shop list and drives each theme's zip download, unzip and database
 * record. On bind, a row picks its button state from the theme's download id, the FileDownloader
 * status, the unzip folder on disk and a ThemeDB lookup. It then prepares a download task tagged
 * with the holder (tag 0) and the theme (tag 1) and stores that task in the button's tag. The
 * shared click listener starts the task. Listener callbacks update the Theme's progress, and
 * update the row only while the holder still shows that theme. After unzipping, the holder posts a
 * sticky ThemeEvent and starts ThemeService to store the theme.
 */
package com.lanvitor.fengche.lib.pic.presenter.templateshop;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.pic.MeituEnv;
import com.lanvitor.fengche.lib.pic.R;
import com.lanvitor.fengche.lib.pic.dao.ThemeDBDao;
import com.lanvitor.fengche.lib.pic.event.ThemeEvent;
import com.lanvitor.fengche.lib.pic.model.picstore.MallThemeModel;
import com.lanvitor.fengche.lib.pic.model.picstore.MallThemeModelDetail;
import com.lanvitor.fengche.lib.pic.model.picstore.Theme;
import com.lanvitor.fengche.lib.multipic.network.FengCheDownloadListener;
import com.lanvitor.fengche.lib.pic.util.FileUtils;
import com.lanvitor.fengche.lib.pic.util.ViewUtils;
import com.lanvitor.fengche.lib.pic.util.ZipUtils;
import com.lanvitor.fengche.lib.pic.widget.ImageViewer;
import com.lanvitor.fengche.lib.pic.widget.ImageViewerAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

import de.greenrobot.dao.query.Query;
import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class ThemeBinder extends DataBinder<ThemeBinder.ThemeViewHolder> {
  private List<Theme> themes;
  /**
   * This static field is reset by every constructor call. The static click listener and the
   * holders read it through getStorePath2.
   */
  private static String storePath;
  /**
   * 全局的下载按钮监听
   */
  private static View.OnClickListener itemClickListener = new View.OnClickListener() {
    @Override public void onClick(View v) {
      MeituEnv.getInstance().onBuryEvent("meitu_templetroup");
      BaseDownloadTask task = (BaseDownloadTask) v.getTag();
      // Rows whose theme has no details or an unusable id never get a task, so tapping their
      // button does nothing.
      if (task == null) return;
      ThemeViewHolder holder = (ThemeViewHolder) task.getTag(0);
      Theme theme = (Theme) task.getTag(1);
      // The id becomes a file name under storePath, so an id containing path parts is refused here
      // as well as in bindTheme.
      if (!isPlainName(theme.getMallThemeModel().getId())) return;
      // Progress is reset so that a rebind during the new download starts the bar from zero.
      theme.setMax(0);
      theme.setProgress(0);
      holder.downloadButton.setClickable(false);
      holder.progressBar.setMax(theme.getMax());
      holder.progressBar.setProgress(theme.getProgress());
      holder.progressBar.setVisibility(View.VISIBLE);
      holder.downloadButton.setVisibility(View.INVISIBLE);

      File file = new File(getStorePath2().concat(theme.getMallThemeModel().getId().concat(".zip")));
      // Any earlier zip for this theme is deleted before the new download writes to the same path.
      file.delete();
      // A download id of 0 means this Theme object has never started a task. Otherwise the task is
      // reused before it starts again. The returned id is stored for the status lookup in
      // bindTheme.
      if (theme.getDownloadId() == 0) {
        theme.setDownloadId(task.start());
      } else {
        task.reuse();
        theme.setDownloadId(task.start());
      }
    }
  };

  static String getStorePath2() {
    return storePath;
  }

  private static boolean isPlainName(String id) {
    // An id passes only if it is non-empty, is neither "." nor "..", and is its own last path
    // segment. For example, "t12" passes, while "a/b" fails because getName returns "b".
    return id != null && !id.isEmpty() && !".".equals(id) && !"..".equals(id)
        && new File(id).getName().equals(id);
  }

  public ThemeBinder(DataBindAdapter dataBindAdapter, List<Theme> themes) {
    super(dataBindAdapter);
    this.themes = themes;
    // Every new binder resets the shared store path and creates that folder if it is missing.
    storePath = FileUtils.getInstance().getStorePath();
    File file = new File(storePath);
    if (!file.exists()) {
      file.mkdirs();
    }
  }

  @Override public ThemeViewHolder newViewHolder(ViewGroup parent) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.piclib_list_theme, parent, false);
    return new ThemeViewHolder(view);
  }

  @Override public void bindViewHolder(final ThemeViewHolder holder, int position) {
    // Binding replaces the holder's theme. Callbacks from a task made for an earlier theme then
    // see a different theme and leave the row alone.
    holder.bindTheme(themes.get(position));
    holder.downloadButton.setOnClickListener(Zeus.newEventDelegate(itemClickListener));
    holder.imageViewer.setOnItemClickListener(new ImageViewerAdapter.OnItemClickListener() {
      @Override public void onItemClick(View v, int position) {
        // The current theme is read at tap time, so a recycled row opens the theme it shows now
        // rather than the one bound here.
        Theme theme = holder.getTheme();
        if (theme == null) return;
        Intent intent = new Intent(v.getContext(), TemplateDetailActivity.class);
        intent.putExtra("title", theme.getMallThemeModel().getThemeName());
        intent.putExtra("themeId", theme.getMallThemeModel().getId());
        v.getContext().startActivity(intent);
      }
    });
  }

  @Override public int getItemCount() {
    return themes.size();
  }

  static class ThemeViewHolder extends RecyclerView.ViewHolder implements Observer {
    ImageViewer imageViewer;
    TextView describeView, titleView, countView;
    ProgressBar progressBar;
    Button downloadButton;
    int downloadedColor, orangeColor;
    private Query query;
    private ThemeEvent themeEvent = new ThemeEvent();

    public ThemeViewHolder(View itemView) {
      super(itemView);
      titleView = ViewUtils.findById(itemView, R.id.pic_shop_template_shop_list_title);
      countView = ViewUtils.findById(itemView, R.id.pic_shop_template_shop_list_num);
      describeView = ViewUtils.findById(itemView, R.id.pic_shop_template_shop_list_describe);
      progressBar = ViewUtils.findById(itemView, R.id.pic_shop_template_shop_list_progressbar);
      downloadButton = ViewUtils.findById(itemView, R.id.pic_shop_template_shop_list_download_btn);
      imageViewer = ViewUtils.findById(itemView, R.id.pic_shop_template_shop_list_images);

      downloadedColor = ContextCompat.getColor(itemView.getContext(), R.color.base_fc_c6);
      orangeColor = ContextCompat.getColor(itemView.getContext(), R.color.base_fc_c1);

      imageViewer.setAdjustWH(true);

      // The query is built once per holder with a placeholder id. bindTheme sets parameter 0 to
      // the real theme id before each lookup.
      query = MeituEnv.getInstance().getDaoSession().getThemeDBDao().queryBuilder()
          .where(ThemeDBDao.Properties.ThemeId.eq("-1"))
          .build();
    }

    private Theme theme;

    public Theme getTheme() {
      return theme;
    }

    private void bindTheme(Theme theme) {
      this.theme = theme;
      // The tag is cleared first, so an early return never leaves a task from a previously bound
      // theme on the button.
      downloadButton.setTag(null);

      MallThemeModel mallThemeModel = theme.getMallThemeModel();

      // Without a model, the row keeps the texts and button state from whatever it showed before.
      if (mallThemeModel == null) return;

      titleView.setText(mallThemeModel.getThemeName());
      describeView.setText(mallThemeModel.getThemeDescribe());
      countView.setText(String.format("(%d张)", mallThemeModel.getCount()));

      if (!isPlainName(mallThemeModel.getId())) {
        downloadButton.setTag(null);
        downloadButton.setClickable(false);
        return;
      }

      int downloadId = theme.getDownloadId();
      // With no download id, the database decides: a ThemeDB row for this id means the theme is
      // already downloaded, and no row means the download button is shown.
      if (downloadId == 0) {
        query.setParameter(0, mallThemeModel.getId());
        if (query.unique() == null) {
          showDownloadButton();
        } else {
          showDownloaded(this);
        }
      } else if (FileDownloader.getImpl().isServiceConnected()) {
        byte status = FileDownloader.getImpl().getStatus(downloadId, ThemeBinder.getStorePath2() + theme.getMallThemeModel().getId());
        // status values are FileDownloader's download status codes
        if (status == 1 || status == 6 || status == 2 || status == 3) {
          showProgress(theme);
        } else if (!new File(ThemeBinder.getStorePath2() + theme.getMallThemeModel().getId()).exists()) {
          showDownloadButton();
        } else if (status == 4 || status == -3) {
          showDownloaded(this);
        } else if (status == -4 || status == -1) {
          showRetry(this);
        } else {
          showDownloadButton();
        }
      } else {
        showRetry(this);
      }

      List<MallThemeModelDetail> details = theme.getMallThemeModelDetail();

      // Without details there are no preview images and no task, so the button tag stays null.
      if (details == null || details.isEmpty()) return;

      List<String> imgUrls = new ArrayList<>(theme.getMallThemeModelDetail().size());
      for (MallThemeModelDetail detail : theme.getMallThemeModelDetail()) {
        imgUrls.add(detail.getContractionsPicture());
      }
      imageViewer.setImageUrls(imgUrls);

      // A fresh task is made on every bind. It always downloads again to storePath + id + ".zip"
      // and reports progress up to 100 times.
      BaseDownloadTask task = FileDownloader.getImpl().create(theme.getMallThemeModel().getZipLocation())
          .setPath(ThemeBinder.getStorePath2() + theme.getMallThemeModel().getId() + ".zip")
          .setCallbackProgressTimes(100)
          .setForceReDownload(true)
          .setListener(new FengCheDownloadListener() {
            @Override protected void completed(BaseDownloadTask task) {
              // The theme comes from the task tag, so the unzip targets the downloaded theme even
              // if this row now shows another one. The folder name without ".zip" is the one
              // bindTheme later checks for.
              Theme theme = (Theme) task.getTag(1);
              ZipUtils zipUtils = new ZipUtils(
                  ThemeBinder.getStorePath2() + theme.getMallThemeModel().getId() + ".zip",
                  ThemeBinder.getStorePath2() + theme.getMallThemeModel().getId());
              // update expects the task as its data, which is why the task is handed to setData.
              zipUtils.addObserver(ThemeViewHolder.this);
              zipUtils.setData(task);
              zipUtils.unzip();
            }

            @Override protected void error(BaseDownloadTask task, Throwable e) {
              ThemeViewHolder holder = (ThemeViewHolder) task.getTag(0);
              // error, paused and warn all show retry, but only while the holder still shows this
              // task's theme, compared by identity.
              if (holder.getTheme() == task.getTag(1)) showRetry(holder);
            }

            @Override protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
              ThemeViewHolder holder = (ThemeViewHolder) task.getTag(0);
              if (holder.getTheme() == task.getTag(1)) showRetry(holder);
            }

            @Override protected void warn(BaseDownloadTask task) {
              ThemeViewHolder holder = (ThemeViewHolder) task.getTag(0);
              if (holder.getTheme() == task.getTag(1)) showRetry(holder);
            }

            @Override protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
              ThemeViewHolder holder = (ThemeViewHolder) task.getTag(0);
              Theme theme = (Theme) task.getTag(1);
              // A total of -1 switches the bar to indeterminate. Otherwise the bytes are saved on
              // the Theme first, so a later rebind can show them through showProgress; for
              // example, 512 of 2048 bytes fills a quarter of the bar.
              if (totalBytes == -1) {
                if (holder.getTheme() == theme) holder.progressBar.setIndeterminate(true);
              } else {
                theme.setMax(totalBytes);
                theme.setProgress(soFarBytes);
                if (holder.getTheme() == theme) {
                  holder.progressBar.setMax(totalBytes);
                  holder.progressBar.setProgress(soFarBytes);
                }
              }
            }
          });

      // The click listener and every callback read these tags. Putting the task on downloadButton
      // makes it reachable from a tap.
      task.setTag(0, this);
      task.setTag(1, theme);
      downloadButton.setTag(task);
    }

    private void showDownloadButton() {
      downloadButton.setClickable(true);
      downloadButton.setText("一键下载");
      downloadButton.setTextColor(orangeColor);
      downloadButton.setBackgroundResource(R.drawable.piclib_btn_corner_orange_no_solid);
      progressBar.setVisibility(View.INVISIBLE);
      downloadButton.setVisibility(View.VISIBLE);
    }

    private void showProgress(Theme theme) {
      downloadButton.setClickable(false);
      progressBar.setMax(theme.getMax());
      progressBar.setProgress(theme.getProgress());
      progressBar.setVisibility(View.VISIBLE);
      downloadButton.setVisibility(View.INVISIBLE);
    }

    private void showDownloaded(ThemeViewHolder holder) {
      holder.downloadButton.setClickable(false);
      holder.progressBar.setProgress(0);
      holder.downloadButton.setText("已下载");
      holder.downloadButton.setTextColor(downloadedColor);
      holder.downloadButton.setBackgroundResource(R.drawable.piclib_btn_corner_grey_no_solid);
      holder.progressBar.setVisibility(View.INVISIBLE);
      holder.downloadButton.setVisibility(View.VISIBLE);
    }

    private void showRetry(ThemeViewHolder holder) {
      holder.downloadButton.setClickable(true);
      // This clears any indeterminate state that progress set for an unknown total.
      holder.progressBar.setIndeterminate(false);
      holder.downloadButton.setText("重试");
      holder.downloadButton.setTextColor(orangeColor);
      holder.downloadButton.setBackgroundResource(R.drawable.piclib_btn_corner_orange_no_solid);
      holder.progressBar.setVisibility(View.INVISIBLE);
      holder.downloadButton.setVisibility(View.VISIBLE);
    }

    @Override public void update(Observable observable, Object data) {

      // Only a task as data triggers storing. This holder reuses the same ThemeEvent object and
      // replaces its task each time.
      if (data instanceof BaseDownloadTask) {
        BaseDownloadTask task = (BaseDownloadTask) data;

        // 通知数据库存储数据
        themeEvent.setTask(task);
        // The event is posted sticky so that ThemeService, once started, can read the latest one.
        // The intent itself carries no data.
        EventBus.getDefault().postSticky(themeEvent);

        Context context = itemView.getContext();

        context.startService(new Intent(context, ThemeService.class));

        ThemeViewHolder holder = (ThemeViewHolder) task.getTag(0);
        // The row switches to downloaded only if it still shows the theme that was just unzipped.
        if (holder.getTheme() == task.getTag(1)) showDownloaded(holder);
      }
    }
  }
}
