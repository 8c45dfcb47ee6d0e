/*
 * Lists recorded damage grouped under header rows, where each content row shows an option name, an
 * optional level icon, an optional remark, a grid of photos and a divider. The constructor casts
 * the given activity to AddInjuryEndActivity, so it must be that type, and editable rows call back
 * into it with the row's damage record id. In read-only mode rows lose the arrow and get no click
 * handling. Each content bind builds a fresh nested image adapter and swaps the grid's touch
 * listener, using the grid's tag to find the previous one.
 */
package com.lanvitor.fengche.lib.detecting.adapter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.detecting.R;
import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.FCMultiItemAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.android.sdk.fcadapter.listener.FCItemChildClickListener;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.lib.detecting.model.RecordDamageSelectInfoBean;
import com.lanvitor.fengche.lib.detecting.ui.typing.AddInjuryEndActivity;
import com.lanvitor.fengche.lib.detecting.util.DetectingHelper;

import java.util.List;

import unnamed.DetectingImageAdapter;

public class InjuryAdapter extends FCMultiItemAdapter<RecordDamageSelectInfoBean> {

    public static final int ITEM_TYPE_HEAD = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    private AddInjuryEndActivity activity;
    /**
     * When true, content rows are display-only.
     */
    private boolean readOnly;

    public InjuryAdapter(Activity activity, List<RecordDamageSelectInfoBean> data, boolean readOnly) {
        super(data);
        this.readOnly = readOnly;
        this.activity = (AddInjuryEndActivity) activity;
        addItemType(ITEM_TYPE_HEAD, R.layout.detecting_item_injury_title);
        addItemType(ITEM_TYPE_CONTENT, R.layout.detecting_item_injury_detail);
    }

    @Override
    protected void bindData(FCViewHolder holder, final RecordDamageSelectInfoBean item) {
        switch (holder.getItemViewType()) {
            case ITEM_TYPE_HEAD:
                // An empty damage name removes the header text with GONE rather than leaving a
                // blank line.
                if (TextUtils.isEmpty(item.getDamageName())) {
                    holder.getView(R.id.lib_detecting_item_injury_detail_damage).setVisibility(View.GONE);
                } else {
                    holder.setText(R.id.lib_detecting_item_injury_detail_damage, item.getDamageName());
                    holder.getView(R.id.lib_detecting_item_injury_detail_damage).setVisibility(View.VISIBLE);
                }
                break;
            case ITEM_TYPE_CONTENT:
                if (readOnly) {
                    holder.getView(R.id.lib_detecting_item_injury_detail_arrow).setVisibility(View.GONE);
                } else {
                    holder.addOnClickListener(R.id.lib_detecting_item_injury_detail_layout);
                    holder.getView(R.id.lib_detecting_item_injury_detail_arrow).setVisibility(View.VISIBLE);
                    // The click passes this row's damage record id and true to the activity's
                    // continueAddInjury.
                    holder.getView(R.id.lib_detecting_item_injury_detail_layout).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            activity.continueAddInjury(item.getDamageRecordId(), true);
                        }
                    }));
                }

                SimpleDraweeView sdd = (SimpleDraweeView) holder.getView(R.id.lib_detecting_item_injury_detail_level_image);
                // Without a level image the icon's width is set to 0 and it is made invisible, so
                // it takes no horizontal space; with one, its width is 20dp converted to pixels
                // for the activity's display.
                if (TextUtils.isEmpty(item.getLevelImg())) {
                    ViewGroup.LayoutParams params = sdd.getLayoutParams();
                    params.width = 0;
                    sdd.setVisibility(View.INVISIBLE);
                } else {
                    ViewGroup.LayoutParams params = sdd.getLayoutParams();
                    params.width = (int) DisplayUtils.dp2Px(activity, 20.0F);
                    sdd.setVisibility(View.VISIBLE);
                    sdd.setImageURI(item.getLevelImg());
                }

                holder.setText(R.id.lib_detecting_item_injury_detail_option, item.getOptionName());

                String remark = item.getDamageRemark();
                holder.setText(R.id.lib_detecting_item_injury_detail_remark, remark);
                // The remark text is always set, then hidden with GONE when empty so the row
                // collapses.
                if (TextUtils.isEmpty(remark)) {
                    holder.getView(R.id.lib_detecting_item_injury_detail_remark).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.lib_detecting_item_injury_detail_remark).setVisibility(View.VISIBLE);
                }

                RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.lib_detecting_item_injury_detail_imgs_rv);
                final List imgs = item.getImgs();
                // A new image adapter and 3-column grid are attached on every bind, so a recycled
                // row never shows another record's photos.
                DetectingImageAdapter adapter = new DetectingImageAdapter(item.getImgs());
                recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
                recyclerView.setHasFixedSize(false);
                recyclerView.setAdapter(adapter);
                // The touch listener from an earlier bind is removed before a new one is added, so
                // recycled rows hold only one.
                Object oldListener = recyclerView.getTag(R.id.lib_detecting_item_injury_detail_imgs_rv);
                if (oldListener instanceof RecyclerView.OnItemTouchListener) {
                    recyclerView.removeOnItemTouchListener((RecyclerView.OnItemTouchListener) oldListener);
                }
                // Any tap in the grid opens the photo browser at index 0 with all of the row's
                // images, whichever photo was tapped.
                FCItemChildClickListener imgsListener = new FCItemChildClickListener() {
                    @Override
                    public void SimpleOnItemChildClick(FCAdapter adapter, View view, int position) {
                        DetectingHelper.goNoTabPhotoBrowser(activity, 0, imgs, false);
                    }
                };
                recyclerView.addOnItemTouchListener(imgsListener);
                // Stored under the grid's own id so the next bind of this same view can find and
                // remove it.
                recyclerView.setTag(R.id.lib_detecting_item_injury_detail_imgs_rv, imgsListener);
                // The grid is hidden when the record has no images, including a null list.
                if (imgs == null || imgs.isEmpty()) {
                    recyclerView.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                }

                // The last row hides its divider with INVISIBLE, so the row keeps the same height.
                if (item.isLast()) {
                    holder.getView(R.id.lib_detecting_item_injury_detail_line).setVisibility(View.INVISIBLE);
                } else {
                    holder.getView(R.id.lib_detecting_item_injury_detail_line).setVisibility(View.VISIBLE);
                }
                break;
        }
    }

}
