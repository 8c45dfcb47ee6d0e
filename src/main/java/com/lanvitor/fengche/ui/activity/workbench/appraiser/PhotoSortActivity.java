/*
 * Lets the user reorder car pictures by long-press dragging in a DynamicGridView, then returns
 * them in the new order. The grid holds one string per picture, the local path when set, else the
 * big picture URL. On completion each string in the adapter's order is matched back to its
 * CarPictureVO, which gets its dindex set to the new position.
 */
package com.lanvitor.fengche.ui.activity.workbench.appraiser;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.appraiser.MyPhotoSortGridViewAdapter;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.lib.car.model.photo.CarPictureVO;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.dynamicgrid.DynamicGridView;

import java.util.ArrayList;

public class PhotoSortActivity extends BaseActivity implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, DynamicGridView.OnDropListener {
    @BindView(R.id.photo_sort_gv)
    DynamicGridView photoSort_Gv;
    private MyPhotoSortGridViewAdapter adapter;
    /**
     * List from the caller; reordered in place and returned.
     */
    private ArrayList<CarPictureVO> pictures;

    /**
     * Result extra key for the reordered list.
     */
    public static final String SORT_FINISH = "SORT_FINISH";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.activity_photo_sort);
        ButterKnife.bind(this);
        
        initData();
        setupAdapter();

        photoSort_Gv.setOnDropListener(this);
        photoSort_Gv.setOnItemLongClickListener(this);
    }

    private void setupAdapter() {
        photoSort_Gv.setAdapter(adapter);
    }

    private void initData() {
        pictures = getIntent().getParcelableArrayListExtra("ALL_PHOTO_PATH");
        adapter = new MyPhotoSortGridViewAdapter(this, buildPathList(), 3);
    }

    /**
     * Local path is preferred, mirroring the order in which applySortOrder tries to match.
     */
    private ArrayList<String> buildPathList() {
        ArrayList<String> paths = new ArrayList<>();
        for (CarPictureVO carPictureVO : pictures) {
            paths.add(TextUtils.isEmpty(carPictureVO.getLocalPath()) ? carPictureVO.getPictureBig() : carPictureVO.getLocalPath());
        }
        return paths;
    }

    /**
     * For each adapter item in display order, takes the first picture whose local path or big URL
     * equals it, sets its dindex and appends it. Example: items [b, a] over pictures [a, b] give
     * [b with dindex 0, a with dindex 1]; an item matching no picture is skipped.
     */
    private void applySortOrder() {
        ArrayList<CarPictureVO> newPictures= new ArrayList<>();
        int size = adapter.getItems().size();
        for (int i = 0; i < size; i++) {
            for(CarPictureVO vo : pictures){
                if(!TextUtils.isEmpty(vo.getLocalPath()) && vo.getLocalPath().equals(adapter.getItems().get(i))){
                    vo.setDindex(i);//设置dindex;
                    newPictures.add(vo);
                    break;
                }else if(!TextUtils.isEmpty(vo.getPictureBig()) && vo.getPictureBig().equals(adapter.getItems().get(i))){
                    vo.setDindex(i);
                    newPictures.add(vo);
                    break;
                }
            }
        }

        // Cleared and refilled rather than reassigned, so the original list object carries the new
        // order.
        pictures.clear();
        pictures.addAll(newPictures);
    }

    @OnClick(R.id.sort_complete_tv)
    public void sort_complete_tvClick() {
        applySortOrder();
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra(SORT_FINISH, pictures);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onActionDrop() {
        photoSort_Gv.stopEditMode();
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Returning true consumes the long press so no click follows.
        photoSort_Gv.startEditMode(position);
        return true;
    }
}
