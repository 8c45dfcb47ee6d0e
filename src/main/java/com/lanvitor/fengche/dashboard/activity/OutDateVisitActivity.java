/*
 * Shows overdue return visits in a single fragment container, choosing between a car list and a
 * customer list from the OUT_DATE_TYPE extra. onCreate reads the intent first, because both the
 * title and the fragment choice depend on it, then sets the title and adds or recovers the
 * fragment. Fragments are tagged "car" or "customer" so they can be found again after the activity
 * is recreated.
 */
package com.lanvitor.fengche.dashboard.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.reminderlibrary.ui.fragment.remindvisit.outdatecar.OutDateCarFragment;
import com.lanvitor.fengche.dashboard.fragment.remindvisit.outdatevisit.OutDateVisitFragment;
import com.lanvitor.fengche.ui.activity.BaseActivity;
import com.lanvitor.fengche.util.StringsUtil;

/**
 * 过期回访（客户，车型）
 */
public class OutDateVisitActivity extends BaseActivity {
    private OutDateCarFragment carFragment;
    private OutDateVisitFragment visitFragment;

    /**
     * The two accepted values of OUT_DATE_TYPE; any other value, including the default 0 when the
     * extra is missing, makes a fresh start throw.
     */
    public final static int TYPE_OUT_DATE_CAR = 17;
    public final static int TYPE_OUT_DATE_CUSTOMER = 16;
    public final static String OUT_DATE_TYPE = "OutDateVisitActivity.OutDateType";

    private int outDateType;

    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_fragment_container);
        readIntent(getIntent());
        setupTitle();
        addFragment(savedInstanceState);
    }

    private void setupTitle() {
        enableNormalTitle("");
        // Without a non-empty "title" extra, the heading is left as enableNormalTitle set it.
        if(!TextUtils.isEmpty(title)){
            mTitle.setText(StringsUtil.localFormat("%s过期未回访", title));
        }
    }

    private void addFragment(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            if (outDateType == TYPE_OUT_DATE_CAR) {
                carFragment = new OutDateCarFragment();
                carFragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.root_fragment_container, carFragment, "car").commit();

            } else if (outDateType == TYPE_OUT_DATE_CUSTOMER) {
                // The customer fragment gets the sale id through newInstance and then the flag
                // "args_from_return_visit"; its existing arguments are reused when present so
                // whatever newInstance stored is kept, and a new Bundle is used only when there
                // are none.
                visitFragment = OutDateVisitFragment.newInstance(getIntent().getStringExtra("sale_id"));
                Bundle arguments = visitFragment.getArguments();
                if (arguments == null) {
                    arguments = new Bundle();
                }
                arguments.putBoolean("args_from_return_visit", true);
                visitFragment.setArguments(arguments);
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.root_fragment_container, visitFragment, "customer").commit();
            } else {
                throw new IllegalArgumentException("OUT_DATE_TYPE must be setter");
            }
        } else {
            // After recreation the fragment manager has already restored the fragment, so it is
            // only looked up by tag; an unknown type is not rejected on this path.
            if (outDateType == TYPE_OUT_DATE_CAR) {
                carFragment = (OutDateCarFragment) getSupportFragmentManager()
                        .findFragmentByTag("car");
            } else if (outDateType == TYPE_OUT_DATE_CUSTOMER) {
                visitFragment = (OutDateVisitFragment) getSupportFragmentManager()
                        .findFragmentByTag("customer");
            }
        }
    }

    private void readIntent(Intent intent) {
        if (intent != null) {
            outDateType = intent.getIntExtra(OUT_DATE_TYPE, 0);
            title = this.getIntent().getStringExtra("title");
        }
    }
}
