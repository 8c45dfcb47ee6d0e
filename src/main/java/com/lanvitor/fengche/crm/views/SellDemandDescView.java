/*
 * Section view that lists a customer's sell-car demands in a vertical RecyclerView with dividers,
 * and shows an empty placeholder instead when there are none. The host must call setCustomerId,
 * setShopCode and setBaseRequestCode before the user acts. Both the add button and an
 * EditDemandEvent from the adapter start Navigator.toSellCarDemand with those values and the same
 * request code. While attached, the view is registered with EventBus, which delivers
 * EditDemandEvent to onEvent. The host forwards its activity results to onActivityResult_2 to
 * learn whether a result belonged to this view.
 */
package com.lanvitor.fengche.crm.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.Navigator;
import com.lanvitor.fengche.crm.SellDemandDescAdapter;
import com.lanvitor.fengche.crm.model.SellCarDemandVM;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.recyclerview.DividerItemDecoration;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SellDemandDescView extends LinearLayout {

    /**
     * The view starts only one screen, for both adding and editing, so it needs a single request
     * code starting at baseRequestCode.
     */
    public static final int REQUEST_CODE_COUNT = 1; //默认需要占用的请求码数量
    private int baseRequestCode = 0;

    @BindView(R.id.sell_demand_desc_title)
    TextView title;
    @BindView(R.id.sell_demand_desc_add_btn)
    TextView addBtn;
    @BindView(R.id.sell_demand_desc_list)
    RecyclerView descList;
    @BindView(R.id.sell_demand_empty_layout)
    View emptyView;

    private SellDemandDescAdapter demandAdapter;

    //上下文依赖数据
    private String customerId;
    private String shopCode;

    public SellDemandDescView(Context context) {
        super(context);

        initView();
    }

    public SellDemandDescView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public SellDemandDescView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_sell_demand_desc, this);
        ButterKnife.bind(this);

        addBtn.setOnClickListener(Zeus.newEventDelegate(new OnClickListener() {
            @Override
            public void onClick(View v) {
                FengCheAppUtil.addBury("CRM_APP_PROFILE_SELLCAR_ADD");
                addSellCarDemand();
            }
        }));

        initList();
    }

    private void initList() {
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        descList.setLayoutManager(llm);
        descList.addItemDecoration(new DividerItemDecoration(getContext(), 1, R.drawable.base_grey_1px_divider));
        demandAdapter = new SellDemandDescAdapter();
        descList.setAdapter(demandAdapter);
    }

    public void addSellCarDemand() {
        // getContext() is cast to Activity, so the view must be created with an Activity context
        // or this throws ClassCastException; customerId and shopCode are passed as set, and are
        // null if their setters were never called.
        Navigator.toSellCarDemand((Activity) getContext(), customerId, shopCode, baseRequestCode);
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    /**
     * A null or empty list shows the empty view and clears the adapter's previous items, so hasData
     * returns false.
     */
    public void setData(List<SellCarDemandVM> vms) {
        if (vms == null || vms.isEmpty()) {
            emptyView.setVisibility(VISIBLE);
            descList.setVisibility(GONE);
            demandAdapter.setData(new ArrayList<SellCarDemandVM>());
        } else {
            emptyView.setVisibility(GONE);
            descList.setVisibility(VISIBLE);
            demandAdapter.setData(vms);
        }
    }

    public void addData(SellCarDemandVM vm) {
        // Visibility is flipped only while the view is still in its empty layout; e.g. the first
        // demand added after setData(null) reveals the list and hides the placeholder.
        if (descList.getVisibility() != VISIBLE
                || emptyView.getVisibility() != GONE) {
            emptyView.setVisibility(GONE);
            descList.setVisibility(VISIBLE);
        }
        demandAdapter.addData(vm);
    }

    /**
     * 是否有数据
     */
    public boolean hasData() {
        return demandAdapter.getItemCount() > 0;
    }

    public void setBaseRequestCode(int baseRequestCode) {
        this.baseRequestCode = baseRequestCode;
    }

    /**
     * 处理activity result
     * @return true：处理成功，false：未处理
     */
    public boolean onActivityResult_2(int requestCode, int resultCode, Intent data) {
        // Matches only baseRequestCode together with RESULT_OK; the Intent is not read and the
        // list is not changed here.
        if (requestCode == baseRequestCode && resultCode == Activity.RESULT_OK) {
            return true;
        }
        return false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering on attach and unregistering on detach keeps EventBus from delivering edit
        // events to, or holding on to, a detached view.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 编辑意向
     */
    public void onEvent(SellDemandDescAdapter.EditDemandEvent event) {
        // Edits pass the demand instead of customerId but reuse baseRequestCode, so
        // onActivityResult_2 reports add and edit results alike.
        Navigator.toSellCarDemand((Activity) getContext(), event.sellCarDemand, shopCode, baseRequestCode);
    }

}
