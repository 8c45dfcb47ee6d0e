/*
 * Screen that lists collected graphic materials the user can pick to send as a merged mass
 * message. It has a single-select mode, where the adapter reports one pick through
 * onSingleSelectPress, and a multi-select mode, where a bottom button sends the chosen set. The
 * activity is the view for MaterialLibraryPresenter: the presenter holds the multi-select flag and
 * the total count, and calls back into loadData, the failure methods and the delete results. The
 * adapter reports selections and delete requests through OnClickBusinessListener. The
 * param_is_library_logic extra controls whether the top tip can show, which tracking event names
 * are sent, and which mode is passed on.
 */
package com.lanvitor.fengche.marketing.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcprompt.dialog.listener.OnButtonClickListener;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCDialog;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.marketing.adapter.MaterialLibraryAdapter;
import com.lanvitor.fengche.marketing.base.FairHelper;
import com.lanvitor.fengche.marketing.base.MVPBaseActivity;
import com.lanvitor.fengche.marketing.bury.BuryManager;
import com.lanvitor.fengche.marketing.model.marketing.localmodel.MessageMassState;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.CardViewItem;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.Graphic;
import com.lanvitor.fengche.marketing.presenter.MaterialLibraryPresenter;
import com.lanvitor.fengche.marketing.view.iview.activityview.IMaterialLibraryView;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.WrapContentLinearLayoutManager;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.recyclerview.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class MaterialLibraryActivity extends MVPBaseActivity<IMaterialLibraryView, MaterialLibraryPresenter> implements MaterialLibraryAdapter.OnClickBusinessListener, IMaterialLibraryView {

    @BindView(R.id.lay_top_tips_container)
    RelativeLayout mLayTopTipsContainer; //顶部提示的容器布局
    @BindView(R.id.rv_material_library)
    RecyclerView mRvMaterialLibrary; //列表视图
    @BindView(R.id.tv_product_material_graphic_btn)
    TextView mTvProductMaterialGraphicBtn; //底部生成图文按钮
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout; //刷新视图
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    LinearLayoutManager layoutManager = null;
    private MaterialLibraryAdapter adapter;
    /**
     * Delete confirmation dialog. Each onDeleteMaterial call replaces it, so its button listeners
     * always dismiss the latest one.
     */
    private FCDialog dialog;
    /**
     * Assigned only in showLoading. loadData, loadDataFailed and both delete results dismiss it,
     * so each of them expects showLoading to have run first.
     */
    private FCLoadingDialog loadingDialog;
    /**
     * Read from the param_is_library_logic extra in both init and obtainIntent, and false when the
     * extra is absent.
     */
    private boolean isLibraryLogic = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so the title bar is set from the presenter's current
        // multi-select flag before the layout and the bound fields exist.
        updateTitle(mPresenter.ismIsMultiselect()); //设置标题内容
        setContentView(R.layout.activity_fair_material_library);
        // Must follow setContentView so the @BindView fields find their views before
        // mPresenter.init() runs.
        ButterKnife.bind(this);

        mPresenter.init();
    }

    @Override
    protected MaterialLibraryPresenter createPresenter() {
        return new MaterialLibraryPresenter();
    }

    @Override
    public void init() {
        layoutManager = new WrapContentLinearLayoutManager(this);
        mRvMaterialLibrary.setHasFixedSize(true);
        mRvMaterialLibrary.setLayoutManager(layoutManager);

        // Color 0 is fully transparent in ARGB, so the decoration only adds 16dp of blank space
        // between cards.
        mRvMaterialLibrary.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(DisplayUtils.dpToPxInt(this, 16)).color(0).build()); //分割线

        isLibraryLogic = getIntent().getBooleanExtra("param_is_library_logic", false);
        //分配适配器
        adapter = new MaterialLibraryAdapter(this, Collections.EMPTY_LIST, isLibraryLogic, this);
        mRvMaterialLibrary.setAdapter(adapter);

        //默认取消多选模式
        mPresenter.setmIsMultiselect(false);


        // A page view is tracked here only for the non-library entry.
        if (!isLibraryLogic) {
            BuryManager.getInstance().buryMarketing("GZH_MATERIAL_ADD_PAGE");
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets later getIntent() calls, such as the one in
        // obtainIntent, see the new extras instead of the ones the screen was first started with.
        setIntent(intent);

        //是否重置单选的状态值
        boolean isRestoreStateRadio = intent.getBooleanExtra("is_restore_state_radio", false);
        // Only when the caller asks for it does the screen drop back to single-select and reload
        // the first page. Otherwise the current list and mode stay.
        if (isRestoreStateRadio) {
            mPresenter.setmIsMultiselect(false);
            mPresenter.refresh(true);
        }
    }

    @Override
    public void bindlistener() {

        //加载更多时监听
        adapter.setOnLoadMoreListener(new FCAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPresenter.loadMore();
            }
        });

        //刷新时拦截recyclerview触摸事件
        mRvMaterialLibrary.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch while the refresh spinner runs, so the list
                // can't be scrolled or tapped until loadData stops the spinner.
                return mSwipeRefreshLayout.isRefreshing();
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads from the first page and drops the remembered multi-select picks. Passing
                // a count of 0 hides the generate button and removes the bottom margin.
                if (adapter == null) return;
                mPresenter.refresh(true);
                adapter.clearHistoryMultiSelect();
                onSelectCountChange(0);
            }
        });

        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same reset as pull-to-refresh. This lets a click on the empty or error view
                // retry the load.
                if (adapter == null) return;
                mPresenter.refresh(true);
                adapter.clearHistoryMultiSelect();
                onSelectCountChange(0);
            }
        });

    }

    //获取意图参数
    @Override
    public void obtainIntent() {
        isLibraryLogic = getIntent().getBooleanExtra("param_is_library_logic", false);
        // The tip shows only in library mode, and only until onClickIKnownBtn records that it was
        // seen.
        if (isLibraryLogic) {
            if (!FairHelper.getInstance().isDisplayedTopText()) {
                mLayTopTipsContainer.setVisibility(View.VISIBLE);
            } else {
                mLayTopTipsContainer.setVisibility(View.GONE);
            }
        } else {
            mLayTopTipsContainer.setVisibility(View.GONE);
        }
    }

    //显示单选视图
    @Override
    public void showSingleSelectView() {
        if (adapter == null) return;
        updateTitle(mPresenter.ismIsMultiselect()); //设置标题内容
        mTvProductMaterialGraphicBtn.setVisibility(View.GONE);//隐藏生成图文按钮

        // Turns multi-select off in the adapter and resets the list to a 16dp top margin with no
        // bottom space, which matches the zero-count layout in onSelectCountChange.
        adapter.activeMultiSelectMode(false);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(0, DisplayUtils.dpToPxInt(this, 16), 0, 0);
        mRvMaterialLibrary.setLayoutParams(layoutParams);//重新设置布局参数
    }

    //显示多选视图
    @Override
    public void showMultiSelectView() {
        if (adapter == null) return;
        updateTitle(mPresenter.ismIsMultiselect()); //设置标题内容
        // Only the adapter is switched here. The generate button stays hidden until
        // onSelectCountChange gets a count above 0.
        adapter.activeMultiSelectMode(true);

    }

    /**
     * Item的数据源
     *
     * @param listData       Item的数据源
     * @param isLoadingMroe 是否是加载更多操作
     */
    @Override
    public void loadData(List<Graphic> listData, boolean isLoadingMroe) {
        loadingDialog.dismiss();
        updateTitle(mPresenter.ismIsMultiselect()); // 设置标题内容
        // An empty first page shows the empty view, but an empty load-more page keeps the list
        // visible. For example, isLoadingMroe false with zero items hides the swipe layout and
        // shows the empty text.
        if (listData.isEmpty() && !isLoadingMroe) {//第一次进来判断空视图
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mEmptyLayout.showEmpty("您还没有收集素材哦");
        } else {
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            mEmptyLayout.hide();
        }
        // Load-more appends through the adapter and then forces a full redraw. A refresh replaces
        // the data and stops the spinner, which also ends the touch block set in bindlistener.
        if (isLoadingMroe) {
            adapter.onLoadMoreSucess(CardViewItem.convertToItem(listData));
            adapter.notifyDataSetChanged();
        } else {
            adapter.onRefreshSuccess(CardViewItem.convertToItem(listData));
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * 加载素材数据失败
     */
    @Override
    public void loadDataFailed() {
        loadingDialog.dismiss();
        // Hides the list and shows the error state. A click on that state retries through the
        // listener set in bindlistener.
        mSwipeRefreshLayout.setVisibility(View.GONE);
        mEmptyLayout.showError();
    }

    /**
     * 加载更多失败
     */
    @Override
    public void loadMoreDataFailed() {
        // Only the adapter's load-more state reacts here. Rows already loaded stay on screen.
        adapter.onLoadMoreFailed();
    }

    /**
     * 显示加载框
     *
     * @param tips tips
     */
    @Override
    public void showLoading(String tips) {
        // Makes a new dialog on every call. An earlier dialog that is still open can no longer be
        // reached through this field.
        loadingDialog = new FCLoadingDialog(this, tips);
        loadingDialog.show();
    }

    @Override
    protected void submit() {
        // Multi-select is entered through the presenter, which owns the flag that updateTitle and
        // onBackPressed read. The tracking event name depends on isLibraryLogic.
        mPresenter.setmIsMultiselect(true);

        //打点
        if (isLibraryLogic) {
            BuryManager.getInstance().buryMarketing("GZH_MATERIAL_MERGE1_BTN");
        } else {
            BuryManager.getInstance().buryMarketing("GZH_MATERIAL_MERGE_BTN");
        }
    }

    // 单选视图点击返回按钮
    public void handleSingleBack(View view) {
        // Calls the superclass directly, so it closes the screen even in multi-select and skips
        // the check in the override below.
        super.onBackPressed();
    }


    // 生成图文
    @OnClick(R.id.tv_product_material_graphic_btn)
    void onClickProductMaterialGraphicBtn(View view) {

        //获取选中的图文数组
        ArrayList<Graphic> grapics = adapter.getGrapicsSelected();

        // Opens MessageMassActivity in mass state with the selected graphics. The library flag
        // comes from the adapter, not from this activity's isLibraryLogic field.
        Intent intent = new Intent(this, MessageMassActivity.class);
        intent.putExtra("message_mass_state", MessageMassState.MASS_STATE.getCode());
        intent.putParcelableArrayListExtra("message_mass_graphic", grapics);
        intent.putExtra("param_is_library_logic", adapter.isIsLibraryLogic());
        startActivity(intent);

        //打点
        if (isLibraryLogic) {
            BuryManager.getInstance().buryMarketing("GZH_MATERIAL_MERGE_EXE1_BTN");
        } else {
            BuryManager.getInstance().buryMarketing("GZH_MATERIAL_MERGE_EXE_BTN");
        }
    }

    //顶部提示框 - 我知道了
    @OnClick(R.id.tv_i_known)
    void onClickIKnownBtn(View view) {
        mLayTopTipsContainer.setVisibility(View.GONE);
        // Recording the tip as shown makes obtainIntent keep it hidden on later visits.
        FairHelper.getInstance().setDisplayedTopText();
    }


    @Override
    public void onBackPressed() {
        // Back first leaves multi-select; only a back press in single-select closes the screen.
        if (mPresenter.ismIsMultiselect()) {
            mPresenter.setmIsMultiselect(false);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 删除图文
     *
     * @param graphicId 图文id
     * @param index     图文在列表中的位置
     */
    @Override
    public void onDeleteMaterial(final String graphicId, final int index) {
        // graphicId and index are final so the confirm listener can capture them. The presenter
        // deletes only after 确定 is pressed, while 取消 just closes the dialog.
        dialog = new FCDialog(this);
        dialog.withTitle("删除素材")
                .withContent("确定删除该素材吗?")
                .withContentGravity(Gravity.CENTER)
                .withLeftButton("取消", new OnButtonClickListener() {
                    @Override
                    public void onButtonClick() {
                        dialog.dismiss();
                    }
                }).withRightButton("确定", new OnButtonClickListener() {
            @Override
            public void onButtonClick() {
                mPresenter.delGraphicMaterialPro(graphicId, index);
                dialog.dismiss();

            }
        }).show();


    }

    @Override
    public void delMaterialSuccess(int index) {
        loadingDialog.dismiss();
        // Removes the row locally and lowers the presenter's total, so the title count updates
        // without a reload.
        adapter.delMaterialSuccess(index);
        mPresenter.activeTotalNumberSelfReduction();
        updateTitle(mPresenter.ismIsMultiselect());
        // Fewer than 10 remaining rows triggers a first-page reload to refill the list. Deleting
        // one of 10 leaves 9 and reloads, while deleting one of 25 leaves 24 and does not.
        if (adapter.getData().size() < 10) {
            mPresenter.refresh(true);
        }
    }

    @Override
    public void delMaterialFailed() {
        loadingDialog.dismiss();
        FengCheAppLike.toast("删除素材失败了哦");
    }

    @Override
    public void onSelectCountChange(int count) {
        // A zero or negative count hides the button and drops the bottom margin. A positive count
        // reserves 48dp at the bottom, shows the button and labels it, so a count of 3 gives
        // 生成图文(3).
        if (count <= 0) {
            mTvProductMaterialGraphicBtn.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(0, DisplayUtils.dpToPxInt(this, 16), 0, 0);
            mRvMaterialLibrary.setLayoutParams(layoutParams);
        } else {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(0, DisplayUtils.dpToPxInt(this, 16), 0, DisplayUtils.dpToPxInt(this, 48));
            mRvMaterialLibrary.setLayoutParams(layoutParams);
            mTvProductMaterialGraphicBtn.setVisibility(View.VISIBLE);
            mTvProductMaterialGraphicBtn.setText(String.format(Locale.CHINA, "生成图文(%d)", count));
        }
    }

    @Override
    public void onSingleSelectPress(ArrayList<Graphic> selectGraphicList, boolean isLibraryLogic) {
        // Same target as the generate button, but the list and the mode flag come from the adapter
        // callback.
        Intent intent = new Intent(this, MessageMassActivity.class);
        intent.putExtra("message_mass_state", MessageMassState.MASS_STATE.getCode());
        intent.putParcelableArrayListExtra("message_mass_graphic", selectGraphicList);
        intent.putExtra("param_is_library_logic", isLibraryLogic);
        startActivity(intent);
    }

    /**
     * 取消多选视图
     */
    public void handleCancel(View view) {
        // Leaves multi-select through the presenter, the same way a back press in multi-select
        // does.
        mPresenter.setmIsMultiselect(false);
    }

    /**
     * Both branches fill the same string resource with the presenter's total number. Multi-select
     * puts the text into tv_multi_title, which must exist once enableCustomView has run. Single
     * mode calls enableNormalTitle with 合并群发 and then sets the formatted title in black.
     */
    private void updateTitle(boolean isMultiSelect) {
        if (isMultiSelect) {
            enableCustomView(R.layout.view_title_material_multi_select);

            String mate_titile = String.format(getResources().getString(R.string.marketing_fair_material_library_title), mPresenter.getmTotalNumber());
            TextView tvCount = ButterKnife.findById(this, R.id.tv_multi_title);
            tvCount.setText(mate_titile);
        } else {
            enableNormalTitle("合并群发");
            String title = String.format(getResources().getString(R.string.marketing_fair_material_library_title), mPresenter.getmTotalNumber());
            onTitleChanged(title, ContextCompat.getColor(this, R.color.baselib_black_1));
        }

    }

}
