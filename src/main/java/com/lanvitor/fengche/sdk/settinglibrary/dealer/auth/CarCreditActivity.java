package com.lanvitor.fengche.sdk.settinglibrary.dealer.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanvitor.fengche.sdk.settinglibrary.R;
import com.lanvitor.fengche.sdk.settinglibrary.common.ui.activity.BaseActivity;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.auth.fragment.RealNameAuthFragment;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.auth.util.CarCreditConstants;

/**
 * The dealer's real-name authentication for car credit: hosts the RealNameAuthFragment with the
 * name and id number known so far (or the profile urls of a finished step) and the step it opens
 * at.
 */
public class CarCreditActivity extends BaseActivity {

    public static final String EXTRA_STEP = "EXTRA_STEP";

    /** Opens the authentication at a step with the name and id number known so far. */
    public static Intent createGotoPageIntent(Context context, int step, String realName, String idNumber) {
        Intent intent = new Intent(context, CarCreditActivity.class);
        intent.putExtra(EXTRA_STEP, step);
        intent.putExtras(CarCreditConstants.createNameAndIdBundle(realName, idNumber));
        return intent;
    }

    /** Opens the authentication at a step with the profile urls of the step before. */
    public static Intent createGotoPageIntent(Context context, int step, String profileUrls) {
        Intent intent = new Intent(context, CarCreditActivity.class);
        intent.putExtra(EXTRA_STEP, step);
        intent.putExtra(RealNameAuthFragment.KEY_PROFILE_URLS, profileUrls);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_activity_car_credit);
        if (savedInstanceState == null) {
            Bundle arguments = RealNameAuthFragment.newArguments(true, getIntent().getStringExtra(CarCreditConstants.EXTRA_EVENT_NAME));
            if (getIntent().getExtras() != null) {
                arguments.putAll(getIntent().getExtras());
            }
            RealNameAuthFragment fragment = new RealNameAuthFragment();
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().add(R.id.car_credit_container, fragment).commit();
        }
    }
}
