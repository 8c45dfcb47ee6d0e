/*
 * Shows one bill record passed in through the launching Intent. onCreate sets the title and
 * layout, binds the five DetailInfoView fields with ButterKnife, reads the parcelable extra, and
 * then fills each view with a label and the matching record value. Binding must happen before
 * fillDetailViews, because the view fields are null until ButterKnife.bind runs.
 */
package com.lanvitor.fengche.marketing.spreadact.act.bill;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.marketing.spreadact.widgt.DetailInfoView;
import com.lanvitor.fengche.model.marketing.BillCashierDetailItem;

public class SpreadAccountBillDetailActivity extends BaseActivity {

  @BindView(R.id.div_num)
  DetailInfoView mDivNum;
  @BindView(R.id.div_serial_num)
  DetailInfoView mDivSerialNum;
  @BindView(R.id.div_money_channel)
  DetailInfoView mDivMoneyChannel;
  @BindView(R.id.div_create_time)
  DetailInfoView mDivCreateTime;
  @BindView(R.id.div_update_time)
  DetailInfoView mDivUpdateTime;

  private BillCashierDetailItem detailItem;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    enableNormalTitle();
    setContentView(R.layout.act_spread_account_bill_detail);
    ButterKnife.bind(this);
    loadDetailItem(getIntent());

    fillDetailViews();
  }

  /**
   * Leaves detailItem null when there is no Intent or no extra under this key, and fillDetailViews
   * reports that case.
   */
  private void loadDetailItem(Intent intent) {

    if (intent != null) {
      detailItem = intent.getParcelableExtra("SpreadAccountBillDetailActivity.DetailInfo");
    }
  }

  private void fillDetailViews() {
    // Without a record, a toast reports bad bill data and the views keep their layout defaults.
    // The activity stays open.
    if (this.detailItem == null) {
      FengCheAppLike.toast("账单详情数据错误");
      return;
    }

    mDivNum.setTitle("金额");
    // The amount is followed by the 元 suffix, so a transaction money of 12.5 is displayed as
    // 12.5元.
    mDivNum.setContent(detailItem.getTransactionMoney() + "元");

    mDivSerialNum.setTitle("流水号");
    mDivSerialNum.setContent(detailItem.getSerialNumber());

    mDivMoneyChannel.setTitle("资金渠道");
    mDivMoneyChannel.setContent(detailItem.getFundingSources());

    mDivCreateTime.setTitle("创建时间");
    mDivCreateTime.setContent(detailItem.getRecordCreatTime());

    mDivUpdateTime.setTitle("更新时间");
    mDivUpdateTime.setContent(detailItem.getRecordUpdateTime());
  }
}
