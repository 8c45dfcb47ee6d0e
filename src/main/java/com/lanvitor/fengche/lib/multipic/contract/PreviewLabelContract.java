package com.lanvitor.fengche.lib.multipic.contract;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.lanvitor.android.sdk.fcprompt.dialog.listener.OnButtonClickListener;
import com.lanvitor.android.sdk.widget.tip.SCTip;
import com.lanvitor.fengche.lib.multipic.base.IBasePresenter;
import com.lanvitor.fengche.lib.multipic.base.IBaseView;
import com.lanvitor.fengche.lib.multipic.entity.Label;
import com.lanvitor.fengche.lib.multipic.entity.PreviewPic;
import com.lanvitor.fengche.lib.multipic.entity.ShareContent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public interface PreviewLabelContract {

    public interface Presenter extends IBasePresenter<View> {
        void goWeChatShare(ShareContent p0);
        void onButtonClick();
        void onCreate(Intent p0);
        void onDestroy();
        void onFail(String p0);
        void onFailure(String p0);
        void onFailure(String p0, Throwable p1);
        void onStart(ArrayList<Uri> p0);
        void onSuccess(Object p0);
        void onSuccess(ArrayList<Uri> p0);
        void previewBigPic(int p0);
        File processPicFile(String p0, File p1);
        void savePics();
        void selectedLabel(Label p0);
        void setView(PreviewLabelContract.View p0);
        void shareContent();
    }

    public interface View extends IBaseView<Presenter> {
        void addLabelPreviewPics(List<PreviewPic> p0, List<Label> p1);
        List<PreviewPic> getLabelPreviewPics();
        boolean isLongPressDragEnabled();
        void onButtonClick();
        void onClick(View p0);
        void onItemClick(RecyclerView.ViewHolder p0);
        void onItemClick(int p0);
        void onItemLongClick(RecyclerView.ViewHolder p0);
        void onTooltipClose(boolean p0, boolean p1);
        void onTooltipFailed(SCTip.TipView p0);
        void onTooltipHidden(SCTip.TipView p0);
        void onTooltipShown(SCTip.TipView p0);
        void operateLoadingDialog(boolean p0);
        void permissionResult(Boolean p0);
        void setPresenter(Object p0);
        void showShareWeChatDialog(OnButtonClickListener p0);
        void updateSelectedLabel(List<Label> p0);
    }
}
