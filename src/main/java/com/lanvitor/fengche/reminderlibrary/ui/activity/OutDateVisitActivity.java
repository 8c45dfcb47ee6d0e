/*
 * Shows the overdue list of cars or customers that have had no return visit, in a single fragment
 * container chosen by the OUT_DATE_TYPE extra. onCreate must read the intent first, because both
 * the title and the choice of fragment depend on the fields that readIntent fills. On a fresh
 * start the matching fragment is created and added under a fixed tag. After recreation the
 * fragment manager already holds it, so it is only looked up by that tag.
 */
package com.lanvitor.fengche.reminderlibrary.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.lanvitor.fengche.reminderlibrary.R;
import com.lanvitor.fengche.reminderlibrary.ui.fragment.remindvisit.outdatecar.OutDateCarFragment;
import com.lanvitor.fengche.reminderlibrary.ui.fragment.remindvisit.outdatevisit.OutDateVisitFragment;
import com.lanvitor.fengche.reminderlibrary.util.StringsUtil;

/**
 * 过期未回访列表，采用Fragment展示
 */
public class OutDateVisitActivity extends BaseActivity {
    /**
     * Intent extra key for the list type. Any value other than the two constants below leaves the
     * container empty.
     */
    public static final String OUT_DATE_TYPE = "OutDateVisitActivity.OutDateType";

    public static final int TYPE_OUT_DATE_CAR = 17; //过期未回访车辆
    public static final int TYPE_OUT_DATE_CUSTOMER = 16; //过期未回访客户

    private OutDateCarFragment carFragment;
    private OutDateVisitFragment visitFragment;
    private int outDateType;
    private String title; //intent 传入的标题前缀

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reminder_act_fragment_container);
        readIntent(getIntent());
        initTitle();
        initFragment(savedInstanceState);
    }

    private void initTitle() {
        enableNormalTitle("");
        // With no title extra, the title that enableNormalTitle set stays as it is. Otherwise the
        // prefix is joined to the fixed suffix, so "A" becomes "A过期未回访".
        if (!TextUtils.isEmpty(title)) {
            mTitle.setText(StringsUtil.localFormat("%s过期未回访", title));
        }
    }

    private void initFragment(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            if (outDateType == TYPE_OUT_DATE_CAR) {
                carFragment = new OutDateCarFragment();
                // The car fragment receives every intent extra as its arguments.
                carFragment.setArguments(getIntent().getExtras());
                ft.replace(R.id.root_fragment_container, carFragment, "car");
                ft.commit();
            } else if (outDateType == TYPE_OUT_DATE_CUSTOMER) {
                visitFragment = OutDateVisitFragment.newInstance(getIntent().getStringExtra("sale_id"));
                // The arguments from newInstance are kept and extended so that the sale id
                // survives. A fresh Bundle covers the case where newInstance set none.
                Bundle args = visitFragment.getArguments();
                if (args == null) {
                    args = new Bundle();
                }
                args.putBoolean("args_from_return_visit", true);
                visitFragment.setArguments(args);
                ft.replace(R.id.root_fragment_container, visitFragment, "customer");
                ft.commit();
            }
        } else {
            // Only the field for the current type is restored; the other one stays null.
            if (outDateType == TYPE_OUT_DATE_CAR) {
                carFragment = (OutDateCarFragment) getSupportFragmentManager().findFragmentByTag("car");
            } else if (outDateType == TYPE_OUT_DATE_CUSTOMER) {
                visitFragment = (OutDateVisitFragment) getSupportFragmentManager().findFragmentByTag("customer");
            }
        }
    }

    private void readIntent(Intent intent) {
        if (intent != null) {
            // A missing type extra gives 0, which matches neither type, so no fragment is added.
            outDateType = intent.getIntExtra(OUT_DATE_TYPE, 0);
            title = getIntent().getStringExtra("title");
        }
    }
}
