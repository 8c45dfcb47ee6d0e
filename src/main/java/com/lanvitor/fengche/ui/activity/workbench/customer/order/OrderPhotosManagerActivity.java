/*
 * Shows an order's photos in a grid, lets the user add more, and saves the set back to the server.
 * The grid is seeded from the intent's picture list; tapping the add tile opens the add-picture
 * dialog, and tapping a photo opens a gallery whose result replaces the grid's contents. Newly
 * chosen photos are appended and handed to the presenter for upload, which reports progress,
 * success or failure per position; each report is turned into a handler message for the matching
 * visible grid cell. Submitting joins the uploaded big-picture paths into one comma-separated
 * string and sends it with the order id, finishing with RESULT_OK once the server accepts it.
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
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.interfaces.order.OrderPresenter;
import com.lanvitor.fengche.interfaces.order.OrderView;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.util.NavigationUtils;
import com.lanvitor.fengche.lib.car.model.photo.CarPictureVO;
import com.lanvitor.fengche.ui.activity.workbench.appraiser.PhotoGalleryActivity;
import com.lanvitor.takephoto.OperaterCompleteInf;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderPhotosManagerActivity extends BaseActivity implements View.OnClickListener, OrderView, OperaterCompleteInf {
    @BindView(R.id.order_photo_grid)
    GridView mOrderPhotoGrid;
    private OrderGridViewAdapter gridAdapter;
    protected OrderPresenter mOrderPresenter;
    private OrderDefaultApi orderApi;
    /**
     * Read from the "order_id" extra; it is null if the caller did not supply one, and it is sent
     * as is with the save request.
     */
    private String orderId;
    /**
     * Built by submit immediately before uploadMaterials reads it.
     */
    private String photoPaths;
    private FCLoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle("保存");

        setContentView(R.layout.activity_order_photos);
        ButterKnife.bind(this);
        loadingDialog = new FCLoadingDialog(this);
        orderId = getIntent().getStringExtra("order_id");
        ArrayList<String> pictures = getIntent().getStringArrayListExtra("pictures");
        // The presenter is constructed and its onCreate called before any upload callback can
        // arrive, since those callbacks use its handler.
        mOrderPresenter = new OrderPresenter(this);
        mOrderPresenter.onCreate(this);
        gridAdapter = new OrderGridViewAdapter(this);
        mOrderPhotoGrid.setAdapter(gridAdapter);
        // The extra is absent when the caller has no pictures, leaving the grid with only what the
        // adapter shows by default.
        if (pictures!=null) {
            gridAdapter.addPicPaths(pictures);
        }
        mOrderPhotoGrid.setOnItemClickListener(new PhotoItemClickListener());
        orderApi = RetrofitFactory.getDefault().create(OrderDefaultApi.class);
    }

    public GridView getGridView() {
        return mOrderPhotoGrid;
    }

    class PhotoItemClickListener implements AdapterView.OnItemClickListener{
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // The row's view holder type tells the add tile apart from photo tiles.
            if(((OrderGridViewAdapter.ViewHolder) view.getTag()).type.equals(OrderGridViewAdapter.ItemType.photoAdd)){
                // Passes the adapter's current item count and an upper total of 100 to the dialog,
                // with this activity as the completion callback.
                openAddCarPicDialog(gridAdapter.getCount(), 100);
            }else{
                Intent intent = new Intent(OrderPhotosManagerActivity.this, PhotoGalleryActivity.class);
                // The gallery receives the whole current list and the tapped position, and its
                // result comes back under request code 3.
                intent.putExtra("URLS", gridAdapter.getList());
                intent.putExtra("CURRENT_INDEX", position);
                startActivityForResult(intent, 3);
            }
        }
    }

    private void openAddCarPicDialog(int count, int total) {
        NavigationUtils.showAddCarPicDialog(this, count, total, this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave the grid unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 3: {
                    ArrayList pictures = data.getParcelableArrayListExtra("PHOTO_PATHS");
                    gridAdapter.resetPicPaths(pictures);
                }
                break;
                case 4: {
                    data.getParcelableArrayListExtra("SORT_FINISH");
                }
            }
        }
    }

    @Override
    public void onNetError() {
        // The attachedWindow check avoids dismissing the dialog after the window is gone, where
        // Android can throw.
        if (loadingDialog != null && attachedWindow) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void submit() {
        // Every picture must have a big-picture path; one missing path shows a toast and sends
        // nothing. With paths equal to the fixed prefix plus "a.jpg" and plus "b.jpg", the loop
        // strips the prefix and builds "a.jpg,b.jpg". An empty list produces an empty string,
        // which is still sent.
        StringBuffer sb = new StringBuffer();
        List<CarPictureVO> pictures = gridAdapter.getList();
        for (int i = 0; i < pictures.size(); i++) {
            if (TextUtils.isEmpty(pictures.get(i).getPictureBig())) {
                FengCheAppLike.toast("请确认所有图片上传完成");
                return;
            }
            if (i == 0) {
                sb.append(pictures.get(i).getPictureBig().replace("http://photos.storage.example/", ""));
            } else {
                sb.append("," + pictures.get(i).getPictureBig().replace("http://photos.storage.example/", ""));
            }
        }
        photoPaths = sb.toString();
        uploadMaterials();
    }

    @Override
    public void updateAfterUploadFail(int whichPicture) {
        // getChildAt counts only visible rows, so the adapter position is shifted by the first
        // visible one: picture 7 with row 4 at the top maps to child 3. A cell scrolled off screen
        // gives null and that update is dropped.
        View view = mOrderPhotoGrid.getChildAt(whichPicture - mOrderPhotoGrid.getFirstVisiblePosition());
        if(view != null){
            OrderGridViewAdapter.ViewHolder holder = (OrderGridViewAdapter.ViewHolder) view.getTag();
            // Message.obtain takes a message from the system pool; the holder travels in obj and
            // the code in what, for the presenter's handler to act on.
            Message message = Message.obtain();
            message.obj = holder;
            message.what = 188;
            mOrderPresenter.getmHandler().sendMessage(message);
        }
    }

    @Override
    public void updateAfterUploadSuccess(int whichPicture) {
        View view = mOrderPhotoGrid.getChildAt(whichPicture - mOrderPhotoGrid.getFirstVisiblePosition());
        if(view != null){
            OrderGridViewAdapter.ViewHolder holder = (OrderGridViewAdapter.ViewHolder) view.getTag();
            Message message = Message.obtain();
            message.obj = holder;
            message.what = 186;
            mOrderPresenter.getmHandler().sendMessage(message);
        }
    }

    @Override
    public void updateWhileProcessing(int whichPicture, double progress) {
        View view = mOrderPhotoGrid.getChildAt(whichPicture - mOrderPhotoGrid.getFirstVisiblePosition());
        if(view != null){
            OrderGridViewAdapter.ViewHolder holder = (OrderGridViewAdapter.ViewHolder) view.getTag();
            Message message = Message.obtain();
            message.obj = holder;
            // The fraction becomes a whole percentage by truncation, so 0.456 becomes 45.
            message.arg1 = (int) (progress * 100);
            message.what = 187;
            mOrderPresenter.getmHandler().sendMessage(message);
        }
    }

    private void uploadMaterials() {
        loadingDialog.show();
        // The request runs asynchronously; Retrofit on Android delivers both callbacks on the main
        // thread, which is why they can touch the dialog and finish the activity directly.
        orderApi.saveMaterial(orderId, photoPaths).enqueue(new Callback<StandRespI<Object>>() {
            @Override
            public void onResponse(Call<StandRespI<Object>> call, Response<StandRespI<Object>> response) {
                if (attachedWindow) {
                    loadingDialog.dismiss();
                }
                // A null error means the response was accepted, so the activity reports success to
                // its caller and closes.
                ResponseError error = StandRespI.parseResponse(response);
                if (error == null) {
                    FengCheAppLike.toast("保存成功");
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ErrorHandler.commonError(OrderPhotosManagerActivity.this, error);
                }
            }

            @Override
            public void onFailure(Call<StandRespI<Object>> call, Throwable t) {
                // Dismisses the loading dialog through onNetError, then shows the shared
                // network-error handling.
                onNetError();
                ErrorHandler.commonError(OrderPhotosManagerActivity.this, ResponseError.networkError());
            }
        });
    }
    @Override
    public void jumpPhotoSortActivity() { }
    @Override
    public void showAddCarPicDialog(Dialog dialog) {}

    @Override
    public void operateSucess(List<String> paths) {
        // New paths are appended to the grid first, then the whole adapter list, including earlier
        // items, is passed to the presenter for upload.
        gridAdapter.addPicPaths(new ArrayList<String>(paths));
        mOrderPresenter.uploadPics(gridAdapter.getList());
    }

    @Override
    public void editSucces(List<String> paths) { }
}
