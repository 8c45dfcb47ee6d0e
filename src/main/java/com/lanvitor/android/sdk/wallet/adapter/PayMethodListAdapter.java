/*
 * Backs a RecyclerView list of payment methods. The list can have an extra recharge-channel row at
 * the top and, when there are more than two methods, a collapsed "show all" row at the end. The
 * constructor shows the cached methods from PayMethodHelper at once, then replaces them when the
 * query succeeds, filtering or reordering them and picking a default selection. Adapter positions
 * differ from list indexes by one whenever the channel row is present; getPayMethodItemIndex
 * converts between them, and mSelectedIndex holds an adapter position. A row tap either changes
 * the selection and notifies the OnChangedListener, or starts the authentication flow, which
 * reuses the AuditInfo fetched by prepareGotoAuthTips.
 */
package com.lanvitor.android.sdk.wallet.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.android.sdk.wallet.activity.BindBankcardAuthActivity;
import com.lanvitor.android.sdk.wallet.api.AbsCallback;
import com.lanvitor.android.sdk.wallet.dialogs.ConfirmDialog;
import com.lanvitor.android.sdk.wallet.dialogs.LoadingDialog;
import com.lanvitor.android.sdk.wallet.model_helper.MyWalletInfoModel;
import com.lanvitor.android.sdk.wallet.model_helper.OnChangedListener;
import com.lanvitor.android.sdk.wallet.model_helper.OnResultListener;
import com.lanvitor.android.sdk.wallet.model_helper.PayMethodHelper;
import com.lanvitor.android.sdk.wallet.model_helper.items.MyWalletInfo;
import com.lanvitor.android.sdk.wallet.model_helper.items.PayMethodInfo;
import com.lanvitor.android.sdk.wallet.network.ServiceAccessor;
import com.lanvitor.android.sdk.wallet.network.response_data.AuditInfo;
import com.lanvitor.android.sdk.wallet.network.response_data.PayMethodListDTO;
import com.lanvitor.sdk.subscribe.utils.ImageUtil;
import com.lanvitor.android.sdk.wallet.utils.MoneyUtil;
import com.lanvitor.android.sdk.wallet.utils.NetworkToastUtil;
import com.lanvitor.android.sdk.wallet.utils.PayMethodUtil;
import com.lanvitor.android.sdk.wallet.utils.StringUtils;
import com.lanvitor.android.utils.ToastUtil;
import com.lanvitor.android.zeus.Zeus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.ext.bean.StdResponse;

/**
 * 支付方式的列表adapter
 */
public final class PayMethodListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * 初始显示的支付方式数量, 超过，将折叠起来，不显示
     */
    private static final int PAY_METHOD_DEFAULT_DISPLAY_COUNT = 2;
    /**
     * Set only by the show-all row's click. While it is false and there are more than two methods,
     * only the first two methods plus a show-all row are counted.
     */
    private boolean mIsShowAll = false;
    private int mSelectedIndex = -1; // 当前选中项在adapter中的位置，-1 表示未选中

    private final PayMethodHelper mPayMethodHelper;
    private final OnChangedListener<PayMethodInfo> mOnChangedListener;
    /**
     * Replaced by the query result in onSuccess and reordered in place by
     * moveDisabledMethodsToEnding. Position-based reads go through getPayMethod's bounds check.
     */
    private List<PayMethodInfo> mPayMethodInfoList; //支付方式信息
    /**
     * Filled by either audit request; gotoAuth(Context) fetches again only while this is still
     * null.
     */
    private AuditInfo mAuditInfo; //用户资质信息
    private long mPayAmount = 0; // 支付金额，为0且业务类型为付款时, 只保留钱包余额支付
    private boolean hasExtraChannel = false; // 是否有额外的充值通道

    /**
     * @param businessType 业务类型
     */
    public PayMethodListAdapter(String sourceId, String businessType, OnChangedListener<PayMethodInfo> listener) {
        this(sourceId, businessType, listener, null);
    }

    /**
     * @param businessType  业务类型 使用{@link PayMethodHelper#getBusinessType()}
     * @param adChannelData 广告通道回调
     */
    public PayMethodListAdapter(String sourceId, String businessType, OnChangedListener<PayMethodInfo> listener, OnChangedListener<PayMethodListDTO.ADChannel> adChannelData) {
        // The helper supplies both the cached list used immediately and, after the query below,
        // the fresh list and the extra channel.
        this.mPayMethodHelper = new PayMethodHelper(sourceId, businessType);
        this.mOnChangedListener = listener;
        this.mPayMethodInfoList = mPayMethodHelper.getPayMethodList(); //先取已有数据

        //更新最新支付方式列表
        mPayMethodHelper.startQueryPayMethodList(new OnResultListener<Void>() {
            @Override
            public void onSuccess(Void result) {
                mPayMethodInfoList = mPayMethodHelper.getPayMethodList();

                // With a zero amount on a payment, every method except index id 6 (the wallet
                // balance) is removed. Otherwise disabled methods are moved to the end, so only
                // one of the two branches applies.
                if (mPayAmount == 0 && "payment".equals(mPayMethodHelper.getBusinessType())) { // 只保留钱包余额支付
                    for (Iterator<PayMethodInfo> iterator = mPayMethodInfoList.iterator(); iterator.hasNext(); ) {
                        PayMethodInfo payMethodInfo = iterator.next();
                        if (payMethodInfo.getIndexId() != 6L) {
                            iterator.remove();
                        }
                    }
                } else {
                    moveDisabledMethodsToEnding();
                }

                PayMethodListDTO.ExtraChannel extraChannel = mPayMethodHelper.getExtraChannel();
                // Computed before the default selection because the selection is an adapter
                // position and must skip the channel row.
                hasExtraChannel = extraChannel != null && extraChannel.isShow();
                // 确定默认选中项
                int defaultSel = -1;
                //第一个已认证可用的就是默认选中的
                for (int index = 0; index < mPayMethodInfoList.size(); index++) {
                    PayMethodInfo payMethodInfo = mPayMethodInfoList.get(index);
                    if (payMethodInfo.isChannelEnabledByAuth()) {
                        defaultSel = index;
                        break;
                    }
                }
                if (defaultSel >= 0) {
                    // Converts the list index to an adapter position. For example, the first
                    // usable method at list index 1, with the channel row shown, becomes position
                    // 2.
                    if (hasExtraChannel) {
                        defaultSel += 1;
                    }
                    setSelectedByIndex(defaultSel);
                }
                notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable t) {
                // The error toast appears only when there is no cached list to fall back on; with
                // cached methods the failure is silent.
                if (mPayMethodInfoList.size() == 0) {
                    NetworkToastUtil.showMessage(t, "获取支付方式失败");
                }
            }
        }, adChannelData);

        // After the balance refresh, the list is re-sorted and rebound so the wallet-balance row
        // shows the new balance. This can run before or after the method query; the move keeps the
        // relative order within the enabled and within the disabled methods.
        if ("payment".equals(businessType)) { // 为了得到最新的钱包余额，这里会更新一次balance
            MyWalletInfoModel.getInstance().startRefreshMyWalletInfo(new OnResultListener<MyWalletInfo>() {
                @Override
                public void onSuccess(MyWalletInfo result) {
                    moveDisabledMethodsToEnding();
                    notifyDataSetChanged();
                }

                @Override
                public void onFailure(Throwable t) {
                }
            });
        }
    }

    /**
     * The tip view stays hidden unless the audit response has data and an auth type of 2, 3, 4 or
     * -1. The fetched AuditInfo is also cached for later taps on unauthenticated rows.
     */
    public void prepareGotoAuthTips(final TextView textView) {
        final int blueColor = textView.getResources().getColor(R.color.blue);
        textView.setVisibility(View.GONE);

        ServiceAccessor.getWalletSpayService().getAuditInfo().enqueue(new AbsCallback<AuditInfo>() {
            @Override
            public void onResponse(Call<StdResponse<AuditInfo>> call, Response<StdResponse<AuditInfo>> response) {
                super.onResponse(call, response);
                if (response.body() == null || response.body().getData() == null) return;
                AuditInfo auditInfo = response.body().getData();
                mAuditInfo = auditInfo;
                int authType = auditInfo.getAuthType();
                String tips = null;
                switch (authType) {
                    case 2:
                    case 4:
                        tips = "实名认证";
                        break;
                    case 3:
                        tips = "企业认证";
                        break;
                    case -1:
                        tips = "实名认证";
                        break;
                }

                // Every tip string here is four characters long, so the span from 0 to 4 makes the
                // whole tip a blue link. LinkMovementMethod is required for the ClickableSpan to
                // receive taps.
                if (tips != null) {
                    SpannableString spannable = new SpannableString(tips);
                    spannable.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            gotoAuth(widget.getContext());
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(blueColor);
                        }
                    }, 0, 4 /*这里文字写死了，一个blueColor的颜色span*/, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(TextUtils.concat("开通更多支付方式需要", spannable));
                }
            }

            @Override
            public void onFailure(Call<StdResponse<AuditInfo>> call, Throwable t) {
                // Failure only shows a toast; mAuditInfo stays null, so a later tap fetches again.
                ToastUtil.show("很抱歉，系统在开小差，请稍后再试～");
            }
        });
    }

    /**
     * Resolves AuditInfo lazily. With cached info it routes at once; otherwise it fetches behind a
     * loading dialog and routes when the data arrives.
     */
    private void gotoAuth(final Context context) {
        if (mAuditInfo == null) { //还没有认证信息，再次尝试获取一次
            final LoadingDialog loadingDialog = new LoadingDialog(context);
            loadingDialog.show();
            ServiceAccessor.getWalletSpayService().getAuditInfo().enqueue(new AbsCallback<AuditInfo>() {
                @Override
                public void onResponse(Call<StdResponse<AuditInfo>> call, Response<StdResponse<AuditInfo>> response) {
                    super.onResponse(call, response);
                    loadingDialog.dismiss();
                    // An empty response only dismisses the dialog; no route is taken and
                    // mAuditInfo keeps its value.
                    if (response.body() == null || response.body().getData() == null) return;
                    AuditInfo auditInfo = response.body().getData();
                    mAuditInfo = auditInfo;
                    gotoAuth(context, auditInfo);
                }

                @Override
                public void onFailure(Call<StdResponse<AuditInfo>> call, Throwable t) {
                    loadingDialog.dismiss();
                    ToastUtil.show("很抱歉，系统在开小差，请稍后再试～");
                }
            });
        } else {
            gotoAuth(context, mAuditInfo);
        }
    }

    //去认证
    private void gotoAuth(final Context context, AuditInfo auditInfo) {
        // The URL is looked up for every type but used only by the personal (4) and enterprise (3)
        // branches. Auth types not listed in the switch do nothing.
        int authType = auditInfo.getAuthType();
        final String protocol = auditInfo.getAuthUrl(authType);
        switch (authType) {
            case 4:
                // 前往个人认证
                Router.start(context, protocol);
                break;
            case 3:
                // 弹窗提示 然后跳转到企业认证界面
                final ConfirmDialog enterpriseAuthDialog = new ConfirmDialog(context);
                enterpriseAuthDialog.setConfirmTitle("企业认证");
                enterpriseAuthDialog.setMessage("请先完成企业认证");
                enterpriseAuthDialog.setLeftButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        enterpriseAuthDialog.dismiss();
                    }
                });
                enterpriseAuthDialog.setRightButton("去企业认证", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        enterpriseAuthDialog.dismiss();
                        Router.start(v.getContext(), protocol);
                    }
                });
                enterpriseAuthDialog.show();
                break;
            case 2:
                // 绑卡认证
                context.startActivity(new Intent(context, BindBankcardAuthActivity.class));
                break;
            case -1:
                // 无权限
                ToastUtil.show("您暂无操作权限");
                break;
        }
    }

    // 把不支持的放到最后
    private void moveDisabledMethodsToEnding() {
        // Stable partition: enabled methods keep their order at the front and disabled ones keep
        // their order at the back. For example, [A, B(disabled), C, D(disabled)] becomes [A, C, B,
        // D].
        List<PayMethodInfo> disabledPayMethodInfoList = new ArrayList<>();
        for (int i = 0; i < mPayMethodInfoList.size(); i++) {
            if (PayMethodUtil.getDisableTip(mPayMethodInfoList.get(i), mPayAmount) != null) {
                // 不可用,对应的要移除
                disabledPayMethodInfoList.add(mPayMethodInfoList.remove(i));
                // Removal shifts the next element into slot i, so the index steps back to examine
                // it.
                i--;
            }
        }
        mPayMethodInfoList.addAll(disabledPayMethodInfoList);
    }

    @Override
    public int getItemViewType(int position) {
        // Type 2 is the channel row, type 1 the show-all row and type 0 a method row.
        // onCreateViewHolder maps them back the same way, with type 1 reaching its final branch.
        if (position == 0 && hasExtraChannel) {
            return 2; // 额外的充值通道，线下充值
        } else if (getItemCount() == position + 1 && !mIsShowAll && mPayMethodInfoList.size() > 2) { // 超过两个的时候才显示
            return 1; // 展开全部
        } else
            return 0; //支付方式
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 2) {
            Context context = parent.getContext();
            // 充值通道
            return new OfflineRechargeHolder(LayoutInflater.from(context).inflate(R.layout.walletsdk_item_pay_method_offline_recharge, parent, false));
        } else if (viewType == 0) {
            return new PayMethodHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.walletsdk_item_pay_method, parent, false));
        } else {
            return new ShowAllHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.walletsdk_item_pay_method_more, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Show-all rows need no binding here; their click listener is set once in their
        // constructor.
        if (holder instanceof PayMethodHolder) {
            PayMethodHolder payMethodHolder = (PayMethodHolder) holder;
            PayMethodInfo payMethod = getPayMethod(position);
            payMethodHolder.update(payMethod, position);
        } else if (holder instanceof OfflineRechargeHolder) {
            OfflineRechargeHolder offlineRechargeHolder = (OfflineRechargeHolder) holder;
            // Read from the helper at bind time. Type 2 is returned only while hasExtraChannel is
            // true, which requires a non-null channel.
            final PayMethodListDTO.ExtraChannel extraChannel = mPayMethodHelper.getExtraChannel();
            ImageUtil.load(offlineRechargeHolder.icon, extraChannel.usableLogoUrl);
            offlineRechargeHolder.title.setText(extraChannel.title);
            offlineRechargeHolder.intro.setText(extraChannel.intro);

            holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Router.start(v.getContext(), extraChannel.linkUrl);
                }
            }));
        }
    }

    @Override
    public int getItemCount() {
        int count;
        // Examples: 2 methods give 2 rows; 5 methods give 3 rows when collapsed (two methods plus
        // show-all) or 5 when expanded. The channel row adds one to each.
        if (mPayMethodInfoList.size() <= PAY_METHOD_DEFAULT_DISPLAY_COUNT) {
            count = mPayMethodInfoList.size();
        } else {
            if (mIsShowAll) {
                count = mPayMethodInfoList.size();
            } else {
                count = PAY_METHOD_DEFAULT_DISPLAY_COUNT + 1; //多加一个  展开 的条目
            }
        }
        if (hasExtraChannel) {
            count += 1; //多一个充值通道
        }
        return count;
    }

    /**
     * 获取 目前展示出的 支付方式的索引
     */
    private int getPayMethodItemIndex(final int positon) {
        // With the channel row present, position 0 maps to -1, which getPayMethod and
        // setSelectedByIndex treat as out of range.
        int payMethodIndex = positon;
        if (hasExtraChannel) {
            //第一个是充值通道
            payMethodIndex -= 1;
        }
        return payMethodIndex;
    }

    /**
     * @param index adapter的索引
     */
    private void setSelectedByIndex(int index) {
        // Takes an adapter position; positions outside the method list, including the channel row,
        // are ignored.
        int payMethodIndex = getPayMethodItemIndex(index);
        if (payMethodIndex < 0 || payMethodIndex >= mPayMethodInfoList.size()) return;

        int oldSelected = mSelectedIndex;
        PayMethodInfo oldPayMethodInfo = getPayMethod(oldSelected);
        if (oldPayMethodInfo != null) {
            // If the current selection has a disable tip, only its row is refreshed and the
            // selection is left as it is, so the new index is not selected.
            if (PayMethodUtil.getDisableTip(oldPayMethodInfo, mPayAmount) != null) { // 原选中项不可用
                notifyItemChanged(oldSelected);
                return;
            }
        }

        if (oldSelected >= 0) {
            notifyItemChanged(oldSelected);
        }
        PayMethodInfo newPayMethodInfo = getPayMethod(index);
        if (newPayMethodInfo == null) {
            return;
        }
        // A disabled target is only redrawn; mSelectedIndex keeps its previous value, and the old
        // row was already refreshed above.
        if (PayMethodUtil.getDisableTip(newPayMethodInfo, mPayAmount) != null) { // 新选中项不可用
            notifyItemChanged(index);
            return;
        }
        this.mSelectedIndex = index;

        notifyItemChanged(mSelectedIndex);
        if (mOnChangedListener != null) {
            // The listener receives the previous method, which is null when nothing was selected
            // before.
            mOnChangedListener.onChanged(oldPayMethodInfo, newPayMethodInfo);
        }
    }

    /**
     * 获取支付方式
     */
    @Nullable
    private PayMethodInfo getPayMethod(int index) {
        int payMethodIndex = getPayMethodItemIndex(index);
        // Returns null for -1 (no selection), for the channel row and for positions past the list,
        // so callers can pass mSelectedIndex unchecked.
        return payMethodIndex >= 0 && payMethodIndex < mPayMethodInfoList.size() ? mPayMethodInfoList.get(payMethodIndex) : null;
    }

    @Nullable
    public PayMethodInfo getSelectedPayMethod() {
        return getPayMethod(mSelectedIndex);
    }

    public String getSelectedPayMethodChannelName() {
        PayMethodInfo selectedPayMethod = getSelectedPayMethod();
        // Returns an empty string rather than null when nothing is selected.
        if (selectedPayMethod == null) return "";
        return selectedPayMethod.getChannelName();
    }

    /**
     * 设置当前的支付金额。可用通道的算法中，要把不满足条件的excluded掉
     */
    public void setPayAmount(long payAmount) {
        // Only rebinds, so rows recompute their disable tips with the new amount; the list order
        // and mSelectedIndex are left unchanged.
        this.mPayAmount = payAmount;
        notifyDataSetChanged();
    }

    public void saveCurrentSelection() {
        // Passes null when nothing is selected.
        mPayMethodHelper.saveLastSelectPayMethod(getSelectedPayMethod());
    }

    /**
     * Holder
     */
    final class PayMethodHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Adapter position of the bound row, set by update and read by onClick.
         */
        private int mPosition;
        ViewGroup root;
        TextView tv_name;
        TextView tv_summary;
        ImageView iv_select;
        ImageView iv_icon;
        View divide_line;

        PayMethodHolder(View itemView) {
            super(itemView);
            root = (ViewGroup) itemView;
            // update replaces this listener on every bind according to the row's state.
            root.setOnClickListener(Zeus.newEventDelegate(this));
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_summary = (TextView) itemView.findViewById(R.id.tv_summary);
            iv_select = (ImageView) itemView.findViewById(R.id.iv_select);
            iv_icon = (ImageView) itemView.findViewById(R.id.iv_icon);
            divide_line = itemView.findViewById(R.id.divide_line);
        }

        void update(PayMethodInfo payMethodInfo, int position) {
            mPosition = position;

            tv_name.setText(payMethodInfo.getTitle());
            // Index id 6 is the wallet balance. Its summary comes from the cached MyWalletInfo,
            // which the constructor refreshes for payments.
            if (payMethodInfo.getIndexId() == 6L) { // 钱包余额
                MyWalletInfo myWalletInfo = MyWalletInfoModel.getInstance().getMyWalletInfo();
                tv_summary.setText(StringUtils.format("可使用余额：%s元", MoneyUtil.toString(myWalletInfo.getBalance())));
            } else {
                tv_summary.setText(payMethodInfo.getIntro());
            }
            // Compares adapter positions, since both mSelectedIndex and position include the
            // channel offset.
            iv_select.setSelected(mSelectedIndex == position);

            final boolean isChannelEnabled = payMethodInfo.isChannelEnabledByAuth(); // 是否认证了，认证了才能使用这个通道

            boolean isSupported = PayMethodUtil.isSupported(payMethodInfo);
            String disableTip = PayMethodUtil.getDisableTip(payMethodInfo, mPayAmount);
            // A row is usable only when it is supported and has no disable tip. Authenticated rows
            // then select on tap, while unauthenticated ones are drawn with the disabled logo and
            // start the auth flow.
            if (isSupported && disableTip == null) {
                iv_select.setEnabled(true);
                root.setEnabled(true);
                root.setActivated(isChannelEnabled); //未认证时灰色处理

                ImageUtil.load(iv_icon, isChannelEnabled ? payMethodInfo.getUsableLogoUrl() : payMethodInfo.getDisableLogoUrl());

                if (isChannelEnabled) { // 已经认证了
                    root.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PayMethodHolder.this.onClick(v);
                        }
                    }));
                } else {
                    root.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            gotoAuth(v.getContext());
                        }
                    }));
                }
            } else {
                ImageUtil.load(iv_icon, payMethodInfo.getDisableLogoUrl());
                iv_select.setEnabled(false);
                root.setEnabled(false);
                root.setActivated(payMethodInfo.isChannelEnabledByAuth()); //未认证时灰色处理
                // The disable tip replaces the intro or balance text set above.
                tv_summary.setText(disableTip);
                root.setOnClickListener(Zeus.newEventDelegate(this));
            }
        }

        @Override
        public void onClick(View v) {
            //如果当前没有选中
            if (mSelectedIndex != mPosition) {
                int oldSelected = mSelectedIndex;
                mSelectedIndex = mPosition;

                //刷新原选中项，并手动选中当前点击的position
                notifyItemChanged(oldSelected);
                iv_select.setSelected(true);
                if (mOnChangedListener != null) {
                    // getPayMethod maps both adapter positions back to methods; the old one is
                    // null when nothing was selected.
                    mOnChangedListener.onChanged(getPayMethod(oldSelected), getSelectedPayMethod());
                }
            }
        }
    }

    /**
     * 展开更多选项
     */
    final class ShowAllHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ViewGroup show_more_area;
        TextView show_more_tip_tv;

        ShowAllHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(Zeus.newEventDelegate(this));
            show_more_area = (ViewGroup) itemView.findViewById(R.id.show_more_area);
            show_more_tip_tv = (TextView) itemView.findViewById(R.id.show_more_tip_tv);
        }

        @Override
        public void onClick(View v) {
            // Once expanded, the list never collapses again, and getItemCount counts every method
            // from then on.
            mIsShowAll = true;
            // The show-all slot, after the extra channel and the first methods, changes type to a
            // payment method row, and the remaining methods are inserted after it.
            int showAllPosition = PAY_METHOD_DEFAULT_DISPLAY_COUNT + (hasExtraChannel ? 1 : 0);
            notifyItemChanged(showAllPosition);
            // For example, with 5 methods the slot at position 2 (3 with the channel row) becomes
            // the third method, and 2 more rows are inserted after it.
            notifyItemRangeInserted(showAllPosition + 1, mPayMethodInfoList.size() - PAY_METHOD_DEFAULT_DISPLAY_COUNT - 1);
        }
    }

    /**
     * Static because it only holds views; the adapter fills them from the extra channel and sets
     * its click in onBindViewHolder.
     */
    static class OfflineRechargeHolder extends RecyclerView.ViewHolder {

        final ImageView icon;
        final TextView title;
        final TextView intro;

        OfflineRechargeHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.iv_icon);
            title = (TextView) itemView.findViewById(R.id.tv_name);
            intro = (TextView) itemView.findViewById(R.id.tv_summary);
        }
    }
}
