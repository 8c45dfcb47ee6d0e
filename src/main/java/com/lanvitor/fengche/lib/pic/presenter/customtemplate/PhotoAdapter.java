/*
 * Backs a grid of image thumbnails from one folder, ordered with the newest file first, and tracks
 * which full paths the user has selected. Callers load names through addDatasAndSet, which resets
 * the selection. Each tap then asks the optional SelectedChangedCallback before toggling. A new
 * selection is also refused when the image, scaled to the list row width, would exceed the GL
 * texture limit.
 */
package com.lanvitor.fengche.lib.pic.presenter.customtemplate;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.opengl.GLES10;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.Toast;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.pic.R;
import com.lanvitor.fengche.lib.pic.util.DisplayUtils;
import com.lanvitor.fengche.lib.pic.util.ImageLoaderUtils;
import com.lanvitor.fengche.lib.pic.util.ViewUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PhotoAdapter extends BaseAdapter{
    private List<String> photoPaths = new ArrayList<>();
    private String folder;
    /**
     * Holds full paths built as folder + "/" + name, not bare names, so contains checks match the
     * path built in getView.
     */
    private ArrayList<String> selectedPaths = new ArrayList<>();
    private FileTimeComparator comparator = new FileTimeComparator();
    private SelectedChangedCallback callback;
    private Context context;

    /**
     * Lets the owner veto a toggle; both methods receive the selection as it stands before the
     * change.
     */
    public interface SelectedChangedCallback {

        /**
         * 选中一个元素之前
         * 并立刻进行BeforeSelect选择回调, 若BeforeSelect进行false返回, 则停止选择
         *
         * @param selectedPaths
         */
        boolean beforeSelect(List<String> selectedPaths, String selectPath);

        /**
         * 反选元素之前进行的回调, 若beforeDeselect()返回false则停止选择
         *
         */
        boolean beforeDeselect(List<String> selectedPaths, String selectPath);

    }
    public PhotoAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the folder and the shown names and clears the selection. The sort reads each file's
     * time inside the folder, so the folder must be set before sorting.
     */
    public void addDatasAndSet(List<String> photoPaths, String folder) {
        this.selectedPaths.clear();
        this.folder = folder;
        this.photoPaths.clear();
        this.photoPaths.addAll(photoPaths);
        if (this.photoPaths.size() > 0) {
            Collections.sort(this.photoPaths, comparator);
        }
        notifyDataSetChanged();
    }

    /**
     * A raw Comparator: the items must be String names relative to the current folder.
     */
    class FileTimeComparator implements Comparator {

        @Override
        public int compare(Object lhs, Object rhs) {
            String path1 = (String) lhs;
            String path2 = (String) rhs;
            return compareByModified(path1, path2);
        }

        /**
         * 通过文件修改日期比较.
         */
        public int compareByModified(String path1, String path2) {
            File file1 = new File(folder + File.separator + path1);
            File file2 = new File(folder + File.separator + path2);
            // Compares the millisecond timestamps numerically, in reverse, so newer files come
            // first. A missing file reports 0 and sorts last.
            return Long.valueOf(file2.lastModified()).compareTo(file1.lastModified());
        }
    }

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
        Holder holder;
        // When a recycled view is passed in, the Holder stored in its tag is reused.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.piclib_item_image_grid, null);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // 获取图片全路径
        String name = photoPaths.get(position);
        final String path = folder + "/" + name;

        // 加载图片
        holder.image.setImageResource(R.drawable.piclib_placeholder);
        ImageLoaderUtils.getInstance(3, ImageLoaderUtils.Type.LIFO).loadThumbnail(path, holder.image, convertView.getContext());
        holder.selectedIcon.setVisibility(View.VISIBLE);

        if (selectedPaths.contains(path)) {
            holder.selectedIcon.setImageResource(R.drawable.piclib_appraisal_selected);
        } else {
            // 未选择
            holder.selectedIcon.setImageResource(R.drawable.piclib_appraisal_unselected);
        }

        final Holder itemHolder = holder;
        // A selected path is removed only if beforeDeselect allows it. An unselected path needs
        // beforeSelect's consent and then must pass the texture check. The captured itemHolder is
        // the one bound for this position.
        holder.image.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedPaths.contains(path)) {
                    if (callback != null) {
                        if (!callback.beforeDeselect(selectedPaths, path)) {
                            return;
                        }
                    }
                    selectedPaths.remove(path);
                    itemHolder.selectedIcon.setImageResource(R.drawable.piclib_appraisal_unselected);
                } else {
                    if (callback != null) {
                        if (!callback.beforeSelect(selectedPaths, path)) {
                            return;
                        }
                    }

                    // An image that is too tall is refused with a toast and stays unselected.
                    if(isWithinTextureLimit(path)){
                        itemHolder.selectedIcon.setImageResource(R.drawable.piclib_appraisal_selected);
                        selectedPaths.add(path);
                    }else{
                        Toast.makeText(context, "图片过长，请重新选择", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }));

        return convertView;
    }

    /**
     * Reads only the image bounds, scales the image's height to the row width (screen width minus
     * 40dp) and compares the result with the GL texture limit. For example, with a row width of
     * 960, a 1000x5000 image gives 960 × 5.0 = 4800, which is refused against a 4096 limit. A
     * 1000x2000 image gives 1920, which passes.
     */
    private boolean isWithinTextureLimit(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        int h = context.getResources().getDisplayMetrics().widthPixels - DisplayUtils.dpToPxInt(context, CustomTemplateActivity.LIST_MARGIN);
        int height = (int) (h * ((float)options.outHeight/options.outWidth));

        int outMax[] = new int[1];
        // If the query writes nothing, outMax stays at its initial 0 and only the 2048 floor
        // applies.
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, outMax, 0);
        // the scaled height must fit within the texture size limit, at least 2048
        return !((height > Math.max(outMax[0], 2048)));
    }

    public void setSelectedChangedCallback(SelectedChangedCallback callback) {
        this.callback = callback;
    }

    /**
     * Returns the live list, so later taps change the list the caller holds.
     */
    public ArrayList<String> getSelectedPath() {
        return selectedPaths;
    }

    public class Holder {
        ImageView image;
        ImageView selectedIcon;

        public Holder(View view) {
            image = (ImageView) ViewUtils.findById(view, R.id.image);
            selectedIcon = (ImageView) ViewUtils.findById(view, R.id.isselected);
        }
    }

}
