/*
 * Displays a car list passed in through the intent instead of fetching it, with a title and a
 * count tip taken from intent extras. onCreate prepares the list and calls showCars. showCars
 * reads CAR_LIST, fills the adapter, and then either shows the car-empty view or formats USER_TIPS
 * with the number of cars. The retry tap runs showCars again on the same intent data.
 */
package com.lanvitor.fengche.ui.activity.workbench.appraiser;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.findcar.CarAdapter;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

import java.util.List;

public class AppraiserRecordActivity extends BaseActivity {

    /**
     * Intent extra keys: USER_TIPS is a format string that receives the car count, CAR_LIST holds
     * the parcelable cars, and ACTIVITY_TITLE is the screen title.
     */
    public static final String USER_TIPS = "USER_TIPS";
    public static final String CAR_LIST = "CAR_LIST";
    public static final String ACTIVITY_TITLE = "ACTIVITY_TITLE";

    private CarAdapter adapter;

    @BindView(R.id.recycler_view_visit) RecyclerView mRecyclerView;
    @BindView(R.id.appraiser_record_tips) TextView mTips;
    @BindView(R.id.empty_layout) EmptyLayout mEmptyLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        mTitle.setText(getIntent().getStringExtra(ACTIVITY_TITLE));
        setContentView(R.layout.activity_appraisal_record);
        ButterKnife.bind(this);

        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCars();
            }
        });

        adapter = new CarAdapter();
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mEmptyLayout.showLoading();
        showCars();
    }

    private void showCars() {
        List items = getIntent().getParcelableArrayListExtra(CAR_LIST);
        // All the cars are already present, so the adapter's load-more progress row is turned off.
        adapter.setmEnableProg(false);
        adapter.setItems(items);
        if (items.size() == 0) {
            mEmptyLayout.showCarEmpty();
        } else {
            // The car count fills the format; for example, a tip with one integer placeholder and
            // 5 cars shows 5 in that position.
            mTips.setText(String.format(getIntent().getStringExtra(USER_TIPS), items.size()));
            // When the formatted tip equals the matched_cars string resource, the tip gets the
            // grey background.
            if(getResources().getString(R.string.matched_cars).equals(mTips.getText())) {
                mTips.setBackgroundColor(ContextCompat.getColor(this,R.color.grey_bg));
            }
            mEmptyLayout.hide();
        }
    }

    @Override public void onNetError() {
        if (mEmptyLayout != null) {
            mEmptyLayout.showError();
        }
    }
}
