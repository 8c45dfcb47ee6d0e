/*
 * Shows a grid of photos given as path strings and lets the user tap each one to toggle it in a
 * selected list. The owner loads data with setCarPhtotoList, which copies both lists but does not
 * itself notify the view of the change. Each tap checks the live selectedPaths list. A path equal
 * to firstPath cannot be deselected. Otherwise the optional SelectedChangedCallback is asked first
 * and can veto the change before the list and the tick icon are updated together.
 */
package com.lanvitor.fengche.lib.pic.presenter.customtemplate;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.Toast;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.pic.R;
import com.lanvitor.fengche.lib.pic.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class PickCarPhotoAdapter extends BaseAdapter {
    /**
     * The 10 is only an initial capacity, not a limit on how many paths can be selected.
     */
    private ArrayList<String> selectedPaths = new ArrayList<>(10);
    private List<String> photoPaths = new ArrayList<>();
    private SelectedChangedCallback callback;

    public PickCarPhotoAdapter() {
    }

    /**
     * Both lists are copied, so later changes to the caller's lists do not reach the adapter;
     * selected paths that are not among the photos are kept as they are.
     */
    public void setCarPhtotoList(ArrayList<String> selectedPaths, ArrayList<String> photos, String first) {
        this.selectedPaths.clear();
        this.selectedPaths.addAll(selectedPaths);
        photoPaths.clear();
        photoPaths.addAll(photos);
        // 首张图片，不可取消选中
        firstPath = first;
    }

    /**
     * Compared with TextUtils.equals, so a null value locks no photo.
     */
    private String firstPath;

    @Override
    public int getCount() {
        return photoPaths.size();
    }

    @Override
    public Object getItem(int position) {
        return photoPaths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Holder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.piclib_item_image_grid, parent, false);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Paths are given to Uri.parse directly, so an entry must already be in a form the image
        // view can load.
        final String path = photoPaths.get(position);
        holder.image.setImageURI(Uri.parse(path));
        holder.selectedIcon.setVisibility(View.VISIBLE);
        if (selectedPaths.contains(path)) {
            holder.selectedIcon.setImageResource(R.drawable.piclib_appraisal_selected);

        } else {
            holder.selectedIcon.setImageResource(R.drawable.piclib_appraisal_unselected);
        }
        // A new listener is set on every bind, so a recycled row's listener captures the current
        // position's path and holder rather than the one it was first inflated for.
        holder.image.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedPaths.contains(path)) {
                    if (TextUtils.equals(path, firstPath)) {
                        Toast.makeText(v.getContext(), "首张图片不可删除", Toast.LENGTH_SHORT).show();
                    } else {
                        if (callback != null) {
                            // The callback sees the live list before the removal, so its size
                            // still counts this path.
                            boolean delete = callback.beforeDeselect(selectedPaths, path);
                            if (!delete) {
                                return;
                            }
                        }
                        // remove(Object) drops only the first matching entry.
                        selectedPaths.remove(path);
                        holder.selectedIcon.setImageResource(R.drawable.piclib_appraisal_unselected);
                    }
                } else {
                    if (callback != null) {
                        // As with deselection, the list passed in does not yet contain this path.
                        boolean b = callback.beforeSelect(selectedPaths, path);
                        if (!b) {
                            return;
                        }
                    }
                    holder.selectedIcon.setImageResource(R.drawable.piclib_appraisal_selected);
                    selectedPaths.add(path);
                }
            }
        }));
        return convertView;
    }

    public class Holder {
        SimpleDraweeView image;
        ImageView selectedIcon;

        public Holder(View convertView) {
            image = (SimpleDraweeView) ViewUtils.findById(convertView, R.id.image);
            selectedIcon = (ImageView) ViewUtils.findById(convertView, R.id.isselected);
        }
    }

    public void setSelectedChangedCallback(SelectedChangedCallback callback) {
        this.callback = callback;
    }

    public interface SelectedChangedCallback {

        /**
         * @param currSelectList 当前选中列表
         * @param imagePath      要操作的路径
         * @return true, 确认选择; false, 不允许选择
         */
        boolean beforeSelect(List<String> currSelectList, String imagePath);

        /**
         * @param currSelectList 当前选中列表
         * @param imagePath      要操作的路径
         * @return true, 确认不选; false, 不允许不选
         */
        boolean beforeDeselect(List<String> currSelectList, String imagePath);

    }

    /**
     * Returns the adapter's own list, not a copy, so later taps keep changing what the caller
     * holds.
     */
    public ArrayList<String> getSelectedPath() {
        return selectedPaths;
    }
}
