/*
 * Shows a QR code picture with a name and a tip, and lets the user copy its link or save the
 * full-size image. The intent picks one of two sources: a broker person, whose QR data is fetched
 * from BrokerApi, or a ready WeiDianQRCodeModel read straight from the extras. Either path fills
 * qrCodeUrl and qrCodeImgUrl, and the two ButterKnife-bound buttons read them later through
 * onClickView. Saving runs a FileDownloader task whose listener shows and hides one shared loading
 * dialog and toasts the outcome.
 */
package com.lanvitor.fengche.marketing.allperson;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.rx.RxApiCallBack;
import com.lanvitor.fengche.basiclibrary.rx.RxOptionUtil;
import com.lanvitor.fengche.util.StringsUtil;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.marketing.allperson.api.BrokerApi;
import com.lanvitor.fengche.model.marketing.WeiDianQRCodeModel;
import com.lanvitor.fengche.model.marketing.allperson.BrokerPersonModel;
import com.lanvitor.fengche.model.marketing.allperson.BrokerQRCodeModel;
import com.lanvitor.fengche.sdk.io.FileUtils;

import java.io.File;

public class SaveQrCodeActivity extends BaseActivity {


  /**
   * These are the values read from EXTRA_SAVE_QR_INFO_CODE_TYPE. For any other value, handleIntent
   * binds nothing, and the screen keeps its layout defaults.
   */
  public static final int TYPE_ALLPERSON_BROKER = 17;
  public static final int TYPE_WEIDIAN_JUMP_SHOP_QR = 34;
  public static final String EXTRA_SAVE_QR_INFO_CODE_TYPE = "SaveQrCodeActivity_DFC_WeiDian";
  @BindView(R.id.sdv_logo_qr_code)
  SimpleDraweeView mSdvLogoQrCode;

  @BindView(R.id.bt_copy_link)
  Button mBtCopyLink;

  @BindView(R.id.bt_save_to_photo)
  Button mBtSaveToPhoto;

  @BindView(R.id.tv_broker_name)
  TextView mTvBrokerName;

  @BindView(R.id.tv_qr_code_tips)
  TextView mTvQrCodeTips;
  /**
   * Falls back to the broker flow when the intent has no type extra.
   */
  private int type = TYPE_ALLPERSON_BROKER;
  private BrokerPersonModel brokerModel;
  private WeiDianQRCodeModel qrCodeModel;
  /**
   * This is the link the copy button puts on the clipboard. In the broker flow it stays null until
   * the fetch succeeds, so taps before then do nothing.
   */
  private String qrCodeUrl;
  /**
   * This is the full-size image the save button downloads. It is separate from the thumbnail URL
   * shown in mSdvLogoQrCode.
   */
  private String qrCodeImgUrl;
  private FCLoadingDialog loadingDialog;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    enableNormalTitle();
    setContentView(R.layout.act_save_qr_code_pic);

    ButterKnife.bind(this);
    final Intent intent = getIntent();
    handleIntent(intent);

  }

  private void handleIntent(Intent intent) {
    if (intent != null) {
      // A null intent skips all binding, so both URLs stay null and both buttons do nothing.
      type = intent.getIntExtra(EXTRA_SAVE_QR_INFO_CODE_TYPE, TYPE_ALLPERSON_BROKER);
      if (type == TYPE_ALLPERSON_BROKER) {
        brokerModel = intent.getParcelableExtra("BrokerPersonModel.Model");
        // A missing model is replaced by an empty one, so the bind methods never see null.
        if (brokerModel == null) {
          brokerModel = new BrokerPersonModel();
        }
        bindBrokerPerson();
      } else if (type == TYPE_WEIDIAN_JUMP_SHOP_QR) {
        qrCodeModel = intent.getParcelableExtra("PROTOCAL_WeiDianQRCodeModel");
        // The same null guard applies here, using an empty model from the builder.
        if (qrCodeModel == null) {
          qrCodeModel = new WeiDianQRCodeModel.Builder().build();
        }
        bindWeiDianQrCode();
      }

    }
  }

  private void bindWeiDianQrCode() {
    // Only a non-empty title replaces the default title text.
    if (!TextUtils.isEmpty(qrCodeModel.getTitle())) {
      mTitle.setText(qrCodeModel.getTitle());
    }
    mTvBrokerName.setText(qrCodeModel.getName());
    mTvQrCodeTips.setText(qrCodeModel.getTip());
    mSdvLogoQrCode.setImageURI(qrCodeModel.getQRCodeThumbImgURL());
    qrCodeUrl = qrCodeModel.getQRCodeURL();
    // Hides the copy button when there is no link to copy. The image URL below is set whether or
    // not it is empty.
    mBtCopyLink.setVisibility(TextUtils.isEmpty(qrCodeUrl) ? View.GONE : View.VISIBLE);
    qrCodeImgUrl = qrCodeModel.getQRCodeImgURL();

  }

  private void bindBrokerPerson() {
    if (brokerModel != null) {
      mTvBrokerName.setText(brokerModel.getName());
      fetchQrCode();
    }
  }

  private void fetchQrCode() {

    // Requests the broker's QR code by uid. On success, the thumbnail and both URLs are replaced.
    // Network and HTTP failures go to ErrorHandler and leave the current values as they are.
    RetrofitFactory.getMarketingInstance().create(BrokerApi.class)
        .generateQRCode(brokerModel.getUid(), 1000)
        .compose(RxOptionUtil.<StandRespS<BrokerQRCodeModel>>applySchedulersIO())
        .subscribe(new RxApiCallBack<StandRespS<BrokerQRCodeModel>>() {
          @Override
          public void doOnDataAction(StandRespS<BrokerQRCodeModel> brokerQRCodeModelStandRespS) {
            applyQrCodeResponse(brokerQRCodeModelStandRespS);
          }

          @Override
          public void onUnCatchError(Throwable throwable) {
            ErrorHandler.commonError(SaveQrCodeActivity.this, ResponseError.networkError());
          }

          @Override
          public void onHttpError(ResponseError responseError) {
            ErrorHandler.commonError(SaveQrCodeActivity.this, responseError);
          }

          public void applyQrCodeResponse(StandRespS<BrokerQRCodeModel> data) {
            if (data != null) {
              // This local shadows the qrCodeModel field. The field therefore stays null in the
              // broker flow, and trackSavePhoto records nothing there.
              BrokerQRCodeModel qrCodeModel = data.getData();
              if (qrCodeModel != null) {
                mSdvLogoQrCode.setImageURI(qrCodeModel.getQrCodeThumbImgUrl());
                qrCodeUrl = qrCodeModel.getQrCodeUrl();
                qrCodeImgUrl = qrCodeModel.getQrCodeImgUrl();
              }
            }
          }
        });
  }

  @OnClick({R.id.bt_save_to_photo, R.id.bt_copy_link})
  void onClickView(View view) {
    switch (view.getId()) {
      case R.id.bt_save_to_photo:
        saveQrPicture();
        break;
      case R.id.bt_copy_link:
        copyQrLink();
        break;
      default:
        break;
    }
  }

  private void showLoading() {
    // The dialog is created on first use and reused for later downloads.
    if (loadingDialog == null) {
      loadingDialog = new FCLoadingDialog(this);
    }
    loadingDialog.show();
  }

  private void hideLoading() {
    // Does nothing if no download ever reached pending.
    if (loadingDialog != null) {
      loadingDialog.dismiss();
    }
  }


  private void saveQrPicture() {
    if (!TextUtils.isEmpty(qrCodeImgUrl)) {
      downloadPicture(qrCodeImgUrl);
    }
  }

  private void copyQrLink() {
    if (!TextUtils.isEmpty(qrCodeUrl)) {
      ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
      // Puts the link on the clipboard as plain text under a fixed label, then confirms with a
      // toast.
      cmb.setPrimaryClip(ClipData.newPlainText("二维码链接", qrCodeUrl));
      FengCheAppLike.toast("链接已复制到剪切板");
    }

  }

  private void downloadPicture(String url) {
    // Tracking runs on each save tap that has an image URL, before the download starts.
    trackSavePhoto();
    // Prefers the public Pictures directory and falls back to the app's files directory when that
    // is null. The file is saved at <dir>/qrPictures/<name from
    // StringsUtil.getFileNameByUrl(url)>.
    String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        == null ? getFilesDir().getPath()
        : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            .getPath();
    FileDownloader.getImpl().create(url)
        .setPath(path.concat(File.separator + "qrPictures" + File.separator + StringsUtil
            .getFileNameByUrl(url)))
        .setListener(new SaveToPhotoListener()).start();
  }

  private void trackSavePhoto() {
    // Only the WeiDian model carries a track ID, so broker saves are not tracked.
    if (qrCodeModel != null && !TextUtils.isEmpty(qrCodeModel.getSavePhotoTrackID())) {
      FengCheAppUtil.addBury(qrCodeModel.getSavePhotoTrackID());
    }
  }

  /**
   * Shows the loading dialog while the task is pending, then hides it and toasts on completion or
   * error.
   */
  class SaveToPhotoListener extends FengCheDownloadListener {

    @Override
    protected void pending(BaseDownloadTask baseDownloadTask, int soFarBytes, int totalBytes) {
      showLoading();
      super.pending(baseDownloadTask, soFarBytes, totalBytes);
    }

    @Override
    protected void completed(BaseDownloadTask task) {
      // Passes the saved file's path to FileUtils.scanPhoto before the success toast.
      FileUtils.scanPhoto(SaveQrCodeActivity.this, task.getPath());
      hideLoading();
      FengCheAppLike.toast("已保存到相册");
    }

    @Override
    protected void error(BaseDownloadTask task, Throwable e) {
      hideLoading();
      FengCheAppLike.toast("图片下载失败,请稍后重试...");
    }
  }

  /**
   * Gives an empty body for each FileDownloadListener callback, so subclasses override only the
   * ones they need.
   */
  public class FengCheDownloadListener extends FileDownloadListener {

    @Override
    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

    }

    @Override
    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

    }

    @Override
    protected void completed(BaseDownloadTask task) {

    }

    @Override
    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

    }

    @Override
    protected void error(BaseDownloadTask task, Throwable e) {

    }

    @Override
    protected void warn(BaseDownloadTask task) {

    }
  }
}
