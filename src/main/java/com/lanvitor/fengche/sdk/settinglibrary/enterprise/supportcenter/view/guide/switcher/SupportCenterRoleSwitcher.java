/*
 * Shows three role tabs (boss, manager, staff) from an inflated layout and keeps at most one of
 * them marked selected. A tap on a tab's layout, or a call to setSelect, runs onViewClicked. That
 * method clears all three tabs through resetSelection, then marks the chosen tab's text and icon
 * selected and shows its underline. It then calls RouteUtil.addBury with a per-role key and
 * reports the role constant to the listener. ButterKnife binds the views in initView, so every
 * constructor leaves all twelve view fields set.
 */
package com.lanvitor.fengche.sdk.settinglibrary.enterprise.supportcenter.view.guide.switcher;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.fengche.sdk.settinglibrary.R;
import com.lanvitor.fengche.sdk.settinglibrary.R2;
import com.lanvitor.fengche.sdk.settinglibrary.RouteUtil;

/**
 * 功能描述: 角色切换器
 */
public class SupportCenterRoleSwitcher extends RelativeLayout {
    /**
     * Each tab has three parts that change together: the text and icon use the selected state,
     * while the line below them uses visibility.
     */
    @BindView(R2.id.tv_boss) TextView tvBoss;
    @BindView(R2.id.view_boss_line) View viewBossLine;
    @BindView(R2.id.tv_manager) TextView tvManager;
    @BindView(R2.id.view_manager_line) View viewManagerLine;
    @BindView(R2.id.tv_staff) TextView tvStaff;
    @BindView(R2.id.view_staff_line) View viewStaffLine;
    @BindView(R2.id.im_boss) ImageView imBoss;
    @BindView(R2.id.im_manager) ImageView imManager;
    @BindView(R2.id.im_staff) ImageView imStaff;
    @BindView(R2.id.layout_boss) LinearLayout layoutBoss;
    @BindView(R2.id.layout_manager) LinearLayout layoutManager;
    @BindView(R2.id.layout_staff) LinearLayout layoutStaff;

    /**
     * Role codes accepted by setSelect and passed to OnSwitcherListener.onSwitch.
     */
    public static final int ROLE_TYPE_BOSS = 0;
    public static final int ROLE_TYPE_MANAGER = 1;
    public static final int ROLE_TYPE_STAFF = 2;

    private OnSwitcherListener listener;

    public SupportCenterRoleSwitcher(Context context) {
        super(context);
        initView();
    }

    public SupportCenterRoleSwitcher(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SupportCenterRoleSwitcher(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The layout is inflated into this view before ButterKnife.bind, because binding looks up the
     * child views by id and fails for a required view that is not there.
     */
    private void initView() {
        inflate(getContext(), R.layout.setting_view_support_center_switcher, this);
        ButterKnife.bind(this);
    }

    /**
     * Selects a tab in code by running the same path as a tap, so it also calls RouteUtil.addBury
     * and notifies the listener. Any value other than 0, 1 or 2 does nothing. Example:
     * setSelect(2) runs onViewClicked(layoutStaff) and ends in onSwitch(2).
     */
    public void setSelect(int position) {
        if (position == ROLE_TYPE_BOSS) {
            onViewClicked(layoutBoss);
        } else if (position == ROLE_TYPE_STAFF) {
            onViewClicked(layoutStaff);
        } else if (position == ROLE_TYPE_MANAGER) {
            onViewClicked(layoutManager);
        }
    }

    public void setListener(OnSwitcherListener listener) {
        this.listener = listener;
    }

    /**
     * The annotation uses R2 ids, while the checks below compare against R ids at run time.
     * resetSelection must run before the new tab is marked, or the previously chosen tab would
     * stay highlighted. The listener is called last and may be null.
     */
    @OnClick({R2.id.layout_boss, R2.id.layout_manager, R2.id.layout_staff})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.layout_boss) {
            RouteUtil.addBury("APP_HELP_BOSS");
            resetSelection();
            tvBoss.setSelected(true);
            viewBossLine.setVisibility(VISIBLE);
            imBoss.setSelected(true);

            if (listener != null) {
                listener.onSwitch(ROLE_TYPE_BOSS);
            }

        } else if (id == R.id.layout_manager) {
            RouteUtil.addBury("APP_HELP_MANAGEMENT");
            resetSelection();
            tvManager.setSelected(true);
            viewManagerLine.setVisibility(VISIBLE);
            imManager.setSelected(true);

            if (listener != null) {
                listener.onSwitch(ROLE_TYPE_MANAGER);
            }

        } else if (id == R.id.layout_staff) {
            RouteUtil.addBury("APP_HELP_STAFF");
            resetSelection();
            tvStaff.setSelected(true);
            viewStaffLine.setVisibility(VISIBLE);
            imStaff.setSelected(true);

            if (listener != null) {
                listener.onSwitch(ROLE_TYPE_STAFF);
            }
        }
    }

    private void resetSelection() {
        tvBoss.setSelected(false);
        tvManager.setSelected(false);
        tvStaff.setSelected(false);

        viewBossLine.setVisibility(INVISIBLE);
        viewManagerLine.setVisibility(INVISIBLE);
        viewStaffLine.setVisibility(INVISIBLE);

        imBoss.setSelected(false);
        imManager.setSelected(false);
        imStaff.setSelected(false);
    }

    /**
     * Receives ROLE_TYPE_BOSS, ROLE_TYPE_MANAGER or ROLE_TYPE_STAFF after the chosen tab's views
     * have been updated.
     */
    public interface OnSwitcherListener{
        void onSwitch(int position);
    }
}
