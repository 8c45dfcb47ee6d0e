/*
 * Shows an opportunity list with tabs and pages. The "is_followed" extra picks either the followed
 * mode or the new mode. onCreate sets the title and builds the tabs, the title popup and the pager
 * adapter in that order, because each of these reads the followed flag. Unless the "grab" extra is
 * true, it also creates a presenter that loads a grab count and answers through showGrabButton or
 * hideGrabButton. Picking from the title popup restarts this activity with the followed flag
 * flipped, and submit opens the grab screen with the base intent data.
 */
package com.lanvitor.fengche.opportunitylibrary.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.opportunitylibrary.R;
import com.lanvitor.fengche.opportunitylibrary.RouteUtil;
import com.lanvitor.fengche.opportunitylibrary.presenter.ChancesGrabPresenter;
import com.lanvitor.fengche.opportunitylibrary.repo.ChancesLoadGrabCountRepoImpl;
import com.lanvitor.fengche.opportunitylibrary.view.adapter.OpportunityFollowedUpAdapter;
import com.lanvitor.fengche.opportunitylibrary.view.adapter.OpportunityPageAdapter;
import com.lanvitor.fengche.opportunitylibrary.view.mvp.GrabButtonContract;
import com.lanvitor.fengche.opportunitylibrary.widget.OpportunityTitlePopupWindow;

import java.util.Locale;

/**
 * description: 机会库
 */
public class OpportunityActivity extends CombineActivity implements GrabButtonContract.View {
    private GrabButtonContract.Presenter presenter;

    /**
     * Static helpers that start this screen with "grab" set to true, so no grab count is loaded.
     * They pass a "tab_type" of 1 with the salesperson's phone, or 2 with the assessor id.
     */
    public static class ReminderToOpportunity {

        public static void toSaleOpportunity(Context context, String salerPhone, String saleName) {
            Intent intent = new Intent(context, OpportunityActivity.class);
            intent.putExtra("saler_phone", salerPhone);
            intent.putExtra("grab", true);
            intent.putExtra("title", saleName);
            intent.putExtra("tab_type", 1);
            context.startActivity(intent);
        }

        public static void toAssessorOpportunity(Context context, String assessId, String assessorName) {
            Intent intent = new Intent(context, OpportunityActivity.class);
            intent.putExtra("tab_type", 2);
            intent.putExtra("grab", true);
            intent.putExtra("title", assessorName);
            intent.putExtra("assess_id", assessId);
            context.startActivity(intent);
        }
    }

    private OpportunityTitlePopupWindow titlePopupWindow;

    /**
     * Read once from "is_followed" in onCreate and never changed afterwards; toggling the mode
     * starts a new activity instead.
     */
    private boolean followed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle("");

        // Must run before addTab, initTitlePopup and getAdapter, since each of them reads
        // followed.
        followed = getIntent().getBooleanExtra("is_followed", false);
        mTitle.setText(followed ? "已跟进" : "新商机");
        mTitle.setCompoundDrawablePadding(DisplayUtils.dpToPxInt(this, 4.0f));
        mTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.opportunity_ic_drop_down_black, 0);
        mTitle.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The x offset is half the screen width minus 70dp as converted by dp2Px. For
                // example, on a 1080px-wide screen where 70dp converts to 210px, the offset is 540
                // - 210 = 330px from the toolbar's left edge.
                titlePopupWindow.showAsDropDown(mToolbar, (int) (DisplayUtils.getScreenWidth(OpportunityActivity.this) / 2 - DisplayUtils.dp2Px(OpportunityActivity.this, 70.0f)), 0);
            }
        }));

        // Stays hidden until the presenter reports a count through showGrabButton.
        mTitleSubmit.setVisibility(View.GONE);
        addTab();
        initTitlePopup();
        mViewPager.setAdapter(getAdapter());
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        mTabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
        // Opens the page given by the "position" extra, defaulting to the first page.
        mViewPager.setCurrentItem(getIntent().getIntExtra("position", 0), true);

        // Launches from ReminderToOpportunity set "grab" to true, so they skip the grab count and
        // the submit button stays hidden.
        if (!getIntent().getBooleanExtra("grab", false)) {
            presenter = new ChancesGrabPresenter(this, new ChancesLoadGrabCountRepoImpl());
            presenter.loadGarbCount();
        }
    }

    /**
     * The null check creates the popup only once. Type 1 marks followed mode and 0 marks new mode,
     * and a click in the popup toggles the mode.
     */
    private void initTitlePopup() {
        if (titlePopupWindow == null) {
            titlePopupWindow = new OpportunityTitlePopupWindow(this);
            int type = followed ? 1 : 0;
            titlePopupWindow.setPopupType(type, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleFollowed();
                }
            });
        }
    }

    @Override
    protected void addTab() {
        // With one tab or none, the tab strip is hidden and the title becomes the "title" extra
        // plus a suffix. For example, "张三" in followed mode shows "张三已跟进". If the extra is empty
        // or missing, the title set in onCreate stays.
        if (tabTitles.length > 1) {
            LayoutInflater inflater = getLayoutInflater();
            for (String title : tabTitles) {
                TabLayout.Tab tab = mTabLayout.newTab();
                View view = inflater.inflate(R.layout.opportunity_view_combine_tab, null);
                tab.setCustomView(view);
                ((TextView) view.findViewById(R.id.combine_title)).setText(title);
                mTabLayout.addTab(tab);
            }
            mTabLayout.setVisibility(View.VISIBLE);
        } else {
            mTabLayout.setVisibility(View.GONE);
            String salerName = getIntent().getStringExtra("title");
            if (!TextUtils.isEmpty(salerName))
                if (followed)
                    mTitle.setText(String.format("%s已跟进", salerName));
                else
                    mTitle.setText(String.format("%s未跟进", salerName));
        }
    }


    @Override
    protected FragmentPagerAdapter getAdapter() {
        if (followed)
            return new OpportunityFollowedUpAdapter(getSupportFragmentManager(), tabTitles, this);
        else
            return new OpportunityPageAdapter(getSupportFragmentManager(), tabTitles, this);
    }

    @Override
    protected void submit() {
        // Calls RouteUtil.addBury with this event key before the grab screen opens.
        RouteUtil.addBury("CRM_APP_NEWCHANCE_SCRAMBLE");

        Intent intent = getBaseIntentData();
        intent.setClass(this, OpportunityGrabActivity.class);
        startActivity(intent);
    }

    /**
     * The screen is relaunched rather than updated in place, because the title, popup and adapter
     * were all built from followed. It copies the extras that drive this screen, negates
     * is_followed, and finishes this instance so the back stack keeps one copy.
     */
    private void toggleFollowed() {

        Intent intent = getBaseIntentData();
        intent.setClass(this, OpportunityActivity.class);
        intent.putExtra("is_followed", !followed);
        intent.putExtra("grab", getIntent().getBooleanExtra("grab", false));
        intent.putExtra("title", getIntent().getStringExtra("title"));
        intent.putExtra("assess_id", getIntent().getStringExtra("assess_id"));
        intent.putExtra("saler_phone", getIntent().getStringExtra("saler_phone"));
        startActivity(intent);
        finish();
    }


    @Override
    public void setPresenter(GrabButtonContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showGrabButton(int count) {
        // Sets the inherited isChancesGrab flag. Locale.CHINA fixes the number format, so a count
        // of 5 shows "抢单(5)".
        isChancesGrab = true;
        mTitleSubmit.setVisibility(View.VISIBLE);
        mTitleSubmit.setText(String.format(Locale.CHINA, "抢单(%d)", count));
    }

    @Override
    public void hideGrabButton() {
        // Clearing the text as well as hiding the button leaves no old count behind.
        mTitleSubmit.setVisibility(View.GONE);
        mTitleSubmit.setText("");
    }
}
