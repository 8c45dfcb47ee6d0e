/*
 * Connects a copy-and-share dialog view to its repository: initPage reads the share content and
 * either shows one editable text or builds a tab bar from the repository's copy entries. The
 * current tab id and the repository's edited map, keyed by that id, are the shared state. Choosing
 * a tab loads that tab's saved text, and each text change writes it back. The blur-price switch,
 * the tip text and the link choice all read the view's checkbox. The copy and not-copy actions
 * each pack the edited text and flags into a ShareResult for the view.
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

public class CopyDialogNormalPresenter implements CopyDialogContract.Presenter{

    private CopyDialogRepo repo;
    private CopyDialogContract.View view;
    /**
     * Stays null until a tab is chosen; in single-content mode nothing here sets it, so edits and
     * lookups use a null key in the edited map.
     */
    private String currentTabId = null;

    public CopyDialogNormalPresenter(CopyDialogContract.View view, CopyDialogRepo repo) {
        this.view = view;
        this.repo = repo;
    }

    @Override
    public void initPage() {
        CopyDialogInfo shareTextContent = repo.getShareTextContent();

        // With a single entry, the tab bar is hidden and its text goes straight into the editor,
        // so onTabChoose is never driven by this page.
        if (shareTextContent.isSingleContent()) {
            view.hideScrollTitleBar();
            CopyContentInfo singleContentInfo = shareTextContent.getSingleContentInfo();
            view.setEditText(singleContentInfo.getContent());
        } else {
            List<TabSwitchView.TabItem> tabItems = new ArrayList<>();
            for (CopyContentInfo info : repo.getCopyInfos()) {
                // Each entry is carried as the tab's ext data so that onTabChoose can read its id
                // back.
                tabItems.add(new TabSwitchView.TabItem(info.getId(), info.getTitle(), info));
            }
            view.setTabData(tabItems);
        }

        view.setChangeContentVisibility(shareTextContent.isShowChangeContent() ? View.VISIBLE : View.GONE);
        view.setBlurPriceVisibility(shareTextContent.isShowPriceBlur() ? View.VISIBLE : View.GONE);
        view.setBlurPriceText("打开以模糊文案和链接中的价格");
        // The car link starts fully hidden; choosing a tab switches it to INVISIBLE, which still
        // takes up layout space.
        view.setCarLinkVisibility(View.GONE);
    }

    @Override
    public void setCopyDialogInfo(CopyDialogInfo info) {
        repo.setShareTextContent(info);
    }

    @Override
    public void onTabChoose(TabSwitchView.TabItem<CopyContentInfo> item) {
        currentTabId = item.getExtData().getId();
        view.setEditTextHint("");
        // The text shown is whatever was last stored for this tab, so edits survive switching away
        // and back.
        view.setEditText(repo.getEditedMap().get(currentTabId));
        view.setCarLinkVisibility(View.INVISIBLE);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        repo.getEditedMap().put(currentTabId, editable.toString());
    }

    @Override
    public void onBlurPriceChoose(boolean checked) {
        // Marking the switch as touched makes updateTipStatus show a result message instead of the
        // default prompt. After the repository applies the choice, the editor is refreshed from
        // the current tab's stored text.
        repo.setSwitchChecked(true);
        repo.onBlurPriceChoose(checked);
        String content = repo.getEditedMap().get(currentTabId);
        view.setEditText(content);

    }

    @Override
    public void updateTipStatus() {
        // Until the switch has been touched once, only the default prompt is shown.
        if (!repo.isSwitchChecked()) {
            view.setBlurPriceText("打开以模糊文案和链接中的价格");
            return;
        }

        String content = repo.getEditedMap().get(currentTabId);
        // Checked means blurred: the tip is grey when the blurry price appears in the text and red
        // when it does not. Unchecked repeats this with the plain price. When the price or blurry
        // price is empty, the tip is left as it was.
        if (view.getBlurPriceChecked()) {
            if (!TextUtils.isEmpty(repo.getShareTextContent().getPrice()) && !TextUtils.isEmpty(repo.getShareTextContent().getBlurryPrice())) {
                if (content.contains(repo.getShareTextContent().getBlurryPrice())) {
                    view.setBlurPriceText(String.format(Locale.CHINA, "已将文案和链接中的价格模糊为%s", repo.getShareTextContent().getBlurryPrice()));
                    view.setBlurPriceTextColor(Color.parseColor("#999999"));
                } else {
                    view.setBlurPriceText(String.format(Locale.CHINA, "已将链接中的价格模糊为%s，但文案中未能找到价格", repo.getShareTextContent().getBlurryPrice()));
                    view.setBlurPriceTextColor(Color.parseColor("#FF4040"));
                }
            }

        } else {
            if (!TextUtils.isEmpty(repo.getShareTextContent().getPrice()) && !TextUtils.isEmpty(repo.getShareTextContent().getBlurryPrice())) {
                if (content.contains(repo.getShareTextContent().getPrice())) {
                    view.setBlurPriceText(String.format(Locale.CHINA, "已将文案和链接中的价格显示为%s", repo.getShareTextContent().getPrice()));
                    view.setBlurPriceTextColor(Color.parseColor("#999999"));
                } else {
                    view.setBlurPriceText(String.format(Locale.CHINA, "已将链接中的价格显示为%s，但文案中未能找到价格", repo.getShareTextContent().getPrice()));
                    view.setBlurPriceTextColor(Color.parseColor("#FF4040"));
                }
            }

        }
    }

    @Override
    public String getCarLink() {
        String carLink;
        // The link follows the checkbox: blurred URL when checked, plain URL otherwise; null
        // becomes an empty string.
        if (view.getBlurPriceChecked()) {
            carLink = repo.getShareTextContent().getBlurShareUrl();
        } else {
            carLink = repo.getShareTextContent().getShareUrl();
        }
        return carLink == null ? "" : carLink;
    }

    @Override
    public String getCurrentTabId() {
        return currentTabId;
    }

    @Override
    public void onCopyClick() {
        BaseShareDialog.ShareResult shareResult = new BaseShareDialog.ShareResult();
        shareResult.setCopyContentInfo(repo.getShareTextContent());
        shareResult.setTabId(currentTabId);
        shareResult.setCopyText(true);
        shareResult.setContent(view.getEditText());
        // Reports blurring only when the switch is offered and checked, so a hidden but checked
        // box does not count.
        shareResult.setBlurryPrice(repo.getShareTextContent().isShowPriceBlur() && view.getBlurPriceChecked());
        view.shareContent(shareResult);
    }

    @Override
    public void onNotCopyClick() {
        // Same as onCopyClick except copyText is false.
        BaseShareDialog.ShareResult shareResult = new BaseShareDialog.ShareResult();
        shareResult.setCopyContentInfo(repo.getShareTextContent());
        shareResult.setTabId(currentTabId);
        shareResult.setCopyText(false);
        shareResult.setContent(view.getEditText());
        shareResult.setBlurryPrice(repo.getShareTextContent().isShowPriceBlur() && view.getBlurPriceChecked());
        view.shareContent(shareResult);
    }

    @Override
    public String getCustomWriter() {
        // Always returns null.
        return null;
    }
}
