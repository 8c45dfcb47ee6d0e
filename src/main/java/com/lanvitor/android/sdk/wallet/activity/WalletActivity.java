/*
 * Shows the wallet home screen: the balances, a notice line, the recharge and withdraw buttons,
 * and a list of item rows, all taken from the shared MyWalletInfoModel singleton. onCreate
 * inflates the layout, wires the views and adds a CheckAuthFragment with no container view. It
 * finds that fragment by tag first, so recreating the activity does not add a second copy. Each
 * onResume draws at once from the cached model, asks the model to refresh, and redraws when the
 * refresh succeeds. refreshUI is where model data is mapped to views, and it also notifies the
 * adapter, whose rows read the model's item list directly. On the first resume only, enterprise
 * users get their business-account bind status queried, and the withdraw path depends on that
 * value.
 */
package com.lanvitor.android.sdk.wallet.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.wallet.api.AbsCallback;
import com.lanvitor.android.sdk.wallet.api.Constant;
import com.lanvitor.android.sdk.wallet.fragment.CheckAuthFragment;
import com.lanvitor.android.sdk.wallet.model_helper.MyWalletInfoModel;
import com.lanvitor.android.sdk.wallet.model_helper.OnResultListener;
import com.lanvitor.android.sdk.wallet.model_helper.items.MyWalletInfo;
import com.lanvitor.android.sdk.wallet.network.ServiceAccessor;
import com.lanvitor.android.sdk.wallet.network.response_data.MyWalletInfoDTO;
import com.lanvitor.android.sdk.wallet.top.R;
import com.lanvitor.android.sdk.wallet.utils.BackStackHelper;
import com.lanvitor.android.sdk.wallet.utils.CommonUtils;
import com.lanvitor.sdk.subscribe.utils.ImageUtil;
import com.lanvitor.android.sdk.wallet.utils.MoneyUtil;
import com.lanvitor.android.sdk.wallet.utils.PayUtils;
import com.lanvitor.android.sdk.wallet.utils.SharedPreferencesUtils;
import com.lanvitor.android.sdk.wallet.utils.StringUtils;
import com.lanvitor.android.zeus.Zeus;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.ext.bean.StdResponse;

/**
 * 钱包TOP页
 */
public class WalletActivity extends BaseActivity implements View.OnClickListener, BackStackHelper.OnRouteListener {
    /**
     * Only the value 1 sends a withdraw tap through the business-account flow, and only that value
     * lets queryBusinessAccountBindStatus call the service.
     */
    private int isDFCEnterpriseUser = -1;//默认所有用户为个人用户，bindStatus均为-1
    /**
     * Filled from the "bindStatus" field of the hasCard service response. While it is still -1, a
     * withdraw tap by an enterprise user does nothing.
     */
    private int bindStatus = -1;
    private int hasPassword = -1;
    /**
     * Limits the bind-status query to the first onResume of this instance, so it does not run
     * again on every return to the screen.
     */
    private boolean isFirstResume = true;
    private View recharge_tv;
    private View withdraw_tv;
    private View rechargeWithdrawContainer;
    private TextView notice_tv;
    private TextView tv_total_balance;
    private TextView tv_available_balance;
    private TextView tv_pending_balance;
    private TextView tv_real_frozen_amount;

    /**
     * Recomputed in each refreshUI as bank card count > 0 and passed to the business cash-out
     * call.
     */
    private boolean hasCard;

    private ItemAdapter mAdapter;
    private RecyclerView mRvItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.walletsdk_activity_wallet);
        initView();
        //添加fragment
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(CheckAuthFragment.class.getName());
        if (fragment == null) {
            fragment = CheckAuthFragment.newFragment(false);
            getSupportFragmentManager().beginTransaction().add(fragment, CheckAuthFragment.class.getName()).commit();
        }
    }

    /**
     * The cancel and order-list views send their clicks to this activity's onClick. Recharge and
     * withdraw get their own anonymous listeners. Every listener is wrapped in
     * Zeus.newEventDelegate.
     */
    private void initView() {
        findViewById(R.id.cancel_tv).setOnClickListener(Zeus.newEventDelegate(this));
        findViewById(R.id.order_list_tv).setOnClickListener(Zeus.newEventDelegate(this));
        notice_tv = (TextView) findById(R.id.notice_tv);
        tv_total_balance = (TextView) findViewById(R.id.tv_total_balance);
        tv_available_balance = (TextView) findViewById(R.id.tv_available_balance);
        tv_pending_balance = (TextView) findViewById(R.id.tv_pending_balance);
        tv_real_frozen_amount = (TextView) findViewById(R.id.tv_real_frozen_amount);
        rechargeWithdrawContainer = findViewById(R.id.recharge_withdraw_container);
        recharge_tv = findById(R.id.recharge_tv);
        recharge_tv.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewChargeMethodActivity.start(WalletActivity.this);
            }
        }));

        withdraw_tv = findById(R.id.withdraw_tv);
        withdraw_tv.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entrance marker is written before the branch, so it is stored even when the
                // enterprise branch below does nothing.
                SharedPreferencesUtils.setParam(WalletActivity.this, "KEY_WALLET_ENTRANCE_AND_PAY", "WALLET_WITHDRAW");
                // Enterprise users reach the business cash-out only after bindStatus has been
                // loaded. All other users go through the bank-card auth check, which is given the
                // root view.
                if (isDFCEnterpriseUser == 1) {
                    if (bindStatus != -1) {
                        PayUtils.cashOutBusinessAccount(WalletActivity.this, hasCard, bindStatus);
                    }
                } else {
                    PayUtils.checkAuthBankCard(WalletActivity.this, findViewById(R.id.root));
                }
            }
        }));
        // The adapter keeps no data of its own. Its count and rows are read from the model on each
        // call.
        mAdapter = new ItemAdapter();
        mRvItems = (RecyclerView) findViewById(R.id.rv_items);
        mRvItems.setAdapter(mAdapter);
        mRvItems.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // A successful refresh redraws from the new model data. A failure is ignored, and the
        // screen keeps what the immediate refreshUI call below drew from the cached info.
        MyWalletInfoModel.getInstance().startRefreshMyWalletInfo(new OnResultListener<MyWalletInfo>() {
            @Override
            public void onSuccess(MyWalletInfo myWalletInfo) {
                refreshUI();
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
        // Draws right away from whatever the model already holds, without waiting for the network
        // refresh above.
        refreshUI();

        if (isFirstResume){
            queryBusinessAccountBindStatus();
            isFirstResume = false;
        }

    }

    /**
     * Returns at once unless the user is an enterprise user. Otherwise it calls hasCard
     * asynchronously and stores the integer "bindStatus" from the response data. On failure
     * bindStatus stays -1.
     */
    private void queryBusinessAccountBindStatus() {
        if (!isEnterpriseUser()) return;
        ServiceAccessor.getWalletSpayService().hasCard().enqueue(new AbsCallback<JsonObject>() {
            @Override
            public void onResponse(Call<StdResponse<JsonObject>> call, Response<StdResponse<JsonObject>> response) {
                super.onResponse(call, response);
                JsonObject json = response.body().getData();
                bindStatus = json.get("bindStatus").getAsInt();
            }

            @Override
            public void onFailure(Call<StdResponse<JsonObject>> call, Throwable t) {
            }
        });
    }

    private boolean isEnterpriseUser() {
        return isDFCEnterpriseUser == 1;
    }

    /**
     * 刷新主界面
     */
    public void refreshUI() {
        // The info is captured as final so the notice link's click handler can read the notify URL
        // when it is tapped.
        final MyWalletInfo myWalletInfo = MyWalletInfoModel.getInstance().getMyWalletInfo();
        final boolean openRecharge = myWalletInfo.openRecharge;
        final boolean openWithdraw = myWalletInfo.openWithdraw;
        // For example, recharge off and withdraw on shows the container with only the withdraw
        // button. With both off, the whole container is hidden.
        if (!openRecharge && !openWithdraw) {
            rechargeWithdrawContainer.setVisibility(View.GONE);
        } else {
            rechargeWithdrawContainer.setVisibility(View.VISIBLE);
            recharge_tv.setVisibility(openRecharge ? View.VISIBLE : View.GONE);
            withdraw_tv.setVisibility(openWithdraw ? View.VISIBLE : View.GONE);
        }

        // For example, a bank card count of 0 gives false and a count of 2 gives true.
        hasCard = myWalletInfo.getBankCardCount() > 0;

        if (StringUtils.isEmpty(myWalletInfo.getNotifyMessage())) {
            notice_tv.setVisibility(View.GONE);
        } else {
            notice_tv.setVisibility(View.VISIBLE);
            // With a URL, "  查看详情" is appended and only that phrase becomes clickable.
            // LinkMovementMethod is needed so the span actually receives taps. Without a URL, the
            // plain message is shown.
            if (!TextUtils.isEmpty(myWalletInfo.getNotifyUrl())) {
                notice_tv.setMovementMethod(LinkMovementMethod.getInstance());
                CharSequence styledText = StringUtils.replaceToClickableText(myWalletInfo.getNotifyMessage() + "  查看详情", "查看详情", new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        String targetUrl = myWalletInfo.getNotifyUrl();
                        // http and https targets open in the in-app WebViewActivity. Any other
                        // scheme is handed to Router.
                        if (URLUtil.isHttpUrl(targetUrl) || URLUtil.isHttpsUrl(targetUrl)) {
                            WebViewActivity.start(WalletActivity.this, targetUrl);
                        } else {
                            Router.start(WalletActivity.this, targetUrl);
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Draws the link phrase in a fixed blue with no underline, replacing the
                        // default link styling.
                        ds.setColor(Color.parseColor("#4DA6FF"));
                        ds.setUnderlineText(false);
                    }
                });

                notice_tv.setText(styledText);
            } else {
                notice_tv.setText(myWalletInfo.getNotifyMessage());
            }
        }

        tv_total_balance.setText(MoneyUtil.format(myWalletInfo.getTotalBalance()));
        tv_available_balance.setText(MoneyUtil.format(myWalletInfo.getAvailableBalance()));
        tv_pending_balance.setText(MoneyUtil.format(myWalletInfo.getPendingBalance()));
        tv_real_frozen_amount.setText(MoneyUtil.toString(myWalletInfo.getFrozenAmount()));
        // the rows (cards, bills, pay settings) read the model's items as they now stand
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Repeated fast taps are dropped before any dispatch on the view id.
        if (CommonUtils.isFastDoubleClick(v)) {
            return;
        }
        int i = v.getId();
        if (i == R.id.cancel_tv) {
            CommonUtils.finishActivityWithAnim(this, R.anim.slide_right_out);

        } else if (i == R.id.order_list_tv) {
            CommonUtils.startActivityWithAnim(this, new Intent(this, TransRecordActivity.class));

        } else if (i == R.id.faq_tv) {
            WebViewActivity.start(this, Constant.URL_WALLET_HELP);

        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity as usual. The CommonUtils call with
        // slide_right_out then runs.
        super.onBackPressed();
        CommonUtils.finishActivityWithAnim(this, R.anim.slide_right_out);
    }

    @Override
    public boolean onRoute(Class<? extends Activity> fromActivity, Class<? extends Activity> currActivity, boolean hasArgs, Bundle args) {
        return true;
    }


    /**
     * Rows are read straight from the model's mItems on every bind and count query. The list
     * therefore matches the model only after notifyDataSetChanged runs, as refreshUI does after
     * each model update.
     */
    class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.VH> {
        @Override
        public VH onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(WalletActivity.this).inflate(R.layout.walletsdk_item_home_item, parent, false);
            return new VH(itemView);
        }

        @Override
        public void onBindViewHolder(VH holder, int position) {
            final MyWalletInfoDTO.Item item = MyWalletInfoModel.getInstance().getMyWalletInfo().mItems.get(position);
            // A null entry gives a hidden row. Visibility is set back to VISIBLE below because
            // holders are recycled, and a reused holder may have been hidden before.
            if (item == null) {
                holder.itemView.setVisibility(View.GONE);
                return;
            }
            holder.itemView.setVisibility(View.VISIBLE);
            ImageUtil.load(holder.ivIcon, item.icon);
            holder.tvTitle.setText(item.title);
            holder.tvSubtitle.setText(item.subtitle);
            // A tap passes the item's protocol string to Router, using the row view's context.
            holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Router.start(view.getContext(), item.protocol);
                }
            }));
        }

        @Override
        public int getItemCount() {
            return MyWalletInfoModel.getInstance().getMyWalletInfo().mItems.size();
        }

        /**
         * Holds the icon, title and subtitle views, looked up once per inflated row.
         */
        class VH extends RecyclerView.ViewHolder {
            ImageView ivIcon;
            TextView tvTitle;
            TextView tvSubtitle;

            public VH(View itemView) {
                super(itemView);
                ivIcon = (ImageView) itemView.findViewById(R.id.iv_icon);
                tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
                tvSubtitle = (TextView) itemView.findViewById(R.id.tv_subtitle);
            }
        }
    }
}
