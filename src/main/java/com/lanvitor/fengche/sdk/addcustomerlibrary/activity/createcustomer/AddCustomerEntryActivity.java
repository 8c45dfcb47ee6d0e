/*
 * Hosts two pager pages for adding a customer: a manual-entry form at position 0 and contact
 * import at position 1, with the tabs placed in a custom title bar. onCreate reads the intent
 * extras, builds the adapter, links the tabs to the pager and jumps to the requested page.
 * Pressing back on the form page asks for confirmation before closing, while the import page
 * closes at once. Activity results are passed on to the form page's fragment.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.activity.createcustomer;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.sdk.addcustomerlibrary.R;
import com.lanvitor.fengche.sdk.addcustomerlibrary.fragment.createcustomer.AddCustomerDetailFragment;
import com.lanvitor.fengche.sdk.addcustomerlibrary.fragment.createcustomer.ImportContactFragment;
import com.lanvitor.fengche.sdk.addcustomerlibrary.fragment.createcustomer.ImportContactPermissionFragment;
import com.lanvitor.fengche.sdk.addcustomerlibrary.utils.ContactsManager;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.window.CommonPromptDialog;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.tab.FcTabLayout;

/**
 * <p>
 * 手动新建客户
 */
public class AddCustomerEntryActivity extends FCBaseActivity {

    /**
     * Boolean extra, false when absent, passed to the contact import fragment as fromCustomerList.
     */
    public static final String KEY_FROM_CUSTOMER_LIST = "key_from_customer_list";

    //新建客户的页面位置
    public static final int PAGE_ADD_CUSTOMER = 0;
    //导入通讯录的页面位置
    public static final int PAGE_CONTACT_IMPORT = 1;
    //想新建的页面的位置
    public static final String KEY_PAGE = "key_page";

    private View backButton;
    private ViewPager viewPager;
    /**
     * Assigned in initTitle, so initTitle must run before setupWithViewPager in onCreate.
     */
    private FcTabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initTitle comes first because it assigns tabLayout, which is used further down; calling
        // setupWithViewPager before it would find the field still null.
        initTitle();
        setContentView(R.layout.addcustomer_act_add_import_customer);

        // May be null when the extra is absent; it is handed to the form fragment unchanged.
        String phoneNumber = getIntent().getStringExtra("phone_number");

        boolean fromCustomerList = getIntent().getBooleanExtra(KEY_FROM_CUSTOMER_LIST, false);

        viewPager = (ViewPager) findViewById(R.id.add_import_customer_viewpager);
        viewPager.setAdapter(new PageAdapter(getSupportFragmentManager(), phoneNumber, fromCustomerList));

        // 关联ViewPager和TabLayout
        tabLayout.setupWithViewPager(viewPager);

        // Without the extra the form page is shown; a value of 1 opens contact import.
        int startPage = getIntent().getIntExtra(KEY_PAGE, PAGE_ADD_CUSTOMER);
        // 跳转到指定的起始页面
        viewPager.setCurrentItem(startPage);
    }

    /**
     * Inflates the custom title layout and binds its back button and tab layout; the back button
     * calls back(), so it gets the same confirmation as that override.
     */
    private void initTitle() {
        View view = enableCustomView(R.layout.addcustomer_title_add_import_customer);

        backButton = view.findViewById(R.id.title_add_import_customer_back);
        tabLayout = (FcTabLayout) view.findViewById(R.id.title_add_import_customer_tab_layout);

        backButton.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddCustomerEntryActivity.this.back();
            }
        }));
    }

    @Override
    protected void back() {
        // Position 0 is the form page, where entered data would be lost, so the user confirms
        // first; cancelling only dismisses the dialog.
        if (viewPager.getCurrentItem() == 0) {
            CommonPromptDialog dialog = new CommonPromptDialog(this);
            dialog.setNoTitle("确定要放弃创建？");
            dialog.setOnResultListener(new CommonPromptDialog.OnResult() {
                @Override
                public void onCancel(Dialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onConfirm(Dialog dialog) {
                    dialog.dismiss();
                    AddCustomerEntryActivity.this.finish();
                }
            });
            dialog.show();
        } else {
            finish();
        }
    }

    /**
     * 分发给新建客户页面的fragment
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // FragmentPagerAdapter tags each fragment it adds as android:switcher:<pager
        // id>:<position>, so this finds the form fragment at position 0 and forwards every result
        // to it, whatever the request code.
        fragmentManager.findFragmentByTag(switcherTag(viewPager.getId(), 0)).onActivityResult(requestCode, resultCode, data);
    }

    private String switcherTag(int viewId, int id) {
        return "android:switcher:" + viewId + ":" + id;
    }

    /**
     * Fixed two-page adapter; the titles array gives both the tab labels and the page count.
     */
    static class PageAdapter extends FragmentPagerAdapter {

        private String[] titles = {"新建客户", "导入通讯录"};
        private String phone;
        private boolean fromCustomerList;

        PageAdapter(FragmentManager fm, String phone, boolean fromCustomerList) {
            super(fm);
            this.phone = phone;
            this.fromCustomerList = fromCustomerList;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                default:
                // default shares case 0, so any position other than 1 returns the form fragment.
                case 0:
                    return AddCustomerDetailFragment.create(phone);
                case 1:
                    // The permission is checked when the fragment is created, choosing the import
                    // list if contacts can be read and the permission prompt page otherwise.
                    if (ContactsManager.getInstance().hasContactPermission()) {
                        return ImportContactFragment.create(fromCustomerList);
                    } else {
                        return ImportContactPermissionFragment.create();
                    }
            }
        }

        @Override
        public int getCount() {
            return titles.length;
        }
    }

}
