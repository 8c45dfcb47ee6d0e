/*
 * Builds a titled grid of up to twelve tappable icon-and-label cells from a list of
 * WorkbenchModel.IconTextEntity. The constructor inflates the layout, binds the views, then copies
 * the twelve icon, label and cell views into three parallel lists so setList can reach cell i by
 * index. Each setList call first resets all twelve cells, then fills one cell per entity, wires
 * its click to route the entity's protocol and record its id, and shows only as many of the four
 * LinearLayout groups ll1 to ll4 as the count needs. showGrid and setTitle change other views,
 * apart from the data, and can be called in any order after construction.
 */
package com.lanvitor.fengche.sdk.mainmodule.workbench.view;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.mainmodule.R;
import com.lanvitor.fengche.sdk.mainmodule.R2;
import com.lanvitor.fengche.sdk.mainmodule.network.model.WorkbenchModel;
import com.lanvitor.fengche.sdk.mainmodule.util.BuryUtil;
import com.lanvitor.fengche.sdk.mainmodule.util.RouteUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 由多个图标和图标的名字构成的列表，以九宫格的形式出现
 *
 */
public class IconTextView {

    @BindView(R2.id.tv_title)
    TextView tvTitle;
    /**
     * Cells are numbered 1 to 12; each has an icon, a label and a clickable RelativeLayout, and
     * collectViews relies on that numbering.
     */
    @BindView(R2.id.icon_1)
    SimpleDraweeView icon1;
    @BindView(R2.id.text_1)
    TextView text1;
    @BindView(R2.id.rl_1)
    RelativeLayout rl1;
    @BindView(R2.id.icon_2)
    SimpleDraweeView icon2;
    @BindView(R2.id.text_2)
    TextView text2;
    @BindView(R2.id.rl_2)
    RelativeLayout rl2;
    @BindView(R2.id.icon_3)
    SimpleDraweeView icon3;
    @BindView(R2.id.text_3)
    TextView text3;
    @BindView(R2.id.rl_3)
    RelativeLayout rl3;
    /**
     * ll1 to ll4 each follow three cells in declaration order; setList toggles them in steps of
     * three entities.
     */
    @BindView(R2.id.ll_1)
    LinearLayout ll1;
    @BindView(R2.id.icon_4)
    SimpleDraweeView icon4;
    @BindView(R2.id.text_4)
    TextView text4;
    @BindView(R2.id.rl_4)
    RelativeLayout rl4;
    @BindView(R2.id.icon_5)
    SimpleDraweeView icon5;
    @BindView(R2.id.text_5)
    TextView text5;
    @BindView(R2.id.rl_5)
    RelativeLayout rl5;
    @BindView(R2.id.icon_6)
    SimpleDraweeView icon6;
    @BindView(R2.id.text_6)
    TextView text6;
    @BindView(R2.id.rl_6)
    RelativeLayout rl6;
    @BindView(R2.id.ll_2)
    LinearLayout ll2;
    @BindView(R2.id.icon_7)
    SimpleDraweeView icon7;
    @BindView(R2.id.text_7)
    TextView text7;
    @BindView(R2.id.rl_7)
    RelativeLayout rl7;
    @BindView(R2.id.icon_8)
    SimpleDraweeView icon8;
    @BindView(R2.id.text_8)
    TextView text8;
    @BindView(R2.id.rl_8)
    RelativeLayout rl8;
    @BindView(R2.id.icon_9)
    SimpleDraweeView icon9;
    @BindView(R2.id.text_9)
    TextView text9;
    @BindView(R2.id.rl_9)
    RelativeLayout rl9;
    @BindView(R2.id.ll_3)
    LinearLayout ll3;
    /**
     * viewGrid1 to viewGrid13 are switched only by showGrid, and always all together.
     */
    @BindView(R2.id.view_grid1)
    View viewGrid1;
    @BindView(R2.id.view_grid2)
    View viewGrid2;
    @BindView(R2.id.view_grid3)
    View viewGrid3;
    @BindView(R2.id.view_grid4)
    View viewGrid4;
    @BindView(R2.id.view_grid5)
    View viewGrid5;
    @BindView(R2.id.view_grid6)
    View viewGrid6;
    @BindView(R2.id.view_grid7)
    View viewGrid7;
    @BindView(R2.id.view_grid8)
    View viewGrid8;
    @BindView(R2.id.view_grid9)
    View viewGrid9;
    @BindView(R2.id.view_grid10)
    View viewGrid10;
    @BindView(R2.id.icon_10)
    SimpleDraweeView icon10;
    @BindView(R2.id.text_10)
    TextView text10;
    @BindView(R2.id.rl_10)
    RelativeLayout rl10;
    @BindView(R2.id.view_grid11)
    View viewGrid11;
    @BindView(R2.id.icon_11)
    SimpleDraweeView icon11;
    @BindView(R2.id.text_11)
    TextView text11;
    @BindView(R2.id.rl_11)
    RelativeLayout rl11;
    @BindView(R2.id.view_grid12)
    View viewGrid12;
    @BindView(R2.id.icon_12)
    SimpleDraweeView icon12;
    @BindView(R2.id.text_12)
    TextView text12;
    @BindView(R2.id.rl_12)
    RelativeLayout rl12;
    @BindView(R2.id.ll_4)
    LinearLayout ll4;
    @BindView(R2.id.view_grid13)
    View viewGrid13;

    /**
     * Kept so the click listeners built in setList can route with it.
     */
    private Context context;
    private View rootView;
    /**
     * Parallel lists filled once in collectViews; index i in all three refers to the same cell,
     * and each holds exactly twelve entries, which the fixed bound in resetViews and the limit in
     * setList depend on.
     */
    private List<SimpleDraweeView> icons = new ArrayList<>();
    private List<TextView> texts = new ArrayList<>();
    private List<View> layouts = new ArrayList<>();
    private List<WorkbenchModel.IconTextEntity> entities;

    public IconTextView(Context context) {
        this.context = context;
        // Inflated with no parent, so the view is not attached anywhere; callers must add
        // getIconTextView() to their own container.
        rootView = LayoutInflater.from(this.context).inflate(R.layout.mainmodule_component_grid_icon_text, null);
        // Must run before collectViews, because the @BindView fields are null until bound.
        ButterKnife.bind(this, rootView);
        collectViews();
    }

    /**
     * Order matters: entry i of each list must be cell i+1, since setList maps entity i to index
     * i.
     */
    private void collectViews() {
        icons.add(icon1);
        icons.add(icon2);
        icons.add(icon3);
        icons.add(icon4);
        icons.add(icon5);
        icons.add(icon6);
        icons.add(icon7);
        icons.add(icon8);
        icons.add(icon9);
        icons.add(icon10);
        icons.add(icon11);
        icons.add(icon12);

        texts.add(text1);
        texts.add(text2);
        texts.add(text3);
        texts.add(text4);
        texts.add(text5);
        texts.add(text6);
        texts.add(text7);
        texts.add(text8);
        texts.add(text9);
        texts.add(text10);
        texts.add(text11);
        texts.add(text12);

        layouts.add(rl1);
        layouts.add(rl2);
        layouts.add(rl3);
        layouts.add(rl4);
        layouts.add(rl5);
        layouts.add(rl6);
        layouts.add(rl7);
        layouts.add(rl8);
        layouts.add(rl9);
        layouts.add(rl10);
        layouts.add(rl11);
        layouts.add(rl12);
    }

    public void setList(List<WorkbenchModel.IconTextEntity> entities) {
        // Reset comes first so a reused instance drops stale cells: after a list of 8, a list of 5
        // would otherwise leave cells 6 to 8 showing and routing the old entities.
        resetViews();
        this.entities = entities;
        // A null or empty list hides the whole component; a non-empty list shows it again.
        if (entities == null || entities.size() == 0) {
            hide();
            return;
        }
        // Needed because an earlier null or empty list may have hidden the root.
        rootView.setVisibility(View.VISIBLE);
        for (int i = 0; i < entities.size(); i++) {
            // Entities past the twelfth are ignored; for 15 entities only cells 1 to 12 are
            // filled.
            if (i >= layouts.size()) {
                break;
            }
            // Captured per iteration, so each cell's listener routes its own entity.
            final WorkbenchModel.IconTextEntity entity = entities.get(i);
            SimpleDraweeView icon = icons.get(i);
            TextView text = texts.get(i);
            View layout = layouts.get(i);
            icon.setImageURI(Uri.parse(entity.getIcon()));
            text.setText(entity.getText());
            // The click goes on the whole cell layout rather than the icon; it first routes
            // entity.getProtocol() through RouteUtil, then records entity.getId() through
            // BuryUtil.
            View.OnClickListener iconTextListener = Zeus.newEventDelegate((View.OnClickListener) v -> {
                RouteUtil.parseProtocol(context, entity.getProtocol());
                BuryUtil.addBury(entity.getId());
            });
            layout.setOnClickListener(iconTextListener);
        }
        // Groups are chosen by count in steps of three: 5 entities falls in 4 to 6, showing ll1
        // and ll2 and hiding ll3 and ll4. Cells past the list's end inside a visible group keep
        // what resetViews set.
        if (entities.size() > 0 && entities.size() <= 3) {
            ll1.setVisibility(View.VISIBLE);
            ll2.setVisibility(View.GONE);
            ll3.setVisibility(View.GONE);
            ll4.setVisibility(View.GONE);
        } else if (entities.size() > 3 && entities.size() <= 6) {
            ll1.setVisibility(View.VISIBLE);
            ll2.setVisibility(View.VISIBLE);
            ll3.setVisibility(View.GONE);
            ll4.setVisibility(View.GONE);
        } else if (entities.size() > 6 && entities.size() <= 9) {
            ll1.setVisibility(View.VISIBLE);
            ll2.setVisibility(View.VISIBLE);
            ll3.setVisibility(View.VISIBLE);
            ll4.setVisibility(View.GONE);
        } else if (entities.size() > 9 && entities.size() <= 12) {
            ll1.setVisibility(View.VISIBLE);
            ll2.setVisibility(View.VISIBLE);
            ll3.setVisibility(View.VISIBLE);
            ll4.setVisibility(View.VISIBLE);
        } else if (entities.size() == 0) {
            ll1.setVisibility(View.GONE);
            ll2.setVisibility(View.GONE);
            ll3.setVisibility(View.GONE);
            ll4.setVisibility(View.GONE);
        } else {
            ll1.setVisibility(View.VISIBLE);
            ll2.setVisibility(View.VISIBLE);
            ll3.setVisibility(View.VISIBLE);
            ll4.setVisibility(View.VISIBLE);
        }
    }

    //重置所有数据，以防复用这个view时出现数据叠加
    private void resetViews() {
        // Iterates a fixed twelve, matching the list sizes from collectViews; changing the number
        // of cells means changing this bound too.
        for (int i = 0; i < 12; i++) {
            icons.get(i).setImageURI("");
            texts.get(i).setText("");
            // Replaces the previous cell listener, so the old entity's handler is no longer
            // attached to a cell that gets no entity this time.
            layouts.get(i).setOnClickListener(Zeus.newEventDelegate(null));
        }
    }

    /**
     * Toggles all thirteen viewGrid views together, visible when isEdit is true and gone
     * otherwise; cells and groups are left as they are.
     */
    public void showGrid(boolean isEdit) {
        if (isEdit) {
            viewGrid1.setVisibility(View.VISIBLE);
            viewGrid2.setVisibility(View.VISIBLE);
            viewGrid3.setVisibility(View.VISIBLE);
            viewGrid4.setVisibility(View.VISIBLE);
            viewGrid5.setVisibility(View.VISIBLE);
            viewGrid6.setVisibility(View.VISIBLE);
            viewGrid7.setVisibility(View.VISIBLE);
            viewGrid8.setVisibility(View.VISIBLE);
            viewGrid9.setVisibility(View.VISIBLE);
            viewGrid10.setVisibility(View.VISIBLE);
            viewGrid11.setVisibility(View.VISIBLE);
            viewGrid12.setVisibility(View.VISIBLE);
            viewGrid13.setVisibility(View.VISIBLE);
        } else {
            viewGrid1.setVisibility(View.GONE);
            viewGrid2.setVisibility(View.GONE);
            viewGrid3.setVisibility(View.GONE);
            viewGrid4.setVisibility(View.GONE);
            viewGrid5.setVisibility(View.GONE);
            viewGrid6.setVisibility(View.GONE);
            viewGrid7.setVisibility(View.GONE);
            viewGrid8.setVisibility(View.GONE);
            viewGrid9.setVisibility(View.GONE);
            viewGrid10.setVisibility(View.GONE);
            viewGrid11.setVisibility(View.GONE);
            viewGrid12.setVisibility(View.GONE);
            viewGrid13.setVisibility(View.GONE);
        }
    }

    /**
     * GONE rather than INVISIBLE, so the component takes no space when it has no entities.
     */
    private void hide() {
        rootView.setVisibility(View.GONE);
    }

    /**
     * Returns the same inflated root every time; setList only changes its contents and visibility.
     */
    public View getIconTextView() {
        return rootView;
    }

    /**
     * Shows tvTitle and sets its text from a string resource; nothing in this class hides the
     * title again.
     */
    public void setTitle(@StringRes int titleRes) {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(titleRes);
    }
}
