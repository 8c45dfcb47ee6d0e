package com.lanvitor.fengche.lib.car.detect;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.detect.model.ReportInfoModel;
import com.lanvitor.fengche.lib.car.detect.pojo.DetectDto;
import com.lanvitor.fengche.lib.car.detect.pojo.ReportInfoDto;

import java.util.List;

/**
 * 检测报告: the report of one car (route openJXDetection, carId and smallBusiness), its bodies with
 * whether each is finished, and the assessments of the outside, the inside and the electrics.
 */
public class ReportInfoActivity extends FCBaseActivity {

    private TextView mReportCodeTv;
    private TextView mOrderTimeTv;
    private TextView mOutwardTv;
    private TextView mInnerTv;
    private TextView mElectrTv;
    private RecyclerView mRvBodies;
    private RvBodyAdapter mBodyAdapter;

    private ReportInfoModel mModel = new ReportInfoModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_info);

        // accept seeds the body list that fetch then marks, so it runs before both.
        mModel.accept(getIntent());

        initTitleBar();
        initViews();

        mModel.fetch(this::showReport);
    }

    private void initTitleBar() {
        enableNormalTitle();
        mTitle.setText("检测报告");
        mTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    private void initViews() {
        mReportCodeTv = findViewById(R.id.activity_report_info_code_tv);
        mOrderTimeTv = findViewById(R.id.activity_report_info_time_tv);
        mOutwardTv = findViewById(R.id.activity_report_info_outward_tv);
        mInnerTv = findViewById(R.id.activity_report_info_inner_tv);
        mElectrTv = findViewById(R.id.activity_report_info_electr_tv);

        mRvBodies = findViewById(R.id.activity_report_info_body_rv);
        mRvBodies.setLayoutManager(new LinearLayoutManager(this));
        mBodyAdapter = new RvBodyAdapter(mModel.reportInfoDto.jxReportBodyInfoDtoList);
        mRvBodies.setAdapter(mBodyAdapter);
    }

    /**
     * Called once for each of the model's two answers, with the same dto.
     */
    private void showReport(ReportInfoDto dto) {
        mReportCodeTv.setText(dto.reportCode);
        mOrderTimeTv.setText(dto.orderTimeStr);
        mOutwardTv.setText(dto.outward);
        mInnerTv.setText(dto.inner);
        mElectrTv.setText(dto.electr);
        mBodyAdapter.notifyDataSetChanged();
    }

    /**
     * One row per body of the report: its name and whether its detection is finished.
     */
    public static class RvBodyAdapter extends BaseQuickAdapter<DetectDto> {

        public RvBodyAdapter(List<DetectDto> data) {
            super(R.layout.item_rv_activity_report_info, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DetectDto item) {
            TextView nameTv = (TextView) helper.getView(R.id.item_rv_activity_report_info_name_tv);
            TextView stateTv = (TextView) helper.getView(R.id.item_rv_activity_report_info_state_tv);
            nameTv.setText(item.bodyName);
            stateTv.setText(item.pass ? "已完成" : "未完成");
        }
    }
}
