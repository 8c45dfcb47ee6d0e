/*
 * Binds the single status row of an order detail list: the order status and remark, the
 * fund-collection days with a detail entry, and an e-contract section. The contract button asks
 * the server for sign conditions, then either opens the contract web page or shows a dialog. Data
 * arrives through setSaleOrderDetail and setRecyclerView before binding, and bindViewHolder runs
 * bindOrderStatus and then bindContract. A guide tip under the contract status text is controlled
 * by showGuide, which is read from and written to a shared-preference flag. A scroll listener
 * shows an existing tip again when the list settles at the top, and the dealer channel hides fund
 * days and the contract section.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.viewbinder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.channelfactory.ChannelFactory;
import com.lanvitor.android.sdk.fcprompt.dialog.listener.OnButtonClickListener;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCDialog;
import com.lanvitor.android.sdk.widget.tip.SCTip;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.basiclibrary.AppInstance;
import com.lanvitor.fengche.envtype.HostEnvContext;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.sdk.fcorderlibrary.FcOrderRouterUtil;
import com.lanvitor.fengche.sdk.fcorderlibrary.OrderRetrofitFactory;
import com.lanvitor.fengche.sdk.fcorderlibrary.R;
import com.lanvitor.fengche.sdk.fcorderlibrary.api.ContractInterface;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.CarOrderEntity;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.SaleOrderDetail;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.SignCondition;
import com.lanvitor.baselib.util.SharedPreferencesUtils;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 详情页-订单状态部分
 */
public class OrderDetailStatusBinder extends DataBinder<OrderDetailStatusBinder.ViewHolder> {

    /**
     * Preference key that showTip sets to true. The constructor reads it to decide whether the
     * guide tip may still be shown.
     */
    public static final String KEY_SHOW_GUIDE_CONTRACT = "guide_show_contract";

    /**
     * Set by setSaleOrderDetail. While it is null, bindViewHolder returns without touching the
     * holder.
     */
    private SaleOrderDetail saleOrderDetail;
    /**
     * Starts as the negation of the preference flag and becomes false once the user closes the
     * tip. showTip does nothing while it is false.
     */
    private boolean showGuide = true;
    /**
     * Set by setRecyclerView. Without it, bindViewHolder attaches no scroll listener.
     */
    private WeakReference<RecyclerView> recyclerViewRef;
    /**
     * Used by the scroll listener to test whether list position 0 is the first visible item.
     */
    private LinearLayoutManager layoutManager;
    /**
     * The last tip created by showTip. The scroll listener acts only when this is non-null.
     */
    private SCTip.TipView tipView;
    /**
     * Kept so the next bind can remove it before adding a new one, which stops listeners from
     * piling up on the list.
     */
    private RecyclerView.OnScrollListener scrollListener;

    private final ContractInterface contractApi;

    /**
     * Fields are filled by ButterKnife.bind in the constructor, from the layout inflated in
     * newViewHolder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_order_audit_status_tv)
        TextView auditStatusTv;
        @BindView(R.id.item_order_audit_status_remark_tv)
        TextView remarkTv;
        @BindView(R.id.contract_status_text)
        TextView contractStatusText;
        @BindView(R.id.tv_goto_contract)
        TextView gotoContract;
        @BindView(R.id.ll_contract)
        LinearLayout llContract;
        @BindView(R.id.tv_funddays)
        TextView tvFundDays;
        @BindView(R.id.ll_remark)
        LinearLayout ll_remark;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    public OrderDetailStatusBinder(DataBindAdapter dataBindAdapter) {
        super(dataBindAdapter);
        // The cached flag defaults to false, so on a first run showGuide is true, and after
        // showTip has stored true it is false.
        showGuide = !(Boolean) SharedPreferencesUtils.getCacheParam(AppInstance.INSTANCE, KEY_SHOW_GUIDE_CONTRACT, false);
        contractApi = OrderRetrofitFactory.getEContractInstance().create(ContractInterface.class);
    }

    public void setSaleOrderDetail(SaleOrderDetail saleOrderDetail) {
        this.saleOrderDetail = saleOrderDetail;

    }

    /**
     * Call this before the row is bound, or the scroll-driven tip behaviour is never set up.
     */
    public void setRecyclerView(RecyclerView recyclerView, LinearLayoutManager layoutManager) {
        this.recyclerViewRef = new WeakReference<RecyclerView>(recyclerView);
        this.layoutManager = layoutManager;
    }

    /**
     * Asynchronous. A response with data goes to showSignDialog, and any other outcome goes
     * through onFailure to the error route. orderVOBean must not be null, since its order number
     * is read before the call is made.
     */
    private void requestContractCondition(final SaleOrderDetail.OrderVOBean orderVOBean, final Context context) {
        contractApi.signContractConditionForOrder(orderVOBean.getOrderSn()).enqueue(new Callback<StandRespS<SignCondition>>() {
            @Override
            public void onResponse(Call<StandRespS<SignCondition>> call, Response<StandRespS<SignCondition>> response) {
                // An empty body or missing data goes to the same error route as a network failure.
                StandRespS<SignCondition> body = response.body();
                if (body == null || body.getData() == null) {
                    // For example, a 500 reply with no body reaches onFailure as "HTTP 500".
                    onFailure(call, new IllegalStateException("HTTP " + response.code()));
                    return;
                }
                showSignDialog(body.getData(), orderVOBean, context);
            }

            @Override
            public void onFailure(Call<StandRespS<SignCondition>> call, Throwable t) {
                // The error is turned into router parameters and dispatched to the "errorHandler"
                // route's "open" action using the application context.
                RouteIntent routeIntent = RouteIntent.createWithParams("errorHandler", "open", ResponseError.makeRouterParam(ResponseError.error_2(t)));
                Router.start(AppInstance.INSTANCE, routeIntent);
            }
        });
    }

    /**
     * Chooses the reaction from the sign condition. For example, certStatus 1, eStatus 2,
     * hasCertifyAccess 1, reviewStatus 1 and isSystemError 0 fails the first test and passes the
     * gate. reviewStatus is not 2, so the eStatus 2 branch shows the "去修改" dialog.
     */
    private void showSignDialog(SignCondition signCondition, final SaleOrderDetail.OrderVOBean orderVOBean, final Context context) {
        // Both statuses equal to 1 go straight to the contract page with no dialog.
        if (signCondition.getCertStatus() == 1 && signCondition.geteStatus() == 1) {
            if (orderVOBean != null) {
                goContract(orderVOBean, context);
            }
        } else {
            // Only with certify access, a non-zero review status and no system error is a targeted
            // dialog offered.
            if ((signCondition.getHasCertifyAccess() != 0
                    && signCondition.getReviewStatus() != 0)
                    && signCondition.getIsSystemError() != 1) {
                // reviewStatus 2 is tested before eStatus, so it wins when both are 2.
                if (signCondition.getReviewStatus() == 2) {
                    final FCDialog dialog = new FCDialog(context);
                    dialog.withTitle(signCondition.getTitle()).withContent(signCondition.getMsg())
                            .withLeftButton("回头再说", new OnButtonClickListener() {
                                @Override
                                public void onButtonClick() {
                                    dialog.dismiss();
                                }
                            }).withRightButton("去认证", new OnButtonClickListener() {
                        @Override
                        public void onButtonClick() {
                            dialog.dismiss();
                            // Opens the Auth route of the wallet React Native module.
                            Router.start(context, "dfc://open/reactnative?module=dfc_wallet_rn&props={\"route\":\"/Auth\"}");
                        }
                    }).show();
                } else if (signCondition.geteStatus() == 2) {
                    final FCDialog dialog = new FCDialog(context);
                    dialog.withTitle(signCondition.getTitle()).withContent(signCondition.getMsg())
                            .withLeftButton("回头再说", new OnButtonClickListener() {
                                @Override
                                public void onButtonClick() {
                                    dialog.dismiss();
                                }
                            }).withRightButton("去修改", new OnButtonClickListener() {
                        @Override
                        public void onButtonClick() {
                            dialog.dismiss();
                            // Same Auth route, with isChangeType 1 added to the props.
                            Router.start(context, "dfc://open/reactnative?module=dfc_wallet_rn&props={\"route\":\"/Auth\",\"isChangeType\":1}");
                        }
                    }).show();
                } else {
                    // Other review and e-status combinations get an info-only dialog with the
                    // server's title and message.
                    final FCDialog dialog = new FCDialog(context);
                    dialog.withCenterButton("我知道了", new OnButtonClickListener() {
                        @Override
                        public void onButtonClick() {
                            dialog.dismiss();
                        }
                    }).withTitle(signCondition.getTitle()).withContent(signCondition.getMsg()).show();
                }
            } else {
                // No access, a zero review status, or a system error: an info-only dialog with a
                // single dismiss button.
                final FCDialog dialog = new FCDialog(context);
                dialog.withCenterButton("我知道了", new OnButtonClickListener() {
                    @Override
                    public void onButtonClick() {
                        dialog.dismiss();
                    }
                }).withTitle(signCondition.getTitle()).withContent(signCondition.getMsg()).show();
            }
        }
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        // Inflated with attachToRoot false; the RecyclerView attaches the row itself.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ordermodule_item_order_detail_status, parent, false);
        return new OrderDetailStatusBinder.ViewHolder(rootView);
    }

    @Override
    public void bindViewHolder(final ViewHolder holder, int position) {
        // With no detail set, a recycled holder keeps whatever it showed before.
        if (saleOrderDetail == null) {
            return;
        }
        if (recyclerViewRef != null) {
            // The listener from the previous bind is removed before a new one is added.
            // get() is not null-checked.
            if (scrollListener != null) {
                recyclerViewRef.get().removeOnScrollListener(scrollListener);
            }
            // Captures this holder. When scrolling stops with position 0 as the first visible
            // item, an existing tip that is not on screen is passed to showTip again, which still
            // honours showGuide.
            scrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {//recyclerView不滚动
                        if (layoutManager.findFirstVisibleItemPosition() == 0) {
                            if (tipView != null) {
                                if (!tipView.isShown()) {
                                    showTip(holder.contractStatusText.getContext(), holder.contractStatusText);
                                }
                            }
                        }
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            };
            recyclerViewRef.get().addOnScrollListener(scrollListener);
        }
        // Status is bound first. bindContract may call showTip, which anchors on the contract
        // text.
        bindOrderStatus(holder);
        bindContract(holder);
    }

    /**
     * When orderVO is null, the status texts are left as they were, but the dealer-channel branch
     * still runs.
     */
    private void bindOrderStatus(final ViewHolder holder) {
        final SaleOrderDetail.OrderVOBean orderVOBean = saleOrderDetail.getOrderVO();
        if (orderVOBean != null) {
            holder.auditStatusTv.setText(orderVOBean.getDisplayStatus());
            if (!TextUtils.isEmpty(orderVOBean.getSubOrderDesc())) {
                holder.remarkTv.setVisibility(View.VISIBLE);
                holder.remarkTv.setText(orderVOBean.getSubOrderDesc());
            } else {
                holder.remarkTv.setVisibility(View.GONE);
            }
        }
        String channel = ChannelFactory.getInstance(holder.remarkTv.getContext()).getChannel();
        if (channel.equals("CHANNEL_DFC_DEALER")) { //经销商渠道：不显示资金回笼天数，也不进入资金回笼详情页
            holder.tvFundDays.setVisibility(View.GONE);
            holder.remarkTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            // Replaces any click listener from an earlier bind, so in the dealer channel a
            // recycled holder does not keep the fund detail entry.
            holder.ll_remark.setOnClickListener(Zeus.newEventDelegate(null));
        } else if (orderVOBean != null) {
            //订单状态为1100或1800时，不设置详情入口
            if (!(orderVOBean.getOrderStatus()==1100||orderVOBean.getOrderStatus()==1800)) {
                // Records the entrance event, then opens the sale-fund detail route for this order
                // and car.
                holder.ll_remark.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FcOrderRouterUtil.bury("ERP-APP-SALE-ORDER-CASH-COLLECTION-DETAIL-ENTRANCE");
                        String oId = orderVOBean.getOrderId();
                        String carId = orderVOBean.getCarId();
                        // Values are concatenated as they are. Order "A1" with car "C2" gives
                        // props={route:"/Index/fundDetail",orderId=A1,carId=C2}.
                        Router.start(holder.remarkTv.getContext(), "dfc://open/reactnative?module=dfc_salefund&props={route:\"/Index/fundDetail\"" + ",orderId=" + oId + ",carId=" + carId + "}");
                    }
                }));
            }

            //订单状态为1000、1700或1900时，显示收款天数和详情图标
            int orderStatus = orderVOBean.getOrderStatus();
            // Only statuses 1000, 1700 and 1900 show the collection-days text and the detail icon.
            if (orderStatus==1000|| orderStatus==1700||orderStatus==1900) {
                holder.tvFundDays.setText(orderVOBean.getBookAndCollectionText());
                holder.remarkTv.setCompoundDrawablePadding(10);
                Drawable salefundDrawableRight = ContextCompat.getDrawable(holder.remarkTv.getContext(), R.drawable.ordermodule_common_icon_detail_gray);
                // setCompoundDrawables uses the drawable's own bounds, so they are set to 48 by 48
                // pixels here, unlike the WithIntrinsicBounds call in the dealer branch.
                salefundDrawableRight.setBounds(0, 0, 48, 48);
                holder.remarkTv.setCompoundDrawables(null, null, salefundDrawableRight, null);
            } else {
                // Clears the icon and days text so a recycled holder does not keep them.
                holder.remarkTv.setCompoundDrawables(null, null, null, null);
                holder.tvFundDays.setText("");
            }
        }

    }

    /**
     * The section is hidden when there is no contract bean, its status is 0, or the channel is the
     * dealer one. Status 30 shows "查看合同", and every other non-zero status shows "立即签署".
     */
    private void bindContract(final ViewHolder mViewHolder) {
        CarOrderEntity.EContactBean bean = saleOrderDetail.geteContractBean();
        if (bean == null || bean.getContractStatus() == 0||TextUtils.equals("CHANNEL_DFC_DEALER",ChannelFactory.getInstance(mViewHolder.llContract.getContext()).getChannel())) {
            mViewHolder.llContract.setVisibility(View.GONE);
        } else {
            mViewHolder.llContract.setVisibility(View.VISIBLE);
            switch (bean.getContractStatus()) {
                case 10:
                    mViewHolder.gotoContract.setText("立即签署");
                    break;
                case 20:
                    mViewHolder.gotoContract.setText("立即签署");
                    break;
                case 30:
                    mViewHolder.gotoContract.setText("查看合同");
                    break;
                default:
                    mViewHolder.gotoContract.setText("立即签署");
                    break;
            }
            mViewHolder.contractStatusText.setText(bean.getContractStatusText());
            //当显示的是“立即签署”时，需要弹出提示框
            if (TextUtils.equals("立即签署", mViewHolder.gotoContract.getText().toString())) {
                showTip(mViewHolder.gotoContract.getContext(), mViewHolder.contractStatusText);
            }
            mViewHolder.gotoContract.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at click time, so the latest detail passed to setSaleOrderDetail is
                    // used.
                    final SaleOrderDetail.OrderVOBean orderVOBean = saleOrderDetail.getOrderVO();
                    if (TextUtils.equals("立即签署", mViewHolder.gotoContract.getText().toString()) && mViewHolder.gotoContract.getVisibility() == View.VISIBLE) {
                        // The sign-count event is recorded only for the "立即签署" label, but the
                        // condition request below runs for both labels.
                        FcOrderRouterUtil.bury("ERP_APP_SALE_eCONTRACT_SIGN_COUNT");
                    }
                    requestContractCondition(orderVOBean, mViewHolder.gotoContract.getContext());
                }
            }));
        }
    }

    /**
     * Builds the H5 contract URL from the "H5Page" host entry and the order number. The whole URL,
     * including "?" and "#", is percent-encoded before it is handed to toWebViewPage. Returns
     * early on a null order.
     */
    public void goContract(SaleOrderDetail.OrderVOBean orderVO, Context context) {
        if (orderVO == null) {
            return;
        }
        final String orderId = orderVO.getOrderSn();
        String url = HostEnvContext.getInstance().getHostMap().get("H5Page")
                + "/projects/dafengche/contract-online-h5/#/dfc?orderId=" + orderId;
        try {
            FcOrderRouterUtil.toWebViewPage(context, URLEncoder.encode(url, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // UTF-8 support is required of every Java platform, so this catch is not reached in
            // practice.
            e.printStackTrace();
        }
    }

    /**
     * Writes the preference before showing, so binders created later start with showGuide false.
     * This instance keeps showing the tip until the user closes it. Each call replaces tipView
     * with a new tip.
     */
    public void showTip(Context context, View anchorView) {
        if (!showGuide) return;
        SharedPreferencesUtils.setCacheParam(AppInstance.INSTANCE, KEY_SHOW_GUIDE_CONTRACT, true);//禁止提示
        SCTip.Builder builder = new SCTip.Builder()
                .withTarget(anchorView, SCTip.Gravity.BOTTOM)
                .withHorzontalShift(-20)
                .withTitleText("使用电子合同快速签约、收取定金，\n促进交易", ContextCompat.getColor(context, R.color.base_fc_c3));
        tipView = SCTip.with(context, builder.withCallback(new SCTip.Callback() {
            @Override
            public void onTooltipShown(SCTip.TipView tipView) {

            }

            @Override
            public void onTooltipHidden(SCTip.TipView tipView) {

            }

            @Override
            public void onTooltipClose(boolean fromUser, boolean containsTouch) {
                // Only a close made by the user stops further tips from this instance.
                if (fromUser) {
                    showGuide = false;
                }
            }

            @Override
            public void onTooltipFailed(SCTip.TipView tipView) {

            }
        }));
        tipView.show();
    }

    @Override
    public int getItemCount() {
        // The status section is always a single row.
        return 1;
    }
}
