/*
 * Hosts the seller picker. The static starters write the select type, customer ids, seller id,
 * title, shop code and request code as intent extras. The activity reads these back and hands them
 * to a fragment made by SellerSingleFragment's factory. The fragment is added only once; after
 * recreation the existing instance is taken from the container. For TYPE_RN_APPROVE the title
 * turns into a shop switcher: it opens a shop list, and a newly picked shop is passed to
 * fragment.changeShop and shown as the title.
 */
package com.lanvitor.fengche.crm.belongsales.single.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.crm.selectshop.SelectFlatShopListActivity;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.sdk.addcustomerlibrary.common.enums.SellerSingleSelectType;

import java.util.ArrayList;

public class SellerSingleSelectActivity extends BaseActivity {

    /**
     * These keys double as the fragment's argument keys, so both sides must keep the same names.
     */
    public static final String INTENT_TYPE = "type";

    public static final String INTENT_CUSTOMER = "customer_id";
    public static final String INTENT_SELLER_ID = "intent_seller_id";
    public static final String INTENT_TITLE_NAME =  "intent_title_name";
    public static final String INTENT_INIT_SHOP_CODE = "intent_init_shop_code";
    public static final String INTENT_INIT_SHOP_NAME = "intent_init_shop_name";
    public static final String INTENT_REQUEST_CODE = "intent_request_code";
    public static final String INTENT_ENABLE_CHOOSE_SHOP = "intent_choose_shop";


    /**
     * Result extras set by the fragment; RESULT_SALE_DATA equals the "sale_data" key the fragment
     * reads back from the search screen.
     */
    public static final String RESULT_SALE_ID = "sale_id";
    public static final String RESULT_SALE_NAME = "sale_name";
    public static final String RESULT_SALE_DATA = "sale_data";

    @BindView(R.id.fl_fragment)
    FrameLayout flFragment;

    private String sellerId;
    private int requestCode;
    private ArrayList<String> customerIds = new ArrayList<>();
    private SellerSingleSelectType type = SellerSingleSelectType.TYPE_CREATE_CUSTOMER_CHOOSE_SELLER_ONLY;

    /**
     * Kept so that onActivityResult can forward a shop change; after recreation it is restored
     * from the container.
     */
    private SellerSingleFragment fragment;
    private String shopCode = "";
    private String shopName = "";

    /**
     * The request code is used both to start the activity and as a stored extra, which the
     * fragment later passes to Router.invokeCallback.
     */
    public static void startForResult(@Nullable ArrayList<String> customerIds,
                                      @Nullable String sellerId,
                                      @Nullable String titleName,
                                      @NonNull SellerSingleSelectType type,
                                      @NonNull String shopCode,
                                      int requestCode,
                                      @NonNull Activity activity
    ) {
        Intent intent = new Intent(activity, SellerSingleSelectActivity.class);
        putBundle(intent, type, customerIds, sellerId, titleName, shopCode, requestCode);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Returns silently when the fragment is detached. No title or shop code is passed, so the
     * fragment starts with a null shop code.
     */
    public static void startForResult(@Nullable ArrayList<String> customerIds,
                                      @Nullable String sellerId,
                                      @NonNull SellerSingleSelectType type,
                                      int requestCode, @NonNull Fragment fragment) {
        if (fragment.getActivity() == null) return;
        Intent intent = new Intent(fragment.getActivity(), SellerSingleSelectActivity.class);
        putBundle(intent, type, customerIds, sellerId, null, null, requestCode);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Public so that other launchers can build the same extras. It never writes
     * INTENT_INIT_SHOP_NAME, so the shop name stays null unless the caller adds it.
     */
    public static void putBundle(@NonNull Intent intent, @NonNull SellerSingleSelectType type, @Nullable ArrayList<String> customerIds, @Nullable String sellerId, @Nullable String titleName, @Nullable String shopCode, int requestCode) {
        intent.putExtra(INTENT_TYPE, type);
        intent.putExtra(INTENT_SELLER_ID, sellerId);
        intent.putExtra(INTENT_TITLE_NAME,titleName);
        intent.putExtra(INTENT_INIT_SHOP_CODE, shopCode);
        intent.putStringArrayListExtra(INTENT_CUSTOMER, customerIds);
        intent.putExtra(INTENT_REQUEST_CODE, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_belong_sales);
        ButterKnife.bind(this);
        // Must come before setupTitle and before the fragment is created, because both read these
        // fields.
        readIntentExtras();
        enableNormalTitle();
        setupTitle();

        // After recreation the framework restores the fragment itself; looking it up here stops a
        // second copy from being added.
        if (savedInstanceState != null) {
            fragment = (SellerSingleFragment) getSupportFragmentManager().findFragmentById(R.id.fl_fragment);
        }
        if (fragment == null) {
            fragment = SellerSingleFragment.createFragmentByPermission(type, customerIds, sellerId, shopCode, requestCode);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_fragment, fragment).commit();
        }
    }

    private void setupTitle() {
        String titleName = getIntent().getStringExtra(INTENT_TITLE_NAME);
        if (!TextUtils.isEmpty(titleName)){
            mTitle.setText(titleName);
        }

        // Only the approve type gets the shop switcher, and its text replaces any custom title.
        if (type==SellerSingleSelectType.TYPE_RN_APPROVE){
            setupShopSwitcher();
        }
    }

    /**
     * Without a shop name extra, the title falls back to the logged-in store name. The shop list
     * is started with request code 105, which onActivityResult matches.
     */
    private void setupShopSwitcher(){
        mTitle.setText(TextUtils.isEmpty(shopName)?
                AccountInfoManager.getLoginInfoWithExitAction().getStoreName():
                shopName);
        mTitle.setCompoundDrawablePadding(DisplayUtils.dpToPxInt(this,4));
        mTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.drop_down_grey, 0);
        mTitle.setOnClickListener(Zeus.newEventDelegate((View.OnClickListener) v -> SelectFlatShopListActivity.start(this,shopCode, 105)));
    }

    private void readIntentExtras() {
        sellerId = getIntent().getStringExtra(INTENT_SELLER_ID);
        requestCode = getIntent().getIntExtra(INTENT_REQUEST_CODE, 0);
        customerIds = getIntent().getStringArrayListExtra(INTENT_CUSTOMER);
        type = (SellerSingleSelectType) getIntent().getSerializableExtra(INTENT_TYPE);
        shopCode = getIntent().getStringExtra(INTENT_INIT_SHOP_CODE);
        shopName = getIntent().getStringExtra(INTENT_INIT_SHOP_NAME);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reacts only to a shop pick that carries a result id. Picking the current shop does
        // nothing; picking a different one updates the code and name, reloads the list and shows
        // the new name.
        if (requestCode == 105 && data != null && data.getStringExtra("intent_result_id") != null) {
            String newCode = data.getStringExtra("intent_result_id");
            if (!TextUtils.equals(newCode, shopCode)) {
                shopName = data.getStringExtra("intent_result_name");
                shopCode = newCode;
                fragment.changeShop(shopCode);
                mTitle.setText(shopName);
            }
        }
    }

}
