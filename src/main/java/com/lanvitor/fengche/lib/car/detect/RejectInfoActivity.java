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
import com.lanvitor.fengche.lib.car.defect.pojo.DefectPicDto;
import com.lanvitor.fengche.lib.car.detect.model.RejectInfoModel;

import java.util.List;

/**
 * 检测失败原因: the rejected photos of one car (route JXDetectionReject, carId), each with the
 * reason it was rejected, and the photos to take again.
 */
public class RejectInfoActivity extends FCBaseActivity {

    private RecyclerView mRvPics;
    private RecyclerView mRvTxts;
    private RvPicAdapter mPicAdapter;
    private RvTxtAdapter mTxtAdapter;

    private RejectInfoModel mModel = new RejectInfoModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reject_info);

        mModel.accept(getIntent());

        initTitleBar();
        initViews();

        // Runs after initViews, because it needs both adapters to exist.
        mModel.fetch(mPicAdapter, mTxtAdapter);
    }

    private void initTitleBar() {
        enableNormalTitle();
        mTitle.setText("检测失败原因");
        mTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    private void initViews() {
        mRvTxts = findViewById(R.id.activity_reject_info_txt_rv);
        mRvPics = findViewById(R.id.activity_reject_info_pic_rv);
        mRvTxts.setLayoutManager(new LinearLayoutManager(this));
        mRvPics.setLayoutManager(new LinearLayoutManager(this));
        mTxtAdapter = new RvTxtAdapter(mModel.defectTxtDtoList);
        mPicAdapter = new RvPicAdapter(mModel.defectPicDtoList);
        mRvTxts.setAdapter(mTxtAdapter);
        mRvPics.setAdapter(mPicAdapter);
    }

    /**
     * One row per rejected photo: its name and why it was rejected.
     */
    public static class RvTxtAdapter extends BaseQuickAdapter<DefectPicDto> {

        public RvTxtAdapter(List<DefectPicDto> data) {
            super(R.layout.item_rv_activity_reject_info_txt, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DefectPicDto item) {
            TextView nameTv = (TextView) helper.getView(R.id.item_rv_activity_reject_info_name_tv);
            TextView msgTv = (TextView) helper.getView(R.id.item_rv_activity_reject_info_msg_tv);
            nameTv.setText(item.photoName);
            msgTv.setText(item.rejectMsg);
        }
    }

    /**
     * One slot per photo to take again, plus the "other" slot.
     */
    public static class RvPicAdapter extends BaseQuickAdapter<DefectPicDto> {

        public RvPicAdapter(List<DefectPicDto> data) {
            super(R.layout.item_rv_activity_reject_info_pic, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DefectPicDto item) {
            TextView nameTv = (TextView) helper.getView(R.id.item_rv_activity_reject_info_pic_tv);
            nameTv.setText(item.photoName);
        }
    }
}
