/*
 * Shows pics full size in a ViewPager, with a title bar that tracks which of them are selected.
 * The presenter hands over the adapter and the start page through showPics. Page changes and the
 * choose button both end in updateSelection, which rewrites the title as the page's rank among the
 * selected pics, out of the selected count, and swaps the button icon. Tapping a page shows or
 * hides the title bar. The adapter field is null until showPics runs, so the choose and page
 * listeners need that call to have happened first.
 */
package com.lanvitor.fengche.lib.multipic.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.multipic.R;
import com.lanvitor.fengche.lib.multipic.adapter.BaseBigPicPreAdapter;
import com.lanvitor.fengche.lib.multipic.base.BaseView;
import com.lanvitor.fengche.lib.multipic.contract.SelectBigPicPreContract;
import com.lanvitor.fengche.lib.multipic.entity.PreviewPic;

import java.util.List;
import java.util.Locale;

public class BigPicPreView extends BaseView<SelectBigPicPreContract.Presenter> implements SelectBigPicPreContract.View {
    private ImageView backButton;
    private ImageView chooseButton;
    private View titleBarContainer;
    private TextView titleText;

    private ViewPager viewPager;

    private SelectBigPicPreContract.Presenter presenter;
    private BaseBigPicPreAdapter adapter;

    private Context context;

    public BigPicPreView(@NonNull Context context) {
        super(context);
    }

    /**
     * Keeps the context the base class passes in before returning the layout id, so the field is
     * null until the base class calls this.
     */
    @Override protected int createLayoutRes(Context context) {
        this.context = context;
        return R.layout.multipic_view_big_pic_preview;
    }

    /**
     * initViews must run before initListeners, because the listeners are set on the view fields
     * that initViews fills.
     */
    @Override protected void onCreateView() {
        initViews();
        initListeners();
    }

    private void initViews() {
        titleBarContainer = findViewById(R.id.lay_titlebar_container);
        backButton = (ImageView) findViewById(R.id.iv_titlebar_back);
        chooseButton = (ImageView) findViewById(R.id.iv_titlebar_choose);
        titleText = (TextView) findViewById(R.id.tv_titlebar_title);
        viewPager = (ViewPager) findViewById(R.id.vp_ninephoto_template_preview);
    }

    private void initListeners() {
        backButton.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override public void onClick(View view) {
                finishView();
            }
        }));
        chooseButton.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {

            @Override public void onClick(View view) {
                // Acts on the page now on screen, so selection always follows what the user sees
                // rather than the start position given to showPics.
                int position = viewPager.getCurrentItem();
                PreviewPic previewPic = adapter.getItemPreviewPic(position);

                // Selecting is capped at 9, and deselecting is never blocked: with 9 selected,
                // tapping an unselected page only warns, while tapping a selected one still drops
                // the count to 8.
                if (!previewPic.isSelected() && adapter.getSelectedPreviewPics().size() == 9) {
                    showWarningToast("最多选择9张图");
                    return;
                }
                // The flag is flipped before updateSelection runs, so the title and icon are
                // rebuilt from the new state and the new selected count.
                previewPic.setSelected(!previewPic.isSelected());
                updateSelection(position);
            }
        }));

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override public void onPageSelected(int position) {
                updateSelection(position);
            }

            @Override public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override public void setPresenter(SelectBigPicPreContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Reads the selected list from the adapter on each call, so the title always reflects the
     * current selection and is never cached here.
     */
    private void updateSelection(int position) {
        PreviewPic previewPic = adapter.getItemPreviewPic(position);
        if (previewPic.isSelected()) {
            // Starts from the page position and replaces it with the index found by a reference
            // (==) match in the selected list. If no match is found, the page position is shown
            // instead.
            int index = position;
            List<PreviewPic> selectedList = adapter.getSelectedPreviewPics();
            for (int i = 0; i < selectedList.size(); i++) {
                if (previewPic == selectedList.get(i)) {
                    index = i;
                    break;
                }
            }

            // Example: the pic matched at index 1 of 5 selected pics gives "2/5". Locale.CHINA
            // fixes the digit formatting whatever the device locale is.
            titleText.setText(String.format(Locale.CHINA, "%d/%d", index + 1, adapter.getSelectedPreviewPics().size()));
            chooseButton.setImageResource(R.drawable.multipic_ninephoto_selected);
        } else {
            // An unselected page shows no counter at all rather than "0/n".
            titleText.setText("");
            chooseButton.setImageResource(R.drawable.multipic_ninephoto_disable);
        }
    }

    /**
     * The adapter is attached before setCurrentItem so the pager has pages to move to. The jump
     * runs without animation, and updateSelection is called here so the title and icon match the
     * start page straight away.
     */
    @Override public void showPics(BaseBigPicPreAdapter adapter, int position) {
        this.adapter = adapter;
        viewPager.setAdapter(this.adapter);
        viewPager.setCurrentItem(position, false);
        updateSelection(position);

        this.adapter.setOnItemClickListener(new BaseBigPicPreAdapter.OnItemClickListener() {
            @Override public void onItemClick(int position) {
                // Taps toggle the title bar only between GONE and VISIBLE; if it were INVISIBLE, a
                // tap would leave it unchanged.
                if (titleBarContainer.getVisibility() == View.GONE) {
                    titleBarContainer.setVisibility(View.VISIBLE);
                } else if (titleBarContainer.getVisibility() == View.VISIBLE) {
                    titleBarContainer.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * GONE also frees the button's layout space, so selection is impossible in this mode because
     * the only toggle is gone.
     */
    @Override public void enableSelectPic(boolean enable) {
        if (enable) {
            chooseButton.setVisibility(View.VISIBLE);
        } else {
            chooseButton.setVisibility(View.GONE);
        }

    }
}
