/*
 * Shows a tappable list of creators for one shop and returns the tapped entry to the caller.
 * start() passes the shop code and any current selection as extras. onCreate reads them, creates
 * the API, sets up the list and then loads creators; initViews must run before loadCreators
 * because the load uses the dialog and the adapter. The reply is mapped into view models, and the
 * row whose key matches the selected id is marked. A tap finishes the activity with RESULT_OK and
 * the chosen item under INTENT_DATA.
 */
package com.lanvitor.fengche.crm.customer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.crm.model.UserVo;
import com.lanvitor.fengche.crm.service.CustomerAppApi;
import com.lanvitor.fengche.crm.views.SimpleClickItemAdapter;
import com.lanvitor.fengche.crm.views.SimpleClickItemViewHolder;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.SimpleItemViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择创建人
 */

public class ChooseCreatorActivity extends BaseActivity {

    public static final String INTENT_GET_SHOP = "shopcode";
    public static final String INTENT_GET_SELECTED_ID = "selected_id";
    public static final String INTENT_DATA = "data";

    /**
     * selectedId may be null, in which case no row is marked; the result comes back in the
     * caller's onActivityResult under requestCode.
     */
    public static void start(@NonNull Activity activity, int requestCode, @NonNull String shopCode, @Nullable String selectedId) {
        Intent intent = new Intent(activity, ChooseCreatorActivity.class);
        intent.putExtra(INTENT_GET_SELECTED_ID,selectedId);
        intent.putExtra(INTENT_GET_SHOP, shopCode);
        activity.startActivityForResult(intent, requestCode);
    }

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private SimpleClickItemAdapter adapter;
    private FCLoadingDialog loadingDialog;
    private String shopCode;
    private String selectedId;
    private CustomerAppApi customerApi;
    /**
     * Starts empty so the adapter has a list before the network reply arrives.
     */
    private final List<SimpleItemViewModel> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_item_click);
        ButterKnife.bind(this);

        shopCode = getIntent().getStringExtra(INTENT_GET_SHOP);
        selectedId = getIntent().getStringExtra(INTENT_GET_SELECTED_ID);
        customerApi = RetrofitFactory.getCrmInstance().create(CustomerAppApi.class);
        enableNormalTitle();
        initViews();
        loadCreators();
    }

    private void initViews() {
        loadingDialog = new FCLoadingDialog(this);
        adapter = new SimpleClickItemAdapter();
        adapter.setData(items);
        adapter.setItemListener(new SimpleClickItemAdapter.onItemClickListener() {
            @Override
            public void onClick(@NonNull SimpleClickItemViewHolder h, int position, @NonNull SimpleItemViewModel data) {
                Intent intent = new Intent();
                intent.putExtra(INTENT_DATA, data);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    private void loadCreators() {
        loadingDialog.show();
        customerApi.getCreator(shopCode).enqueue(new StandCallback() {
            @Override
            protected void onSuccess(Object data) {
                //noinspection unchecked
                showCreators((List) data);
            }

            protected void showCreators(List<UserVo> users) {
                // Skips all UI work once the activity is closing, so a late reply does not touch a
                // finishing screen.
                if (isFinishing()) {
                    return;
                }
                loadingDialog.dismiss();
                // A null list leaves the empty initial list in place, but the dialog has still
                // been dismissed.
                if (users != null) {
                    adapter.setData(toViewModels(users));
                }
            }

            @Override
            protected void onFailed(ResponseError e) {
                if (isFinishing()) {
                    return;
                }
                loadingDialog.dismiss();
                ErrorHandler.commonError(ChooseCreatorActivity.this, e);
            }
        });
    }

    private List<SimpleItemViewModel> toViewModels(@NonNull List<UserVo> user) {
        List<SimpleItemViewModel> models = new ArrayList<>();
        // Stays -1 when no user matches, and that value is passed to the adapter as the selected
        // position; if several users match, the last one wins.
        int selectedItem = -1;
        for (int i = 0; i < user.size(); i++) {
            UserVo u = user.get(i);
            SimpleItemViewModel vm = new SimpleItemViewModel();
            // A null id becomes an empty key, which never matches a null selectedId, because
            // TextUtils.equals treats null and empty as different.
            vm.setKey(u.getId() == null ? "" : u.getId());
            vm.setText(u.getNickname());
            models.add(vm);
            // For users with ids a, b and c and selectedId b, selectedItem becomes 1.
            if(TextUtils.equals(selectedId,vm.getKey())){
                selectedItem = i;
            }
        }
        // The selection is set here, before the caller hands the new list to the adapter.
        adapter.setSelectedPosition(selectedItem);
        return models;
    }
}
