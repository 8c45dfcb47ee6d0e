/*
 * Runs the order photo screen: it shows the order's pictures in a grid, lets the user add photos
 * and upload them, then saves the list to the server. onCreate reads the order id and any existing
 * picture paths from the intent and fills the adapter. Photos picked in the add dialog come back
 * through operateSucess, which hands the adapter's list to OrderPresenter for upload. The
 * presenter reports progress, success and failure per item, and each report is posted to the
 * presenter's handler with that item's ViewHolder. submit checks that every item has a big-picture
 * URL, joins the trimmed URLs and sends them with saveOrderPhotos.
 */
package com.lanvitor.fengche.ui.activity.workbench.customer.order;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.order.OrderGridViewAdapter;
import com.lanvitor.fengche.api.order.OrderDefaultApi;
import com.lanvitor.fengche.interfaces.order.OrderPresenter;
import com.lanvitor.fengche.interfaces.order.OrderView;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.util.NavigationUtils;
import com.lanvitor.fengche.lib.car.model.photo.CarPictureVO;
import com.lanvitor.fengche.retrofit.ErrorHandler;
import com.lanvitor.fengche.retrofit.RetrofitFactory;
import com.lanvitor.fengche.ui.activity.BaseActivity;
import com.lanvitor.fengche.ui.activity.workbench.appraiser.PhotoGalleryActivity;
import com.lanvitor.takephoto.OperaterCompleteInf;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 描述：订单上传照片页面
 *
 */

public class OrderPhotosActivity extends BaseActivity implements View.OnClickListener, OrderView,OperaterCompleteInf {
    /**
     * Bound by ButterKnife in onCreate. Its child views carry OrderGridViewAdapter.ViewHolder
     * tags, which the click listener and the upload callbacks read.
     */
    @BindView(R.id.order_photo_grid)
    GridView mOrderPhotoGrid;

    /**
     * Runs the uploads and owns the handler that applies per-item upload state to the grid cells.
     */
    protected OrderPresenter mOrderPresenter;
    private OrderGridViewAdapter photoAdapter;
    private OrderDefaultApi orderApi;
    private String orderId;
    private FCLoadingDialog loadingDialog;
    /**
     * Written by submit just before saveOrderPhotos sends it, so it only holds the list from the
     * latest submit.
     */
    private String picUrls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle("保存");
        setContentView(R.layout.activity_order_photos);
        // Must follow setContentView, because binding looks up the grid in the inflated layout.
        ButterKnife.bind(this);
        loadingDialog = new FCLoadingDialog(this);
        // Stays null when the extra is absent; saveOrderPhotos then sends null as the order id.
        orderId = getIntent().getStringExtra("order_id");

        ArrayList<String> pictures = getIntent().getStringArrayListExtra("pictures");
        //图片列表相关,初始化图片的presenter
        mOrderPresenter = new OrderPresenter(this);
        mOrderPresenter.onCreate(this);

        photoAdapter = new OrderGridViewAdapter(this);

        mOrderPhotoGrid.setAdapter(photoAdapter);

        // Without a pictures extra, the adapter keeps only what it built itself.
        if (pictures != null) {
            photoAdapter.addPicPaths(pictures);
        }
        mOrderPhotoGrid.setOnItemClickListener(new OrderPhotosActivity_OnPhotoItemClickListener());
        orderApi = RetrofitFactory.getDefault().create(OrderDefaultApi.class);
    }


    public GridView getGridView() {
        return mOrderPhotoGrid;
    }



    /**
     * Passes this activity as the OperaterCompleteInf callback, so the paths the user picks arrive
     * in operateSucess.
     */
    private void openAddPicDialog(int currentNumber, int maxNumber) {
        NavigationUtils.showAddCarPicDialog(this, currentNumber, maxNumber, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are acted on. Request code 3 is the gallery opened from the item
        // click listener, and its PHOTO_PATHS list replaces the adapter's contents.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 3:
                        ArrayList photoList = data.getParcelableArrayListExtra("PHOTO_PATHS");
                        photoAdapter.resetPicPaths(photoList);
                        break;
                    case 4:
                        data.getParcelableArrayListExtra("SORT_FINISH");
                        break;
                }
                break;
            default:
                break;
        }
    }



    @Override
    public void onNetError() {
        // The dialog is dismissed only while the window is attached, so a late network callback
        // after the screen has gone leaves it alone.
        if (loadingDialog != null&&attachedWindow) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void submit() {
        // Builds a comma-separated list of relative paths. For example, two items whose big URLs
        // are the fixed host prefix plus a.jpg and b.jpg give "a.jpg,b.jpg".
        StringBuffer sb = new StringBuffer();
        List<CarPictureVO> list =  photoAdapter.getList();
        for (int i = 0; i < list.size(); i++) {
            // If any single item still lacks its uploaded URL, the whole save stops with a toast
            // and nothing is sent. An empty list sends an empty string.
            if(TextUtils.isEmpty(list.get(i).getPictureBig())){
                FengCheAppLike.toast("请确认所有图片上传完成");
                return;
            }
            // The first entry gets no separator, so the result never starts with a comma.
            if(i == 0){
                sb.append(list.get(i).getPictureBig().replace("http://media-bucket.example/",""));
            }else {
               sb.append("," + list.get(i).getPictureBig().replace("http://media-bucket.example/",""));
            }
        }
        picUrls = sb.toString();
        saveOrderPhotos();

    }

    /**
     * Required by OrderView, and does nothing here.
     */
    @Override
    public void showAddCarPicDialog(Dialog dialog) {

    }

    /**
     * Required by OrderView, and does nothing here.
     */
    @Override
    public void jumpPhotoSortActivity() {

    }

    @Override
    public void updateAfterUploadFail(int index) {
        // getChildAt counts only visible children, so the adapter index is shifted by the first
        // visible position; an off-screen item returns null and its update is dropped.
        View view1 = mOrderPhotoGrid.getChildAt(index - mOrderPhotoGrid.getFirstVisiblePosition());
        if (view1 != null) {
            OrderGridViewAdapter.ViewHolder viewHolder01 = (OrderGridViewAdapter.ViewHolder) view1.getTag();
            // The ViewHolder goes in obj so the presenter's handler can update that cell. Failure
            // sends what 188, success 186 and progress 187.
            Message msg1 = Message.obtain();
            msg1.obj = viewHolder01;
            msg1.what = 188;
            mOrderPresenter.getmHandler().sendMessage(msg1);
        }
    }

    @Override
    public void updateAfterUploadSuccess(int index) {
        View view1 = mOrderPhotoGrid.getChildAt(index - mOrderPhotoGrid.getFirstVisiblePosition());
        if (view1 != null) {
            OrderGridViewAdapter.ViewHolder viewHolder01 = (OrderGridViewAdapter.ViewHolder) view1.getTag();
            Message msg1 = Message.obtain();
            msg1.obj = viewHolder01;
            msg1.what = 186;
            mOrderPresenter.getmHandler().sendMessage(msg1);
        }
    }

    /**
     * Same visible-child lookup as updateAfterUploadFail. Off-screen items get no progress update.
     */
    @Override
    public void updateWhileProcessing(int index, double completedPercentage) {
        View view1 = mOrderPhotoGrid.getChildAt(index - mOrderPhotoGrid.getFirstVisiblePosition());
        if (view1 != null) {
            OrderGridViewAdapter.ViewHolder viewHolder01 = (OrderGridViewAdapter.ViewHolder) view1.getTag();
            Message msg1 = Message.obtain();
            msg1.obj = viewHolder01;
            // The fraction is scaled to a whole percent and truncated. For example, 0.537 gives
            // arg1 53.
            msg1.arg1 = (int) (completedPercentage * 100);
            msg1.what = 187;
            mOrderPresenter.getmHandler().sendMessage(msg1);
        }
    }

    /**
     * The add tile opens the picker with the adapter's count and a limit of 100. Any other tile
     * opens the gallery on the tapped position with request code 3, so the edited list returns to
     * onActivityResult.
     */
    class OrderPhotosActivity_OnPhotoItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapterView,
                                View view, int position, long l) {
            OrderGridViewAdapter.ViewHolder viewHolder = (OrderGridViewAdapter.ViewHolder) view.getTag();
            OrderGridViewAdapter.ItemType itemType = viewHolder.type;
            if (itemType.equals(OrderGridViewAdapter.ItemType.photoAdd)) {
                openAddPicDialog(photoAdapter.getCount(), 100);
            } else {
                Intent intent = new Intent(OrderPhotosActivity.this, PhotoGalleryActivity.class);
                intent.putExtra("URLS", photoAdapter.getList());
                intent.putExtra("CURRENT_INDEX", position);
                startActivityForResult(intent, 3);
            }
        }
    }

    /**
     * Shows the loading dialog until the answer comes back. On success it toasts, returns
     * RESULT_OK and closes the screen. On a server error it stays open so the user can retry.
     */
    private void saveOrderPhotos() {
        loadingDialog.show();
        orderApi.saveMaterial(orderId, picUrls).enqueue(new retrofit2.Callback<StandRespI<Object>>() {
            @Override
            public void onResponse(Call<StandRespI<Object>> call, Response<StandRespI<Object>> response) {
                if(attachedWindow){
                    loadingDialog.dismiss();
                }
                ResponseError error = StandRespI.parseResponse(response);
                if (error == null) {
                    FengCheAppLike.toast("保存成功");
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ErrorHandler.commonError(OrderPhotosActivity.this, error);
                }
            }

            @Override
            public void onFailure(Call<StandRespI<Object>> call, Throwable t) {
                // Reuses onNetError to dismiss the loading dialog before the error is shown.
                onNetError();
                ErrorHandler.commonError(OrderPhotosActivity.this, ResponseError.networkError());
            }
        });
    }


    /**
     * New paths are appended first. The presenter is then given the adapter's whole list, not just
     * the new paths.
     */
    @Override
    public void operateSucess(List<String> data) {
        photoAdapter.addPicPaths(new ArrayList<String>(data));
        mOrderPresenter.uploadPics(photoAdapter.getList());
    }

    /**
     * Required by OperaterCompleteInf, and does nothing here.
     */
    @Override
    public void editSucces(List<String> paths) {

    }


}
