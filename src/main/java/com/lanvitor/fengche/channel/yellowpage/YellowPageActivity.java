package com.lanvitor.fengche.channel.yellowpage;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.channel.yellowpage.fragment.YPMainFragment;
import com.lanvitor.fengche.channel.yellowpage.fragment.YPSearchFragment;
import com.lanvitor.fengche.channel.yellowpage.fragment.YPSearchResultFragment;
import com.lanvitor.fengche.channel.yellowpage.fragment.YPSelectMarketFragment;
import com.lanvitor.fengche.channel.yellowpage.fragment.YPShopListFragment;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.lib.base.FCBaseActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Host of the yellow pages. The extra WHERE picks the first page: 101 the index, 102 the market
 * choice (as ProtocolJumpUtil starts it); later pages go on the back stack.
 */
public class YellowPageActivity extends FCBaseActivity implements YellowPageBaseFragment.Route {
    public static final int WHERE_INDEX = 101;
    public static final int WHERE_MARKET = 102;

    private FCLoadingDialog loadingDialog;
    /** Pages closed by finishWithoutAnim (their tags), skipped when going back. */
    private final Set<String> dropped = new HashSet<>();
    /** Pages shown so far: each page's tag, and the name of the back stack entry that shows it. */
    private int shown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yellow_page);
        if (savedInstanceState == null) {
            Fragment first = getIntent().getIntExtra("WHERE", WHERE_INDEX) == WHERE_MARKET
                    ? new YPSelectMarketFragment() : new YPMainFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.yp_fragment_container, first).commit();
        } else {
            shown = savedInstanceState.getInt("shown");
            dropped.addAll(savedInstanceState.getStringArrayList("dropped"));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("shown", shown);
        outState.putStringArrayList("dropped", new ArrayList<>(dropped));
    }

    private void show(Fragment fragment) {
        String page = String.valueOf(++shown);
        // reordered, a pop of several entries at once makes none of the pages between again
        getSupportFragmentManager().beginTransaction()
                .setReorderingAllowed(true)
                .replace(R.id.yp_fragment_container, fragment, page)
                .addToBackStack(page)
                .commit();
    }

    @Override
    public void showSearch() {
        show(new YPSearchFragment());
    }

    @Override
    public void showSearchResult(String searchText) {
        show(YPSearchResultFragment.newInstance(searchText));
    }

    @Override
    public void showShopList(String cityCode, String cityName, String marketId) {
        show(YPShopListFragment.newInstance(cityCode, cityName, marketId));
    }

    @Override
    public void toggleLoading(boolean show) {
        if (show) {
            if (loadingDialog == null) loadingDialog = new FCLoadingDialog(this);
            loadingDialog.show();
        } else if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void back() {
        FragmentManager manager = getSupportFragmentManager();
        int entry = manager.getBackStackEntryCount() - 1;
        if (entry < 0) {
            finish();
            return;
        }
        // the current page goes together with the dropped pages under it, in one step
        while (entry > 0 && dropped.remove(manager.getBackStackEntryAt(entry - 1).getName())) {
            entry--;
        }
        manager.popBackStackImmediate(manager.getBackStackEntryAt(entry).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    public void drop(Fragment page) {
        dropped.add(page.getTag());
    }
}
