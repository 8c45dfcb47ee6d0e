/*
 * Wraps a full-screen, non-focusable PopupWindow holding a four-column grid of SelectPhotoAdapter
 * cells, built once in the constructor. Every setter and getter just forwards to the adapter, so
 * data, selection, limits and the click listener can be set before or after showing. The selection
 * read back is the adapter's own list. showAsDropDown opens the popup under an anchor and, on
 * newer releases, sizes it to the space below.
 */
package com.lanvitor.lib.tangram.view.selectphoto;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.lanvitor.lib.tangram.R;

import java.util.List;

/**
 * 电子相册：图片列表PopupWindow
 */
public class SelectPhotoPopupWindow {

    private PopupWindow popupWindow;
    private Context context;
    private SelectPhotoAdapter photoAdapter;

    public SelectPhotoPopupWindow(Context context) {
        this.context = context;
        initView();
    }

    private void initView() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.lib_tangram_pop_select_photo, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        // Four equal columns scroll vertically; the two decorations draw separate drawables
        // between rows and between columns.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false));
        DividerItemDecoration vertical = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        vertical.setDrawable(context.getResources().getDrawable(R.drawable.lib_tangram_drawable_grid_decoration_vertical));
        DividerItemDecoration horizontal = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
        horizontal.setDrawable(context.getResources().getDrawable(R.drawable.lib_tangram_drawable_grid_decoration_hor));
        recyclerView.addItemDecoration(vertical);
        recyclerView.addItemDecoration(horizontal);
        photoAdapter = new SelectPhotoAdapter();
        recyclerView.setAdapter(photoAdapter);
        // Sized MATCH_PARENT both ways and not focusable; showAsDropDown may override the height.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        popupWindow.setAnimationStyle(R.style.lib_tangram_pop_animation);
    }

    public void setPictureData(List<String> pictureList) {
        photoAdapter.setPictureList(pictureList);
    }

    public void setSelectedData(List<String> pictureList) {
        photoAdapter.setSelectedPictureList(pictureList);
    }

    public void setCountLimit(int maxCount, int minCount) {
        photoAdapter.setCountLimited(maxCount, minCount);
    }

    public void setPictureClickListener(SelectPhotoAdapter.OnPictureClickedListener pictureClickListener) {
        photoAdapter.setPictureClickListener(pictureClickListener);
    }

    public List<String> getSelectedPictureList() {
        return photoAdapter.getSelectedPictureList();
    }

    public List<String> getPictureList() {
        return photoAdapter.getPictureList();
    }

    public void showAsDropDown(View anchor, View parent) {
        // 7.0以下直接显示；7.0及以上把高度限制到 anchor 底部与 parent 底部之间
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            popupWindow.showAsDropDown(anchor, 0, 0);
            return;
        }
        // Both rects are in screen coordinates, so the difference is the distance from the
        // anchor's bottom to the parent's bottom. An anchor bottom of 200 and a parent bottom of
        // 1800 give a 1600-pixel-high popup.
        Rect rect1 = new Rect();
        anchor.getGlobalVisibleRect(rect1);
        Rect rect2 = new Rect();
        parent.getGlobalVisibleRect(rect2);
        int ho = rect2.bottom - rect1.bottom;
        popupWindow.setHeight(ho);
        popupWindow.showAsDropDown(anchor, 0, 0);
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
