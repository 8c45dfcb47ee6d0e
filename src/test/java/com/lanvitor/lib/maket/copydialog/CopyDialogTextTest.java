package com.lanvitor.lib.maket.copydialog;

import com.lanvitor.fengche.lib.multipic.widget.TabSwitchView;
import com.lanvitor.lib.maket.copydialog.model.CopyContentInfo;
import com.lanvitor.lib.maket.copydialog.model.CopyDialogInfo;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The copy dialog of a shared car (分享文案): each tab keeps its own edits, the price switch blurs the
 * price in the text and the link, and a changed custom text is handed to the host to keep.
 */
public class CopyDialogTextTest {

    private final List<String> uploaded = new ArrayList<>();
    private final List<BaseShareDialog.ShareResult> shared = new ArrayList<>();
    private String editText;
    private boolean blurChecked;

    private final CopyDialogContract.View view = new CopyDialogContract.View() {
        @Override
        public void setTabData(List<TabSwitchView.TabItem> tabItems) {
        }

        @Override
        public void setEditText(String text) {
            editText = text;
        }

        @Override
        public void setEditTextHint(String hint) {
        }

        @Override
        public String getEditText() {
            return editText;
        }

        @Override
        public void setCarLinkVisibility(int visibility) {
        }

        @Override
        public void setChangeContentVisibility(int visibility) {
        }

        @Override
        public void setBlurPriceVisibility(int visibility) {
        }

        @Override
        public boolean getBlurPriceChecked() {
            return blurChecked;
        }

        @Override
        public void setBlurPriceText(String text) {
        }

        @Override
        public void setBlurPriceTextColor(int textColor) {
        }

        @Override
        public void setSingleButton() {
        }

        @Override
        public void hideScrollTitleBar() {
        }

        @Override
        public void shareContent(BaseShareDialog.ShareResult result) {
            shared.add(result);
        }
    };

    private CopyDialogRepo repo;

    private static CopyContentInfo text(String id, String title, String content) {
        CopyContentInfo info = new CopyContentInfo();
        info.setId(id);
        info.setTitle(title);
        info.setContent(content);
        return info;
    }

    private static TabSwitchView.TabItem<CopyContentInfo> tab(CopyContentInfo info) {
        return new TabSwitchView.TabItem<>(info.getId(), info.getTitle(), info);
    }

    private CopyContentInfo plain;
    private CopyContentInfo custom;

    @Before
    public void setUp() {
        plain = text("1", "标准文案", "宝马3系 2019款，仅售12.80万");
        custom = text("8", "自定义文案", "");
        CopyDialogInfo info = new CopyDialogInfo.Builder()
                .setBasicInfo(Arrays.asList(plain, custom), "http://share/car/1")
                .enableBlur("http://share/car/1?blur=1", "12.80万", "12万+")
                .setUploadService(new CopyDialogService() {
                    @Override
                    public void onUploadCarCustomText(String content) {
                        uploaded.add(content);
                    }
                })
                .build();
        repo = new CopyDialogRepo();
        repo.setShareTextContent(info);
    }

    @Test
    public void thePriceSwitchBlursTheTextAndTheLink() {
        CopyDialogNormalPresenter presenter = new CopyDialogNormalPresenter(view, repo);
        presenter.initPage();
        presenter.onTabChoose(tab(plain));
        assertEquals("宝马3系 2019款，仅售12.80万", editText);
        assertEquals("http://share/car/1", presenter.getCarLink());

        blurChecked = true;
        presenter.onBlurPriceChoose(true);
        assertEquals("宝马3系 2019款，仅售12万+", editText);
        assertEquals("http://share/car/1?blur=1", presenter.getCarLink());

        presenter.onCopyClick();
        BaseShareDialog.ShareResult result = shared.get(0);
        assertEquals("1", result.getTabId());
        assertTrue(result.isCopyText());
        assertTrue(result.isBlurryPrice());
        assertEquals("宝马3系 2019款，仅售12万+", result.getContent());

        // switched back, the price shows again
        blurChecked = false;
        presenter.onBlurPriceChoose(false);
        assertEquals("宝马3系 2019款，仅售12.80万", editText);
    }

    @Test
    public void onlyAChangedCustomTextIsKept() {
        CopyDialogCustomPresenter presenter = new CopyDialogCustomPresenter(view, repo);
        presenter.onTabChoose(tab(custom));
        presenter.onCopyClick();
        assertTrue(uploaded.isEmpty());
        assertFalse(shared.get(0).isUploadCustomText());

        repo.getEditedMap().put("8", "店内新到，欢迎看车");
        presenter.onCopyClick();
        assertEquals("[店内新到，欢迎看车]", uploaded.toString());
        assertTrue(shared.get(1).isUploadCustomText());
    }

    /** A single text (no tabs) copied untouched is not kept as the shop's custom text; its writer shows. */
    @Test
    public void anUntouchedSingleTextIsNotKept() {
        custom.setContent("店内新到，欢迎看车");
        custom.setModifier("韩店长");
        repo.setShareTextContent(new CopyDialogInfo.Builder().setBasicInfo(Arrays.asList(custom), "http://share/car/1")
                .setUploadService(content -> uploaded.add(content)).build());
        CopyDialogCustomPresenter presenter = new CopyDialogCustomPresenter(view, repo);
        presenter.initPage();
        presenter.onCopyClick();
        assertTrue(uploaded.toString(), uploaded.isEmpty());
        assertFalse(shared.get(0).isUploadCustomText());
        assertEquals("更新人：韩店长", presenter.getCustomWriter());
    }
}
