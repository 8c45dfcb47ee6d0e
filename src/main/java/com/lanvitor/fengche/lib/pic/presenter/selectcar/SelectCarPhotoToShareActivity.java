/*
 * Shows a car's photos in a three-column grid so one can be picked and opened in the online
 * template screen. The car comes either as a model in the intent, shown directly, or is loaded by
 * the presenter from a car id, with the empty layout showing loading, error or empty states and
 * retrying the query on tap. A tap highlights the photo and asks the presenter, which calls back
 * showTemplateView to start the template screen for a result.
 */
package com.lanvitor.fengche.lib.pic.presenter.selectcar;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.fengche.lib.pic.BaseActivity;
import com.lanvitor.fengche.lib.pic.MeituEnv;
import com.lanvitor.fengche.lib.pic.R;
import com.lanvitor.fengche.lib.pic.model.Msg;
import com.lanvitor.fengche.lib.pic.model.photoshare.SelectCarPhotoToShareModel;
import com.lanvitor.fengche.lib.pic.presenter.template.OnlineTemplateActivity;
import com.lanvitor.fengche.lib.pic.util.StringUtils;
import com.lanvitor.fengche.lib.pic.widget.EmptyLayout;

import java.util.ArrayList;
import java.util.List;

public class SelectCarPhotoToShareActivity extends BaseActivity implements OnItemClickListener,SelectCarContract.View {

    private SelectCarPresenter presenter;
    private RecyclerView photoList;
    private EmptyLayout emptyLayout;
    private SelectCarPhotoToShareAdapter adapter;
    private GridLayoutManager layoutManager;

    private SelectCarPhotoToShareModel carModel;
    private View selectedView;
    private String carId,platform;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The action bar must already hold the custom view from enableCustomCenterOprationTitle,
        // because styleActionBar reads its children directly.
        styleActionBar(enableCustomCenterOprationTitle(R.string.select_car_photo));
        setContentView(R.layout.piclib_activity_select_car_photo_to_share);
        emptyLayout = (EmptyLayout) findViewById(R.id.empty_layout);
        photoList = (RecyclerView) findViewById(R.id.photos_to_select);
        photoList.setHasFixedSize(true);
        photoList.setBackgroundColor(getColorRes(R.color.piclib_car_photo_share_background));
        layoutManager = new GridLayoutManager(this,3);
        photoList.setLayoutManager(layoutManager);

        platform = getIntent().getStringExtra("platform");
        carModel = getIntent().getParcelableExtra("car_model");
        carId = getIntent().getStringExtra("car_id");
        // With neither a model nor an id the screen stops here, so no adapter, presenter or retry
        // handler is set up.
        if(carModel == null && carId == null){
            emptyLayout.showCarEmpty();
            return;
        }
        adapter = new SelectCarPhotoToShareAdapter();
        adapter.setItemClickListener(this);
        photoList.setAdapter(adapter);
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.queryCarInfo();
            }
        });
        presenter = new SelectCarPresenter(platform,carId,this);
        // A passed model goes to the presenter so openTemplate can index its images without a
        // query; only without a model does start show loading and query.
        if(carModel!= null){
            presenter.setCarModel(carModel);
            if(carModel.getCarImgs() != null){
                adapter.setPhotoUrls(carModel.getCarImgs());
            }
        }else {
            presenter.start();
        }
    }

    private void styleActionBar(ActionBar actionBar){
        View view = actionBar.getCustomView();
        view.setBackgroundColor(getColorRes(R.color.piclib_car_photo_share_background));
        View back = view.findViewById(R.id.piclib_action_bar_back_icon);
        back.setVisibility(View.GONE);
        TextView backText = ((TextView) view.findViewById(R.id.piclib_action_bar_back_text));
        backText.setTextColor(getColorRes(R.color.stylelib_White));
        TextView actionBarTitle = ((TextView)view.findViewById(R.id.piclib_action_bar_title));
        actionBarTitle.setTextColor(getColorRes(R.color.stylelib_White));
    }

    @Override
    public void onNetError() {
        if(emptyLayout != null){
            emptyLayout.showError();
        }
    }

    @Override
    public void onItemClick(View v, int position) {
        //点击后高亮显示
        if(selectedView != null){
            selectedView.setSelected(false);
        }
        v.setSelected(true);
        selectedView = v;
        //打开选择模板界面
        presenter.openTemplate(position);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 7 matches the one used to start the template screen; when that screen
        // returns result code 2, this screen closes too.
        if(requestCode == 7 && resultCode == 2){
            finish();
        }
    }


    @Override
    public void showLoading() {
        emptyLayout.showLoading();
    }

    @Override
    public void showCarPhotos(List<String> imageUrls) {
        adapter.setPhotoUrls(imageUrls);
    }

    @Override
    public void showTemplateView(String imageUrl, SelectCarPhotoToShareModel model) {
        // Example: a 1080-pixel-wide screen gives 540 by 720, a 3:4 width-to-height size applied
        // to every image URL sent.
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int imageWidth = (int) (screenWidth/2f);
        int imageHeight = (int) (imageWidth*1.3333334f);
        Intent intent = new Intent(this, OnlineTemplateActivity.class);

        // carId can be null when the screen was opened with a model only; the other text extras go
        // through orEmpty so the template screen gets empty strings instead of nulls.
        intent.putExtra("car_id",carId);
        intent.putExtra("car_brand", orEmpty(model.getBrandName()));
        intent.putExtra("modelName", orEmpty(model.getModelName()));
        intent.putExtra("car_series", orEmpty(model.getSeriesName()));
        intent.putExtra("price", orEmpty(model.getPrice()));
        intent.putExtra("mileage", orEmpty(model.getMileage()));
        intent.putExtra("licenseRegistDate", orEmpty(model.getLicenseRegistDate()));
        intent.putExtra("shopLogo", orEmpty(model.getStoreIcon()));
        intent.putExtra("avatar", orEmpty(model.getAvatar()));
        intent.putExtra("carSourceImage", orEmpty(model.getCarSourceImg()));
        intent.putExtra("has_shop", MeituEnv.getInstance().hasShop());


        List<String> photos = model.getCarImgs();
        // The whole photo list, not just the chosen photo, is resized and sent; the extra is left
        // out when the model has no images.
        if(photos != null){
            ArrayList<String> resizeImages = new ArrayList<String>(photos.size());
            for(String photo : photos){
                resizeImages.add(StringUtils.resizeImgURL(photo,imageHeight,imageWidth));
            }
            intent.putStringArrayListExtra("car_pic_data", resizeImages);
        }

        String resizeImageUrl = StringUtils.resizeImgURL(imageUrl,imageHeight,imageWidth);
        intent.putExtra("carImage", resizeImageUrl);
        startActivityForResult(intent, 7);
    }

    @Override
    public void hindLoading() {
        emptyLayout.hide();
    }

    @Override
    public void showError() {
        emptyLayout.showError();
    }

    @Override
    public void handleResponseError(Msg msg) {
        handleError(msg);
    }

    @Override
    public void showEmpty() {
        emptyLayout.showCarEmpty();
    }

    @Override
    public void setPresenter(SelectCarContract.Presenter presenter) {
    }

    private String orEmpty(String str){
        return str==null? "" :str;
    }

}
