/*
 * Presenter for the custom-text tab of the copy dialog. It keeps each tab's edited text in the
 * repo's edited map, keyed by the current tab id, and loads that text into the view when a tab is
 * chosen. It also tracks the blur-price switch through the repo. On copy or not-copy it builds a
 * ShareResult from the repo's dialog info, the current tab, the view's text and the blur state. On
 * copy it also uploads the text when the repo reports the tab as edited.
 */
package com.lanvitor.lib.maket.copydialog;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.lanvitor.lib.maket.copydialog.model.CopyContentInfo;
import com.lanvitor.lib.maket.copydialog.model.CopyDialogInfo;
import com.lanvitor.fengche.lib.multipic.widget.TabSwitchView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CopyDialogCustomPresenter implements CopyDialogContract.Presenter {
    private CopyDialogContract.View view;
    private CopyDialogRepo repo;
    /**
     * Null until onTabChoose runs; edits, lookups and results all use it as the key, so edits made
     * before any tab is chosen are keyed under null.
     */
    private String currentTabId = null;

    public CopyDialogCustomPresenter(CopyDialogContract.View view, CopyDialogRepo repo) {
        this.view = view;
        this.repo = repo;

    }

    @Override
    public void setCopyDialogInfo(CopyDialogInfo copyDialogInfo) {
        this.repo.setShareTextContent(copyDialogInfo);
    }

    @Override
    public void initPage() {
        CopyDialogInfo copyDialogInfo = repo.getShareTextContent();
        // A single-content dialog hides the tab bar and shows its one text directly; otherwise one
        // tab is built per copy info, using its id as the code and the info as extra data.
        if (copyDialogInfo.isSingleContent()) {
            view.hideScrollTitleBar();
            CopyContentInfo contentInfo = copyDialogInfo.getSingleContentInfo();
            view.setEditText(contentInfo.getContent());
        } else {
            List<TabSwitchView.TabItem> tabItems = new ArrayList<>();
            for (CopyContentInfo contentInfo : repo.getCopyInfos()) {
                tabItems.add(new TabSwitchView.TabItem(contentInfo.getId(), contentInfo.getTitle(), contentInfo));
            }
            view.setTabData(tabItems);
        }
        // These rows are set on every initPage whichever branch ran, and this presenter always
        // shows the car-link row.
        view.setChangeContentVisibility(copyDialogInfo.isShowChangeContent() ? View.VISIBLE : View.GONE);
        view.setBlurPriceVisibility(copyDialogInfo.isShowPriceBlur() ? View.VISIBLE : View.GONE);
        view.setBlurPriceText("打开以模糊链接中的价格");
        view.setCarLinkVisibility(View.VISIBLE);
    }

    @Override
    public void onTabChoose(TabSwitchView.TabItem<CopyContentInfo> tabItem) {
        currentTabId = tabItem.getExtData().getId();
        view.setEditTextHint("请输入自定义文案，全店销售都可以共享");
        // Loads whatever the edited map holds for this tab, which then becomes the starting point
        // for further edits.
        view.setEditText(repo.getEditedMap().get(currentTabId));
        view.setCarLinkVisibility(View.VISIBLE);
    }


    @Override
    public void afterTextChanged(Editable s) {
        // Runs on every text change, including text set by setEditText, so the map always holds
        // the latest text of the current tab.
        repo.getEditedMap().put(currentTabId, s.toString());
    }

    @Override
    public void onBlurPriceChoose(boolean isChecked) {
        // Marks the switch as used, so updateTipStatus starts showing price tips instead of the
        // default prompt.
        repo.setSwitchChecked(true);
        repo.onBlurPriceChoose(isChecked);
        // Sets the current text again so that setEditText runs updateTipStatus and refreshes the
        // highlight after the switch change.
        String currentText = repo.getEditedMap().get(currentTabId);
        view.setEditText(currentText);
    }

    @Override
    public void updateTipStatus() {
        // Until the switch has been touched, the tip stays at the default prompt.
        if (!repo.isSwitchChecked()) {
            view.setBlurPriceText("打开以模糊链接中的价格");
            return;
        }
        String currentText = repo.getEditedMap().get(currentTabId);
        boolean blurPrice = view.getBlurPriceChecked();
        if (blurPrice) {
            // The tip changes only when both the normal and the blurred URL are non-empty;
            // otherwise the previous tip text and colour are kept.
            if (!TextUtils.isEmpty(repo.getShareTextContent().getShareUrl()) && !TextUtils.isEmpty(repo.getShareTextContent().getBlurShareUrl())) {
                view.setBlurPriceText(String.format(Locale.CHINA, "已将链接中的价格模糊为%s", repo.getShareTextContent().getBlurryPrice()));
                view.setBlurPriceTextColor(Color.parseColor("#999999"));
            }
        } else {
            if (!TextUtils.isEmpty(repo.getShareTextContent().getShareUrl()) && !TextUtils.isEmpty(repo.getShareTextContent().getBlurShareUrl())) {
                view.setBlurPriceText(String.format(Locale.CHINA, "已将链接中的价格显示为%s", repo.getShareTextContent().getPrice()));
                view.setBlurPriceTextColor(Color.parseColor("#999999"));
            }
        }
    }

    @Override
    public String getCarLink() {
        String carLink;
        // The link follows the switch state, and a missing URL becomes "" so that inserting it
        // never adds the text "null".
        if (view.getBlurPriceChecked()) {
            carLink = repo.getShareTextContent().getBlurShareUrl();
        } else {
            carLink = repo.getShareTextContent().getShareUrl();
        }
        return carLink == null ? "" : carLink;
    }

    @Override
    public String getCurrentTabId() {
        return this.currentTabId;
    }

    @Override
    public void onCopyClick() {
        BaseShareDialog.ShareResult shareResult = new BaseShareDialog.ShareResult();
        shareResult.setCopyContentInfo(repo.getShareTextContent());
        shareResult.setTabId(currentTabId);
        shareResult.setCopyText(true);
        shareResult.setContent(view.getEditText());
        // Blurring is reported only when the dialog offers price blur and the switch is on; for
        // example, the switch on but isShowPriceBlur false gives false.
        boolean enableBlurry = repo.getShareTextContent().isShowPriceBlur() && view.getBlurPriceChecked();
        shareResult.setBlurryPrice(enableBlurry);
        // The upload happens only here on copy, and only for a tab the repo marks as edited.
        if (repo.isEdited(currentTabId)) {
            shareResult.setUploadCustomText(true);
            repo.uploadEditedCustomText(repo.getEditedMap().get(currentTabId));
        }
        view.shareContent(shareResult);
    }

    @Override
    public void onNotCopyClick() {
        BaseShareDialog.ShareResult shareResult = new BaseShareDialog.ShareResult();
        shareResult.setCopyContentInfo(repo.getShareTextContent());
        shareResult.setTabId(currentTabId);
        // Same result as copy, but with copyText false and no upload.
        shareResult.setCopyText(false);
        shareResult.setContent(view.getEditText());
        boolean enableBlurry = repo.getShareTextContent().isShowPriceBlur() && view.getBlurPriceChecked();
        shareResult.setBlurryPrice(enableBlurry);
        view.shareContent(shareResult);
    }

    @Override
    public String getCustomWriter() {
        // Reads the modifier of the current tab's copy info; an empty modifier returns "", which
        // makes CopyDialog hide the writer line.
        String modifier = repo.getCopyInfo(currentTabId).getModifier();
        return TextUtils.isEmpty(modifier) ? "" : String.format(Locale.CANADA, "更新人：%s", modifier);
    }
}
