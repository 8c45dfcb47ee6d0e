package com.lanvitor.lib.maket.copydialog.model;

import com.lanvitor.lib.maket.copydialog.BaseShareDialog;
import com.lanvitor.lib.maket.copydialog.CopyDialogService;

import java.util.ArrayList;
import java.util.List;

/**
 * What the copy dialog shows: the copy texts (one tab each, or a single one without tabs), the
 * share link, and when the price may be blurred the blurred link and both prices; with the host's
 * upload service and share listener. Made with the Builder.
 */
public class CopyDialogInfo {

    private List<CopyContentInfo> copyInfos = new ArrayList<>();
    private String shareUrl;
    private boolean showPriceBlur;
    private String blurShareUrl;
    private String price;
    private String blurryPrice;
    private CopyDialogService uploadService;
    private BaseShareDialog.OnSharedListener onShareListener;
    private BaseShareDialog.OnChangeContentListener onChangeContentListener;
    private boolean singleButton;
    private boolean hideRedFold;

    private CopyDialogInfo() {
    }

    public List<CopyContentInfo> getCopyInfos() {
        return copyInfos;
    }

    /** One text only: the dialog shows it without the tab bar. */
    public boolean isSingleContent() {
        return copyInfos.size() == 1;
    }

    public CopyContentInfo getSingleContentInfo() {
        return copyInfos.isEmpty() ? null : copyInfos.get(0);
    }

    /** The "换一换" entry is offered when the host can give other texts. */
    public boolean isShowChangeContent() {
        return onChangeContentListener != null;
    }

    public boolean isShowPriceBlur() {
        return showPriceBlur;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getBlurShareUrl() {
        return blurShareUrl;
    }

    public String getPrice() {
        return price;
    }

    public String getBlurryPrice() {
        return blurryPrice;
    }

    public CopyDialogService getUploadService() {
        return uploadService;
    }

    public BaseShareDialog.OnSharedListener getOnShareListener() {
        return onShareListener;
    }

    public BaseShareDialog.OnChangeContentListener getOnChangeContentListener() {
        return onChangeContentListener;
    }

    public boolean isSingleButton() {
        return singleButton;
    }

    public boolean isHideRedFold() {
        return hideRedFold;
    }

    public static class Builder {
        private final CopyDialogInfo info = new CopyDialogInfo();

        /** The copy texts (null entries left out) and the link of what is shared. */
        public Builder setBasicInfo(List<CopyContentInfo> copyInfos, String shareUrl) {
            info.copyInfos = new ArrayList<>();
            if (copyInfos != null) {
                for (CopyContentInfo copyInfo : copyInfos) {
                    if (copyInfo != null) {
                        info.copyInfos.add(copyInfo);
                    }
                }
            }
            info.shareUrl = shareUrl;
            return this;
        }

        /** Offers blurring the price: the link with the blurred price, the price and its blurred form. */
        public Builder enableBlur(String blurShareUrl, String price, String blurryPrice) {
            info.showPriceBlur = true;
            info.blurShareUrl = blurShareUrl;
            info.price = price;
            info.blurryPrice = blurryPrice;
            return this;
        }

        public Builder setUploadService(CopyDialogService uploadService) {
            info.uploadService = uploadService;
            return this;
        }

        public Builder setOnSharedListener(BaseShareDialog.OnSharedListener listener) {
            info.onShareListener = listener;
            return this;
        }

        public Builder setOnChangeContentListener(BaseShareDialog.OnChangeContentListener listener) {
            info.onChangeContentListener = listener;
            return this;
        }

        public CopyDialogInfo build() {
            return info;
        }
    }
}
