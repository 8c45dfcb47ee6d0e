/*
 * Full-screen pager that previews album pictures one at a time and lets the user toggle each one
 * into or out of a selection. onCreate copies the picture list, current selection, starting URL
 * and max/min counts from the launching intent, then initViews builds the pager and wires the
 * listeners. Choose-icon taps and page changes both end in updateTitle, which reads selectedList
 * to redraw the counter and icon. The back icon and the system back both go through
 * finishWithResult, which returns the selection as an ArrayList extra.
 */
package com.lanvitor.lib.tangram.view.previewphoto;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.lib.tangram.R;
import com.lanvitor.lib.tangram.base.Tangram;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 电子相册：图片预览界面
 */
public class PreviewPhotoActivity extends AppCompatActivity {

    /** 电子相册图片列表, intent key */
    public static final String INTENT_PICTURE_LIST = "intent_picture_list";

    /** 当前选中图片URL */
    public static final String INTENT_SELECTED_PICTURE = "intent_selected_url";

    /** 电子相册图片最多可选择的图片个数, intent key */
    public static final String INTENT_SELECTED_MAX_COUNT = "intent_max_count";

    /** 电子相册图片最少必须选择的图片个数, intent key */
    public static final String INTENT_SELECTED_MIN_COUNT = "intent_min_count";

    /** 选中照片列表, intent key */
    public static final String INTENT_SELECTED_PICTURE_LIST = "intent_selected_list";

    /**
     * Filled once in onCreate. selectedList keeps the order in which pictures were chosen, and
     * updateTitle builds its counter from that order.
     */
    private final List<String> pictureList = new ArrayList<>();
    private final List<String> selectedList = new ArrayList<>();
    private ViewPager previewPager;
    private PreviewPhotoAdapter previewAdapter;

    private ImageView chooseIcon;
    private TextView titleText;
    private View layoutContainer;

    private String selectedUrl;
    /**
     * -1, which is also the intent default, disables the limit, because every count check first
     * requires the value to be 0 or more.
     */
    private int maxCount = -1;
    private int minCount = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_tangram_activity_preview_photo);

        List<String> pictures = getIntent().getStringArrayListExtra(INTENT_PICTURE_LIST);
        // This local shadows the field, which is why the copy below uses this.selectedList; null
        // extras just leave the lists empty.
        List<String> selectedList = getIntent().getStringArrayListExtra(INTENT_SELECTED_PICTURE_LIST);
        maxCount = getIntent().getIntExtra(INTENT_SELECTED_MAX_COUNT, -1);
        minCount = getIntent().getIntExtra(INTENT_SELECTED_MIN_COUNT, -1);
        selectedUrl = getIntent().getStringExtra(INTENT_SELECTED_PICTURE);

        if (pictures != null) this.pictureList.addAll(pictures);
        if (selectedList != null) this.selectedList.addAll(selectedList);

        initViews();
    }

    private void initViews() {
        layoutContainer = findViewById(R.id.layout_container);
        chooseIcon = findViewById(R.id.iv_title_choose);
        titleText = findViewById(R.id.tv_title_text);
        previewPager = findViewById(R.id.vp_picture_preview);
        previewAdapter = new PreviewPhotoAdapter(this);
        previewAdapter.setPictureList(pictureList);
        previewPager.setAdapter(previewAdapter);

        // Start page is the index of selectedUrl in the picture list. For [a,b,c] with selectedUrl
        // b, the pager opens on page 1.
        int selectPosition = 0;
        if (!TextUtils.isEmpty(selectedUrl)) {
            selectPosition = pictureList.indexOf(selectedUrl);
            if (selectPosition >= 0) {
                previewPager.setCurrentItem(selectPosition);
            }
        }
        // An unknown URL gives -1, which is clamped to 0 to match the page actually shown. With an
        // empty picture list, getImageUrl returns an empty string and the title stays blank.
        updateTitle(selectPosition < 0 ? 0 : selectPosition);

        findViewById(R.id.iv_title_back).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithResult();
            }
        }));

        chooseIcon.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the current page's picture. Adding is refused while the selection
                // already holds maxCount items (max 3 with 3 selected shows the limit toast).
                // Removing is refused while it holds minCount or fewer (min 2 with 2 selected
                // shows the minimum toast).
                int position = previewPager.getCurrentItem();
                String imageUrl = previewAdapter.getImageUrl(position);
                if (!selectedList.contains(imageUrl)) {
                    if (maxCount >= 0 && maxCount <= selectedList.size()) {
                        FCToast.toast(PreviewPhotoActivity.this, String.format(Locale.CHINA, "该模板最多可选%d张图", maxCount), 0, 0);
                        return;
                    }
                    Tangram.bury("APP_PUZZLE_CHECK-PICTURE");
                    selectedList.add(imageUrl);
                } else {
                    if (minCount >= 0 && minCount >= selectedList.size()) {
                        FCToast.toast(PreviewPhotoActivity.this, String.format(Locale.CHINA, "该模板需选%d张图", minCount), 0, 0);
                        return;
                    }
                    Tangram.bury("APP_PUZZLE_CANCEL-PICTURE");
                    selectedList.remove(imageUrl);
                }
                //更新
                updateTitle(position);
            }
        }));

        previewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTitle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Shows the picture's 1-based place in the selection over the selection size. For selection
     * [x,y,z] with y on screen, the title is "2/3" with the selected icon; an unselected picture
     * gets an empty title.
     */
    private void updateTitle(int position) {
        String imageUrl = previewAdapter.getImageUrl(position);
        if (selectedList.contains(imageUrl)) {
            int index = selectedList.indexOf(imageUrl) + 1;
            titleText.setText(String.format(Locale.CHINA, "%d/%d", index, selectedList.size()));
            chooseIcon.setImageResource(R.drawable.lib_tangram_photo_selected_logo);
        } else {
            titleText.setText("");
            chooseIcon.setImageResource(R.drawable.lib_tangram_photo_unselected_logo);
        }
    }

    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    /**
     * The selection is copied into a new ArrayList because the extra needs that type. RESULT_OK is
     * set on every exit, so the caller gets the selection even if it is unchanged.
     */
    private void finishWithResult() {
        Intent intent = new Intent();
        intent.putStringArrayListExtra(INTENT_SELECTED_PICTURE_LIST, new ArrayList<>(selectedList));
        setResult(RESULT_OK, intent);
        finish();
    }
}
