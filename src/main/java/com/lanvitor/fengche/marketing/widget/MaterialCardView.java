/*
 * Shows one material card: title, update time, thumbnail, digest, a nested list of sub items, and
 * a bottom bar whose select controls follow a single, multiple or no-selection mode. The
 * constructor reads the mode and inflates the layout; onFinishInflate binds the views, sets up the
 * nested list and applies the mode. setData(CardViewItem) fills the views, and clicking the card
 * or a sub row opens its URL in a web view activity. setData with a list first merges several
 * graphics into one and records their media IDs, joined by commas, for getmMediaIds.
 */
package com.lanvitor.fengche.marketing.widget;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.fcwebviewlibrary.FCWebView;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.CardViewItem;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.Graphic;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.recyclerview.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 素材Card卡片
 */

public class MaterialCardView extends LinearLayout {
    @BindView(R.id.lay_material_cardview_container)
    LinearLayout mLayMaterialCardviewContainer;
    @BindView(R.id.lay_material_container)
    LinearLayout mLayMaterialContainer;
    @BindView(R.id.lay_material_content_container)
    LinearLayout mLayMateralContentContainer;
    @BindView(R.id.tv_material_title)
    TextView mTvMaterialTitle;
    @BindView(R.id.tv_material_update_time)
    TextView mTvMaterialUpdatetime;
    @BindView(R.id.sdv_material_img)
    SimpleDraweeView mSdvMaterialImg;
    @BindView(R.id.tv_material_digest)
    TextView mTvMaterialDigest;
    @BindView(R.id.rv_material_sub_media)
    RecyclerView mRvMaterialSubMedia;
    @BindView(R.id.lay_bottom_container)
    LinearLayout mLayBottomContainer;
    @BindView(R.id.lay_select_btn)
    LinearLayout mLaySelectBtn;
    @BindView(R.id.cb_material_select_btn)
    CheckBox mCbMaterialSelectBtn;
    @BindView(R.id.tv_material_select_text)
    TextView mTvMaterialSelectText;
    @BindView(R.id.lay_material_delete_btn)
    LinearLayout mLayMaterialDeleteBtn;

    /**
     * Read from the attribute at index 0 with 0 as default and applied once in onFinishInflate;
     * setCardViewMode changes the bar later without updating this field.
     */
    private int cardViewMode = 0; //0:单选模式; 1:多选模式; 2:不可选模式;
    private boolean showDeleteBtn = false;
    /**
     * Comma-joined media IDs from the last setData call with a list; setData(CardViewItem) leaves
     * it unchanged.
     */
    private String mediaIds = "";
    /**
     * Constructor context, used for colors, the divider and starting activities; it is assigned
     * before inflation so that onFinishInflate can use it.
     */
    private Context context;

    /**
     * No inflater calls onFinishInflate for a view built in code, so it is called here after the
     * two-argument constructor has inflated the layout; null attributes give mode 0.
     */
    public MaterialCardView(Context context) {
        this(context, null);
        onFinishInflate();
    }

    public MaterialCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaterialCardView);
        cardViewMode = a.getInteger(0, 0);
        this.context = context;
        inflate(this.context, R.layout.view_fair_material_cardview, this);
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        mRvMaterialSubMedia.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setSmoothScrollbarEnabled(true);
        // Auto measure lets the nested list size itself to its rows inside the card, and disabled
        // nested scrolling leaves scrolling to the enclosing container.
        layoutManager.setAutoMeasureEnabled(true);
        mRvMaterialSubMedia.setLayoutManager(layoutManager);
        mRvMaterialSubMedia.setNestedScrollingEnabled(false);
        // Draws a divider of size 1 in the base_fc_c19 color between sub rows.
        mRvMaterialSubMedia.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context).color(ContextCompat.getColor(context, R.color.base_fc_c19)).size(1).build());
        // Mode 0, the default, also clears the checkbox here.
        setCardViewMode(cardViewMode);
    }

    /**
     * 填充数据
     *
     * @param item {@link CardViewItem}
     */
    public void setData(CardViewItem item) {
        // The item and its graphic must be non-null. Each call rebuilds the sub list with a new
        // adapter and replaces the click listener.
        final Graphic graphic = item.getGraphic();
        mCbMaterialSelectBtn.setChecked(item.isSelected());
        mTvMaterialTitle.setText(graphic.getTitle());
        mTvMaterialUpdatetime.setText(graphic.getUpdateTime());
        mSdvMaterialImg.setImageURI(graphic.getThumbUrl());
        mTvMaterialDigest.setText(graphic.getDigest());
        adapter = new SubGraphicAdapter(graphic.getSubGraphic());
        mRvMaterialSubMedia.setAdapter(adapter);
        // The graphic is captured as final, so a click opens the URL of the graphic from the
        // latest call, passed under the "url" extra; the listener is wrapped by
        // Zeus.newEventDelegate.
        mLayMaterialCardviewContainer.setOnClickListener(Zeus.newEventDelegate(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, FCWebView.getSCCTowerActivity());
                intent.putExtra("url", graphic.getUrl());
                context.startActivity(intent);
            }
        }));
    }

    private SubGraphicAdapter adapter;


    /**
     * 填充数据
     *
     * @param items ArrayList<{@link Graphic}>
     */
    public void setData(ArrayList<Graphic> items) {
        // mediaIds is reset first so that repeated calls do not pile up IDs. For graphics with
        // media IDs a, b and c it becomes "a,b,c"; an empty list leaves it empty and passes on a
        // graphic with no fields set.
        Graphic graphic = new Graphic();
        mediaIds = "";
        for (int i = 0; i < items.size(); i++) {
            Graphic item = items.get(i);
            appendMediaId(item);
            mergeGraphic(graphic, item, i);
        }
        setData(CardViewItem.convertToItem(graphic));
    }

    private void appendMediaId(Graphic graphic) {
        if (TextUtils.isEmpty(mediaIds)) {
            // The comma goes only before later IDs, so a single ID gets no comma.
            mediaIds += graphic.getMediaId();
        } else {
            mediaIds += "," + graphic.getMediaId();
        }
    }

    /**
     * 将卡片内的数据合并在一个{@link Graphic}中
     *
     * @param target    目标合并{@link Graphic}
     * @param srcData   每项卡片内的素材
     * @param itemIndex 卡片内的序列号
     */
    private void mergeGraphic(Graphic target, Graphic srcData, int itemIndex) {
        // A fresh list on each call, filled in order: the source itself as a sub item unless it is
        // the first, then the source's own sub items. For A with sub a1, then B with subs b1 and
        // b2: A fills the main fields and a1 is added on the first call, then B, b1 and b2 on the
        // second.
        List<Graphic.SubGraphic> subGraphics = new ArrayList<>();
        if (itemIndex == 0) {
            target.setTitle(srcData.getTitle());
            target.setThumbUrl(srcData.getThumbUrl());
            target.setAuthor(srcData.getAuthor());
            target.setDigest(srcData.getDigest());
            target.setContentSourceUrl(srcData.getContentSourceUrl());
            target.setMediaId(srcData.getMediaId());
            target.setUpdateTime(srcData.getUpdateTime());
            target.setUrl(srcData.getUrl());
        } else {
            //子Graphic
            Graphic.SubGraphic subGraphic = new Graphic.SubGraphic();
            subGraphic.setTitle(srcData.getTitle());
            subGraphic.setThumbUrl(srcData.getThumbUrl());
            subGraphic.setAuthor(srcData.getAuthor());
            subGraphic.setDigest(srcData.getDigest());
            subGraphic.setContentSourceUrl(srcData.getContentSourceUrl());
            subGraphic.setMediaId(srcData.getMediaId());
            subGraphic.setUpdateTime(srcData.getUpdateTime());
            subGraphic.setUrl(srcData.getUrl());
            subGraphics.add(subGraphic);
        }
        // getSubGraphic of every source must not return null, since addAll throws on a null
        // collection.
        subGraphics.addAll(srcData.getSubGraphic());
        target.addSubGraphic(subGraphics);
    }

    public String getmMediaIds() {
        return mediaIds;
    }

    /**
     * A null state throws in the switch; the color goes on the inner material container, not on
     * the whole card.
     */
    public void setCardViewState(CardViewState state) {
        switch (state) {
            case SELECTED:
                mLayMaterialContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.base_fc_c1_10));
                break;
            case UNSELECTED:
                mLayMaterialContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.base_fc_c11));
                break;
        }
    }

    public void setShowDeleteBtn(boolean show) {
        showDeleteBtn = show;
        if (showDeleteBtn) {
            mLayMaterialDeleteBtn.setVisibility(View.VISIBLE);
        } else {
            mLayMaterialDeleteBtn.setVisibility(View.GONE);
        }
    }

    /**
     * 设置卡片的选中模式
     *
     * @param mode 0：单选模式;
     *             1：多选模式;
     *             2：不可选模式
     */
    public void setCardViewMode(int mode) {
        // Any mode other than 1 or 2 falls back to single selection.
        switch (mode) {
            case 0:
                displaySingleSelectBtn();
                break;
            case 1:
                displayMultiSelectBtn();
                break;
            case 2:
                displayNoSelectBtn();
                break;
            default:
                displaySingleSelectBtn();
                break;
        }
    }

    /**
     * 显示单选按钮
     */
    public void displaySingleSelectBtn() {
        // Single mode hides the checkbox and clears its check, leaving only the select text; the
        // bar is made visible again in case no-select mode hid it.
        mLayBottomContainer.setVisibility(View.VISIBLE);
        mCbMaterialSelectBtn.setVisibility(GONE);
        mTvMaterialSelectText.setVisibility(VISIBLE);
        mCbMaterialSelectBtn.setChecked(false);
    }

    /**
     * 显示多选按钮
     */
    public void displayMultiSelectBtn() {
        mLayBottomContainer.setVisibility(View.VISIBLE);
        // Multi mode shows the checkbox and keeps the checked state that setData set.
        mCbMaterialSelectBtn.setVisibility(VISIBLE);
        mTvMaterialSelectText.setVisibility(VISIBLE);
    }

    /**
     * 隐藏底部按钮
     */
    public void displayNoSelectBtn() {
        // Hides the whole bottom bar along with its select controls; switching to either other
        // mode shows it again.
        mLayBottomContainer.setVisibility(View.GONE);
    }

    public void setCardViewSelectBtnText(String text) {
        mTvMaterialSelectText.setText(text);
    }

    /**
     * 卡片的选中状态
     */
    public enum CardViewState {
        SELECTED,   //选中状态
        UNSELECTED,  //未选中状态
    }

    /**
     * Rows use item_fair_material_sub_part. Each list element is cast to Graphic.SubGraphic when
     * bound, so an element of any other type throws.
     */
    static class SubGraphicAdapter extends FCAdapter {
        public SubGraphicAdapter(List listData) {
            super(R.layout.item_fair_material_sub_part, listData);
        }

        @Override
        protected void bindData(FCViewHolder holder, Object data) {
            bindSubGraphic(holder, (Graphic.SubGraphic) data);
        }

        protected void bindSubGraphic(FCViewHolder holder, final Graphic.SubGraphic subGraphic) {
            holder.setText(R.id.tv_material_sub_title, subGraphic.getTitle());
            SimpleDraweeView simpleDraweeView = (SimpleDraweeView) holder.getView(R.id.sdv_material_sub_img);
            simpleDraweeView.setImageURI(subGraphic.getThumbUrl());
            // The listener is set again on each bind, so a recycled row opens the URL of the sub
            // item it now shows; mContext comes from FCAdapter.
            holder.getView(R.id.lay_material_container).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, FCWebView.getSCCTowerActivity());
                    intent.putExtra("url", subGraphic.getUrl());
                    mContext.startActivity(intent);
                }
            }));
        }
    }
}
