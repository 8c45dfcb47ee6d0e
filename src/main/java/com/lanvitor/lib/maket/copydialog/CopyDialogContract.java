/*
 * Defines the view–presenter contract for the copy dialog. The view exposes setters for text,
 * hint, visibility and tip state, plus reads of the edited text and the blur switch. The presenter
 * receives page setup, tab choices, edits, switch changes and button clicks. CopyDialog calls
 * setCopyDialogInfo before initPage, in that order.
 */
package com.lanvitor.lib.maket.copydialog;

import android.text.Editable;

import com.lanvitor.lib.maket.copydialog.model.CopyContentInfo;
import com.lanvitor.lib.maket.copydialog.model.CopyDialogInfo;
import com.lanvitor.fengche.lib.multipic.widget.TabSwitchView;

import java.util.List;

public interface CopyDialogContract {
    interface View {
        void setTabData(List<TabSwitchView.TabItem> tabItems);

        void setEditText(String text);

        void setEditTextHint(String hint);

        String getEditText();

        void setCarLinkVisibility(int visibility);

        void setChangeContentVisibility(int visibility);

        void setBlurPriceVisibility(int visibility);

        boolean getBlurPriceChecked();

        void setBlurPriceText(String text);

        void setBlurPriceTextColor(int textColor);

        void setSingleButton();

        void hideScrollTitleBar();

        void shareContent(BaseShareDialog.ShareResult result);
    }

    interface Presenter {
        void setCopyDialogInfo(CopyDialogInfo copyDialogInfo);

        void initPage();

        void onTabChoose(TabSwitchView.TabItem<CopyContentInfo> tabItem);

        void afterTextChanged(Editable s);

        void onBlurPriceChoose(boolean b);

        void updateTipStatus();

        String getCarLink();

        String getCurrentTabId();

        /**
         * CopyDialog dismisses itself right after either of these two calls returns.
         */
        void onCopyClick();

        void onNotCopyClick();

        String getCustomWriter();
    }

}
