/*
 * Shows the image folders as a RecyclerView list. Each row has the folder's first image as a
 * cover, its name and its image count. The list given to the constructor is stored as is and not
 * copied, so changes to it show up only after the owner notifies the adapter. Taps on a cover are
 * passed as the bound ImageFolder to the listener set with setOnItemClickListener. That listener
 * must be set before the first tap.
 */
package com.lanvitor.fengche.lib.pic.presenter.customtemplate;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.pic.R;
import com.lanvitor.fengche.lib.pic.model.ImageFolder;
import com.lanvitor.fengche.lib.pic.util.ImageLoaderUtils;
import com.lanvitor.fengche.lib.pic.util.ViewUtils;

import java.util.List;

/**
 * 图片文件夹列表
 */
public class AlbumAdapter  extends RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder> {

    private List<ImageFolder> folders;

    private LayoutInflater inflater;

    private OnItemClickListener itemClickListener;

    public AlbumAdapter(Context context, List<ImageFolder> folders) {
        this.inflater = LayoutInflater.from(context);
        this.folders = folders;
    }

    @Override
    public AlbumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the parent's layout params without
        // adding the view; RecyclerView adds it itself.
        View view = inflater.inflate(R.layout.piclib_item_image_bucket, parent, false);
        return new AlbumViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AlbumViewHolder holder, int position) {
        final ImageFolder folder = folders.get(position);
        ImageLoaderUtils.getInstance(3, ImageLoaderUtils.Type.LIFO).loadImage(
                folder.getFirstImagePath(), holder.imageView);

        holder.nameView.setText(folder.getName());
        // The count is turned into a String first because TextView.setText(int) would read an int
        // as a string resource id.
        holder.countView.setText(Integer.toString(folder.getCount()));

        // Only the cover image gets a click listener, so taps elsewhere on the row do nothing.
        // itemClickListener is used without a null check and must already be set.
        holder.imageView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The folder is captured when the row is bound, so a recycled holder reports the
                // folder of its latest bind.
                itemClickListener.onclick(folder);
            }
        }));

    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {

        void onclick(ImageFolder folder);
    }

    /**
     * Caches the three child views once per inflated row, so binding does not search the view tree
     * again.
     */
    class AlbumViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView countView;
        TextView nameView;

        public AlbumViewHolder(View view) {
            super(view);

            imageView = (ImageView) ViewUtils.findById(view, R.id.image);
            countView = (TextView) ViewUtils.findById(view, R.id.count);
            nameView = (TextView) ViewUtils.findById(view, R.id.name);
        }

    }
}
