package com.lanvitor.lib.maket.copydialog;

import android.text.TextUtils;

import com.lanvitor.lib.maket.copydialog.model.CopyContentInfo;
import com.lanvitor.lib.maket.copydialog.model.CopyDialogInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The copy dialog's state, shared by its two presenters: the dialog info, the text of each tab as
 * edited (by tab id, starting from the tab's own text), and whether the blur switch was touched.
 */
public class CopyDialogRepo {

    private CopyDialogInfo shareTextContent;
    private final Map<String, String> editedMap = new HashMap<>();
    private boolean switchChecked;

    public void setShareTextContent(CopyDialogInfo info) {
        this.shareTextContent = info;
        editedMap.clear();
        switchChecked = false;
        for (CopyContentInfo copyInfo : info.getCopyInfos()) {
            editedMap.put(copyInfo.getId(), copyInfo.getContent());
        }
        // a single text has no tab: it is kept under no id
        if (info.isSingleContent()) {
            editedMap.put(null, info.getSingleContentInfo().getContent());
        }
    }

    public CopyDialogInfo getShareTextContent() {
        return shareTextContent;
    }

    public List<CopyContentInfo> getCopyInfos() {
        return shareTextContent.getCopyInfos();
    }

    /** The copy text of a tab (the single text under no id; an empty one for an unknown id). */
    public CopyContentInfo getCopyInfo(String id) {
        if (id == null && shareTextContent.isSingleContent()) {
            return shareTextContent.getSingleContentInfo();
        }
        for (CopyContentInfo copyInfo : shareTextContent.getCopyInfos()) {
            if (TextUtils.equals(copyInfo.getId(), id)) {
                return copyInfo;
            }
        }
        return new CopyContentInfo();
    }

    public Map<String, String> getEditedMap() {
        return editedMap;
    }

    public boolean isSwitchChecked() {
        return switchChecked;
    }

    public void setSwitchChecked(boolean switchChecked) {
        this.switchChecked = switchChecked;
    }

    /** Blurs (or shows again) the price in every tab's text; nothing changes without both prices. */
    public void onBlurPriceChoose(boolean blur) {
        String price = shareTextContent.getPrice();
        String blurryPrice = shareTextContent.getBlurryPrice();
        if (TextUtils.isEmpty(price) || TextUtils.isEmpty(blurryPrice)) {
            return;
        }
        for (Map.Entry<String, String> entry : editedMap.entrySet()) {
            if (entry.getValue() != null) {
                entry.setValue(blur ? entry.getValue().replace(price, blurryPrice)
                        : entry.getValue().replace(blurryPrice, price));
            }
        }
    }

    /** Whether the tab's text was changed from the one it came with. */
    public boolean isEdited(String tabId) {
        String edited = editedMap.get(tabId);
        return !TextUtils.isEmpty(edited) && !TextUtils.equals(edited, getCopyInfo(tabId).getContent());
    }

    /** Hands the custom text to the host to keep. */
    public void uploadEditedCustomText(String content) {
        if (shareTextContent.getUploadService() != null) {
            shareTextContent.getUploadService().onUploadCarCustomText(content);
        }
    }
}
