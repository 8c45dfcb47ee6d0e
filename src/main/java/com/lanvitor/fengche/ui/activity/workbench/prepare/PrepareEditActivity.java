/*
 * Edits a car's preparation items through PrepareEditPresenter, which reaches the screen through
 * the IPrepareEditView getters. The "保存" title button saves for the car id from the launching
 * intent. Results from item selection and remark editing, plus bus events for scrolling and picked
 * dates, are forwarded to the presenter. The screen closes through toFinish, which reports
 * RESULT_OK only on success so PrepareDetailActivity reloads.
 */
package com.lanvitor.fengche.ui.activity.workbench.prepare;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.event.prepare.AddPrepareItemEvent;
import com.lanvitor.fengche.interfaces.prepare.IPrepareEditView;
import com.lanvitor.fengche.interfaces.prepare.PrepareEditPresenter;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.TimeRefreshEvent;

import de.greenrobot.event.EventBus;

public class PrepareEditActivity extends BaseActivity implements IPrepareEditView {
    @BindView(R.id.rv_prepare_edit)
    RecyclerView mRvPrepareEdit;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmpty;
    @BindView(R.id.parent)
    LinearLayout mParent;

    /**
     * Request codes that onActivityResult matches to tell an item-name pick from a remark edit.
     */
    public static final int REQUEST_CODE_PREPARE_ITEM_SELECT = 1;
    public static final int REQUEST_CODE_PREPARE_ITEM_GO_REMARKS = 2;

    private PrepareEditPresenter presenter;
    private String carId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle("保存");
        setContentView(R.layout.activity_prepare_edit);
        ButterKnife.bind(this);
        // The car id is kept from the launch intent and used when saving.
        carId = getIntent().getStringExtra("car_id");
        presenter = new PrepareEditPresenter(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_PREPARE_ITEM_SELECT:
                    // The picked item's name and id replace the current item's through the
                    // presenter.
                    String name = data.getStringExtra("PREPARE_ITEM_NAME");
                    String id = data.getStringExtra("PREPARE_ITEM_ID");
                    presenter.refreshItemName(name, id);
                    break;
                case REQUEST_CODE_PREPARE_ITEM_GO_REMARKS:
                    String content = data.getStringExtra("EDIT_CONTENT");
                    // The edited remark text replaces the current item's note.
                    presenter.refreshItemNote(content);
                    break;
            }
        }
    }

    @Override
    protected void submit() {
        presenter.save(carId);
    }

    /**
     * Delivered on the main thread, which the scroll needs because it touches the RecyclerView.
     */
    public void onEventMainThread(AddPrepareItemEvent event) {//滚动到底部
        presenter.scroll();
    }


    public void onEvent(TimeRefreshEvent event) {//日期回调
        // The event's month is zero-based, so 1 is added. Month and day are zero-padded, so mMonth
        // 8 with mDay 3 gives "<year>-09-03".
        int month = event.mMonth + 1;
        String day = event.mYear + "-" + (month < 10 ? ("0" + month) : month) + "-"
                + (event.mDay < 10 ? "0" + event.mDay : event.mDay);
        // The event's type is passed through so the presenter knows which date field to set.
        presenter.setTime(day, event.mType);
    }

    @Override
    public void onStart() {
        // Events are received only while the screen is between onStart and onStop.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public RecyclerView getRvView() {
        return mRvPrepareEdit;
    }

    @Override
    public View getPrarentView() {
        return mParent;
    }

    @Override
    public EmptyLayout getEmptyView() {
        return mEmpty;
    }

    @Override
    public void toFinish(boolean isSuccess) {
        // On failure no result is set, so the caller gets Android's default RESULT_CANCELED.
        if (isSuccess) {
            setResult(RESULT_OK, new Intent());
        }
        back();
    }
}
