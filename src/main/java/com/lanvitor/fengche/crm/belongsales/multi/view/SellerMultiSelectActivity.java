/*
 * Shows a seller tree for multi-selection, with a vertical list of the tree and a horizontal strip
 * of current picks, and returns the picks to the caller. The config from the launching intent sets
 * the titles, shop switching, the self entry, a selection limit and the shape of the result. The
 * presenter loads the tree, and both adapters then render the same selectedRoot, so each selection
 * callback only recounts and redraws the other list. The tree is put in the shared store before
 * the search screen opens, and on return both lists are redrawn from that same tree. Confirming
 * flattens the selection into department and seller lists and delivers them either with setResult
 * or with a router callback keyed by the request code.
 */
package com.lanvitor.fengche.crm.belongsales.multi.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCDialog;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.crm.belongsales.multi.SellerMultiSelectContract;
import com.lanvitor.fengche.crm.belongsales.multi.data.SellerMultiSelectConfig;
import com.lanvitor.fengche.crm.belongsales.multi.data.SellerMultiSelectDataParser;
import com.lanvitor.fengche.crm.belongsales.multi.data.SellerSelectNode;
import com.lanvitor.fengche.crm.belongsales.multi.data.SellerSelectResult;
import com.lanvitor.fengche.crm.belongsales.multi.data.TreeNodeTranslateUtils;
import com.lanvitor.fengche.crm.belongsales.multi.presenter.SellerMultiSelectPresenter;
import com.lanvitor.fengche.crm.belongsales.multi.repo.SellerMultiSelectDataShare;
import com.lanvitor.fengche.crm.belongsales.search.SearchSellerMultiSelectActivity;
import com.lanvitor.fengche.crm.selectshop.SelectFlatShopListActivity;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.CustomNestedScrollView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SellerMultiSelectActivity extends BaseActivity implements SellerMultiSelectContract.View, SellerMultiSelectAdapterBridge {

    /**
     * Extra keys: the config passed in, and the three extras of the setResult reply built in
     * buildResult.
     */
    public static final String INTENT_CONFIG = "config";
    public static final String INTENT_RESULT_DETAIL = "result_detail";
    public static final String INTENT_RESULT_NODE_ALL = "nodeAll";
    public static final String INTENT_RESULT_SELECT_CONFIG = "selectConfig";

    @BindView(R.id.recycler_view_horizon)
    RecyclerView recyclerViewHorizon;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerViewVertical;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.rl_choose_myself)
    RelativeLayout rlMyself;
    @BindView(R.id.scroll_view)
    CustomNestedScrollView svContent;
    @BindView(R.id.bt_search_label)
    Button btSearchLabel;

    private SellerMultiSelectAdapter verticalAdapter;
    private SellerHorizonSelectAdapter horizonAdapter;

    /**
     * Placeholder root until loadDataSuccess replaces it with the loaded tree; both adapters,
     * every count and every self lookup read this field.
     */
    private SellerSelectNode selectedRoot = new SellerSelectNode(SellerSelectNode.TYPE_ALL);

    private SellerMultiSelectContract.Presenter presenter;

    /**
     * Parcelled config from the intent; shop code and name are changed on it when another shop is
     * picked, and it goes back in the setResult reply.
     */
    private SellerMultiSelectConfig config;

    /**
     * Starts the picker for a result with the config's request code, which also keys the router
     * callback when the result goes that way.
     */
    public static void startMultiSelect(@NonNull Activity activity, @NonNull SellerMultiSelectConfig config) {
        Intent intent = new Intent(activity, SellerMultiSelectActivity.class);
        intent.putExtra(INTENT_CONFIG, config);
        activity.startActivityForResult(intent, config.getRequestCode());
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Same as startMultiSelect, but the result goes to the fragment; returns without starting
     * anything when the fragment has no activity.
     */
    public static void startMultiSelectFromFragment(@NonNull Fragment fragment, @NonNull SellerMultiSelectConfig config) {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, SellerMultiSelectActivity.class);
        intent.putExtra(INTENT_CONFIG, config);
        fragment.startActivityForResult(intent, config.getRequestCode());
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_multi_select);
        ButterKnife.bind(this);

        // Without a config the screen closes at once, because every init step below reads config.
        if (loadConfig()) {
            initTitleBar();
            initSearchLabel();
            initRecyclerViews();
            initPresenter();
        } else {
            finish();
        }
    }

    private void initTitleBar() {
        enableNormalTitle();
        if (!TextUtils.isEmpty(config.getNavTitle())) {
            mTitle.setText(config.getNavTitle());
        }
    }

    private void initSearchLabel() {
        if (!TextUtils.isEmpty(config.getSearchPlaceholder())) {
            btSearchLabel.setText(config.getSearchPlaceholder());
        }
    }

    private boolean loadConfig() {
        config = getIntent().getParcelableExtra(INTENT_CONFIG);
        if (config == null) {
            return false;
        }

        //把已选的列表数据格式转换一下，便于转成树形数据
        TreeNodeTranslateUtils.translateRequestListToViewList(config.getCachedGroupIds(), config.getCachedSellerIds());
        return true;
    }

    private void initRecyclerViews() {
        // Posted so it runs after layout, when the scroll view's height is known; before layout
        // getHeight would give zero and the vertical list would get no height.
        svContent.post(() -> {
            ViewGroup.LayoutParams layoutParams = recyclerViewVertical.getLayoutParams();
            layoutParams.height = svContent.getHeight();
            recyclerViewVertical.setLayoutParams(layoutParams);
        });
        recyclerViewVertical.setLayoutManager(new LinearLayoutManager(this));
        verticalAdapter = new SellerMultiSelectAdapter();
        // Both adapters report selection changes back through this activity as their bridge.
        verticalAdapter.setAdapterBridge(this);
        recyclerViewVertical.setAdapter(verticalAdapter);

        recyclerViewHorizon.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        horizonAdapter = new SellerHorizonSelectAdapter();
        horizonAdapter.setAdapterBridge(this);
        recyclerViewHorizon.setAdapter(horizonAdapter);

        // With shop choice on, the title becomes a drop-down showing the shop name or a default
        // label, and a tap opens the shop list with request code 101, passing the config shop code
        // or, when that is empty, the login store.
        if (config.isEnableChooseShop()) {
            mTitle.setText(TextUtils.isEmpty(config.getShopName()) ? "本店" : config.getShopName());
            mTitle.setCompoundDrawablePadding(DisplayUtils.dpToPxInt(this, 4.0F));
            mTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.drop_down_grey, 0);
            mTitle.setOnClickListener(Zeus.newEventDelegate((View.OnClickListener) v -> {
                SelectFlatShopListActivity.start(SellerMultiSelectActivity.this,
                        TextUtils.isEmpty(config.getShopCode()) ? AccountInfoManager.getLoginInfoWithExitAction().getStore() : config.getShopCode(), 101);
            }));
        }
    }

    private void initPresenter() {
        // Registering keeps the shared store's tree alive while this screen exists; onDestroy
        // unregisters again.
        SellerMultiSelectDataShare.getInstance().registerObserver(this);
        presenter = new SellerMultiSelectPresenter(this, config);
        // Also called from onActivityResult after a shop change, reloading the tree for the new
        // shop.
        presenter.loadSellerData();
    }

    /**
     * Lets the presenter set itself; initPresenter also assigns the field directly.
     */
    @Override
    public void setPresenter(SellerMultiSelectContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void loadDataSuccess(@Nullable SellerSelectNode dataNode) {
        //注意，因为纵向的列表Adapter和横向的列表Adapter都依赖于同一个数据源selectedRoot
        //所以当selectedRoot更新时，整个Activity的布局是联动的
        selectedRoot = dataNode;
        horizonAdapter.setData(selectedRoot);
        verticalAdapter.setData(selectedRoot);

        updateSelectCount();
        updateMyselfEntry();
    }

    @Override
    public void loadFail(ResponseError error) {
        ErrorHandler.commonError(this, error);
    }

    /**
     * The previously chosen ids come straight from the config; the two getters hold no state of
     * their own.
     */
    @Override
    public List<String> getCachedGroupIds() {
        return config.getCachedGroupIds();
    }

    @Override
    public List<String> getCachedSellerIds() {
        return config.getCachedSellerIds();
    }

    @OnClick(R.id.ll_search)
    public void onLlSearchClicked() {
        // The search screen is opened with request code 100 after the current tree is put in the
        // shared store, and onActivityResult redraws from that tree when it returns.
        SellerMultiSelectDataShare.getInstance().setData(selectedRoot);
        SearchSellerMultiSelectActivity.startForResult(this, config, 100);
    }

    @OnClick(R.id.tv_confirm)
    public void onTvConfirmClicked() {
        confirmSelection();
    }

    @OnClick(R.id.rl_choose_myself)
    public void onTvMyselfClicked() {
        FengCheAppUtil.addBury("DFCAPP_CRM_SCREEN_ME");

        // The login id is the key for finding the user's own node in the loaded tree.
        String myself = AccountInfoManager.getLoginInfoWithExitAction().getId();
        //selectedRoot上是真实的节点数据，所以从这里可以找到自己对应的节点
        SellerSelectNode sellerNode = TreeNodeTranslateUtils.searchTreeNode(selectedRoot, myself);
        if (sellerNode != null) {
            // The whole tree is cleared first, so the confirmed result holds only the user's own
            // node, and then the normal confirm path runs.
            selectedRoot.setSelected(false);
            selectedRoot.setChildrenSelected(false);
            //这里进行select操作即可
            sellerNode.setSelected(true);
            //选择了自己之后可以走一遍选择完毕的逻辑
            confirmSelection();
        } else {
            //当筛选结果不包含自己的时候提醒一下
            Toast.makeText(this, "该销售不在此门店", Toast.LENGTH_SHORT).show();
        }
    }

    //选择或取消了垂直列表的item
    @Override
    public void onVerticalListSelect() {
        // The vertical list changed the selection, so the count and the horizontal strip are
        // refreshed.
        updateSelectCount();
        horizonAdapter.notifyDataSetChanged();
    }

    //选择或取消了横向列表的item
    @Override
    public void onHorizonListSelect() {
        // The strip changed the selection, so the count and the vertical list are refreshed.
        updateSelectCount();
        verticalAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the search screen: both lists and the count are redrawn from the shared tree,
        // whatever the result code.
        if (requestCode == 100) {
            updateSelectCount();
            horizonAdapter.notifyDataSetChanged();
            verticalAdapter.notifyDataSetChanged();
        } else if (requestCode == 101) {
            if (data != null && data.getStringExtra("intent_result_id") != null) {
                String shopCode = data.getStringExtra("intent_result_id");
                if (!TextUtils.equals(shopCode, config.getShopCode())) {
                    config.setShopCode(shopCode);
                    config.setShopName(data.getStringExtra("intent_result_name"));
                    mTitle.setText(config.getShopName());
                    presenter.loadSellerData();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after super; if this was the last observer, the shared store drops its tree.
        SellerMultiSelectDataShare.getInstance().unregisterObserver(this);
    }

    /**
     * Recounts from the tree on each change: the strip hides at zero, and the confirm label gets
     * the count appended, so 3 selected shows the label followed by （3）.
     */
    private void updateSelectCount() {
        int selectCount = TreeNodeTranslateUtils.getItemSelectCount(selectedRoot);
        recyclerViewHorizon.setVisibility(selectCount > 0 ? View.VISIBLE : View.GONE);
        tvConfirm.setText(selectCount == 0 ? "确定" : String.format(Locale.CHINA, "确定（%d）", selectCount));
    }

    private void updateMyselfEntry() {
        // When the self entry is off in the config, its visibility is left as the layout sets it.
        if (config.isEnableChooseMyself()) {
            String myself = AccountInfoManager.getLoginInfoWithExitAction().getId();
            SellerSelectNode sellerNode = TreeNodeTranslateUtils.searchTreeNode(selectedRoot, myself);
            if (sellerNode != null) {
                rlMyself.setVisibility(View.VISIBLE);
            } else {
                rlMyself.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Result type 1 collects only sellers, and type 2 collects departments and sellers, where the
     * calendar business type also runs a second parser on the same lists; any other type leaves
     * both lists empty.
     */
    private void confirmSelection() {
        ArrayList<SellerSelectNode> itemIdList = new ArrayList<>();
        ArrayList<SellerSelectNode> departmentIdList = new ArrayList<>();
        if (1 == config.getResultType()) {
            SellerMultiSelectDataParser.parseSingleSellerResult(selectedRoot, itemIdList);
        } else if (2 == config.getResultType()) {
            SellerMultiSelectDataParser.parseMixGroupAndSellerResult(selectedRoot, departmentIdList, itemIdList);
            //销售日程中的特殊处理
            if (TextUtils.equals("crmcalendar", config.getSpecialBusinessType())) {
                SellerMultiSelectDataParser.parseMixGroupAndSellerResultNeedAll(selectedRoot, departmentIdList, itemIdList);
            }
        }

        //限制结果list的大小
        if (config.getLimitCount() > 0 && TreeNodeTranslateUtils.getItemSelectCount(selectedRoot) > config.getLimitCount()) {
            showLimitDialog("" + config.getLimitCount());
            return;
        }

        //确定结果抛出
        buildResult(itemIdList, departmentIdList);
        // Runs after buildResult, so a setResult reply is already set before finish.
        back();
    }

    @Override
    protected void back() {
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Page type 1 returns a parcelable result plus the whole tree and the config with setResult;
     * page type 2 turns nodes into maps and sends them through the router callback keyed by the
     * request code; any other page type sends nothing.
     */
    private void buildResult(ArrayList<SellerSelectNode> itemIdList, ArrayList<SellerSelectNode> departmentIdList) {
        //通过setResult返回结果
        if (1 == config.getPageType()) {
            ArrayList<SellerSelectResult.SellerSelectItem> departmentList = new ArrayList<>();
            ArrayList<SellerSelectResult.SellerSelectItem> sellerList = new ArrayList<>();
            SellerSelectResult sellerSelectResult = new SellerSelectResult(departmentList, sellerList);

            //部门数据
            for (SellerSelectNode sellerSelectNode : departmentIdList) {
                departmentList.add(new SellerSelectResult.SellerSelectItem(sellerSelectNode.getId(), sellerSelectNode.getName()));
            }

            //销售数据
            for (SellerSelectNode sellerSelectNode : itemIdList) {
                sellerList.add(new SellerSelectResult.SellerSelectItem(sellerSelectNode.getId(), sellerSelectNode.getName()));
            }

            Intent intent = new Intent();
            intent.putExtra(INTENT_RESULT_DETAIL, sellerSelectResult);
            intent.putExtra(INTENT_RESULT_NODE_ALL, selectedRoot);
            intent.putExtra(INTENT_RESULT_SELECT_CONFIG, config);
            setResult(RESULT_OK, intent);
        }
        //通过Router回调返回结果
        else if (2 == config.getPageType()) {
            // Only the result type 1 branch below fills and sends this map.
            Map<String, Object> result = new ArrayMap<>();

            //销售数据
            List<Map<String, Object>> sellerList = new ArrayList<>();
            for (SellerSelectNode sellerSelectNode : itemIdList) {
                Map<String, Object> itemField = new ArrayMap<>(3);
                itemField.put("itemId", sellerSelectNode.getId());
                itemField.put("name", sellerSelectNode.getName());
                itemField.put("imageUrl", sellerSelectNode.getImageUrl());
                sellerList.add(itemField);
            }
            // For result type 2 the payload under data is a three-element list of departments,
            // sellers, and the shop name and code.
            if (2 == config.getResultType()) {
                Map<String, Object> router = new ArrayMap<>();

                List<Map<String, Object>> departmentList = new ArrayList<>();
                List<String> shopInfo = new ArrayList<>();

                //部门数据
                for (SellerSelectNode sellerSelectNode : departmentIdList) {
                    Map<String, Object> mixData = new ArrayMap<>(4);
                    mixData.put("departmentId", sellerSelectNode.getId());
                    mixData.put("departmentName", sellerSelectNode.getName());

                    List<Map<String, Object>> salerList = new ArrayList<>();
                    // Each department lists its child sellers taken from the node's children, not
                    // from itemIdList.
                    for (SellerSelectNode node : sellerSelectNode.getChildren()) {
                        Map<String, Object> itemField = new ArrayMap<>(3);
                        itemField.put("itemId", node.getId());
                        itemField.put("name", node.getName());
                        itemField.put("imageUrl", node.getImageUrl());
                        salerList.add(itemField);
                    }
                    mixData.put("salerView", salerList);
                    departmentList.add(mixData);
                }

                shopInfo.add(config.getShopName());
                shopInfo.add(config.getShopCode());
                router.put("data", Arrays.asList(new Object[]{departmentList, sellerList, shopInfo}));
                Router.invokeCallback(config.getRequestCode(), router);
            } else if (1 == config.getResultType()) {
                result.put("data", sellerList);
                Router.invokeCallback(config.getRequestCode(), result);
            }
        }
    }

    /**
     * The limit number is put into the dialog text, and the single button only dismisses the
     * dialog, leaving the selection as it was.
     */
    private void showLimitDialog(String message) {
        FCDialog dialog = new FCDialog(this);
        dialog.withTitle("提示")
                .withContent(String.format(Locale.CHINA, "对不起，您当前选择的人数超过系统上限（%s）", message))
                .withContentGravity(Gravity.LEFT)
                .withCenterButton("确定", dialog::dismiss)
                .show();
    }
}
