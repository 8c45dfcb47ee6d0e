/*
 * Shows four text rows for address, name, code and phone. A click on any of their container rows
 * goes to onItemClick, which tells the rows apart by the clicked view's id. Binding happens in
 * onCreate right after setContentView, because the lookups search the content that call installs.
 */
package com.lanvitor.fengche.sdk.settinglibrary.enterprise.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.fengche.sdk.settinglibrary.R;
import com.lanvitor.fengche.sdk.settinglibrary.R2;
import com.lanvitor.fengche.sdk.settinglibrary.common.ui.activity.BaseActivity;

public class TgcReceiveSetActivity extends BaseActivity {

  @BindView(R2.id.tv_tgc_receive_address)
  TextView mTvAddress;
  @BindView(R2.id.tv_tgc_receive_name)
  TextView mTvName;
  @BindView(R2.id.tv_tgc_receive_code)
  TextView mTvCode;
  @BindView(R2.id.tv_tgc_receive_phone)
  TextView mTvPhone;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    enableNormalTitle();
    setContentView(R.layout.setting_activity_tgc_receive_set);
    ButterKnife.bind(this);
  }

  /**
   * One handler serves all four rows; the binding passes in the clicked view so its id can pick
   * the row.
   */
  @OnClick({R2.id.ll_tgc_receive_address, R2.id.ll_tgc_receive_name, R2.id.ll_tgc_receive_code, R2.id.ll_tgc_receive_phone})
  public void onItemClick(View view) {
    // The item clicks are not handled yet.
    int id = view.getId();
    if (id != R.id.ll_tgc_receive_address && id != R.id.ll_tgc_receive_name && id != R.id.ll_tgc_receive_code) {
      int phoneId = R.id.ll_tgc_receive_phone;
    }
  }

}
