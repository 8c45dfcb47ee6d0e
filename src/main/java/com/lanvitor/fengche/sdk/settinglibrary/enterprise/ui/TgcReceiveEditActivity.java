/*
 * Shows an input field, a Save action in the title bar and an area row that is made visible only
 * for type 0; the save and area handlers currently do nothing.
 */
package com.lanvitor.fengche.sdk.settinglibrary.enterprise.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.settinglibrary.R;
import com.lanvitor.fengche.sdk.settinglibrary.R2;
import com.lanvitor.fengche.sdk.settinglibrary.common.ui.activity.BaseActivity;

public class TgcReceiveEditActivity extends BaseActivity {


  @BindView(R2.id.ll_tgc_receive_area)
  LinearLayout mLlArea;
  @BindView(R2.id.tv_tgc_receive_area)
  TextView mArea;
  @BindView(R2.id.et_tgc_receive_input)
  EditText mInput;

  /**
   * Read from the "type" extra in onCreate with a default of 1. Only 0 makes the area row visible;
   * any other value leaves the visibility the layout gives it.
   */
  private int receiveType = 1;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    enableNormalTitle();
    setContentView(R.layout.setting_activity_tgc_receive_edit);

    receiveType = getIntent().getIntExtra("type", 1);
    initView();
  }

  private void initView() {
    if (receiveType == 0) {
      mLlArea.setVisibility(View.VISIBLE);
    }
    // mTitleSubmit is inherited from BaseActivity. Its click reaches submit3 through a listener
    // wrapped by Zeus.newEventDelegate.
    mTitleSubmit.setVisibility(View.VISIBLE);
    mTitleSubmit.setText("保存");
    mTitleSubmit.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        submit3();
      }
    }));
  }

  private void submit3(){

  }

  @OnClick(R2.id.ll_tgc_receive_area)
  public void onAreaClick(){

  }
}
