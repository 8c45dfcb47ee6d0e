/*
 * Shows image folders in a RecyclerView, one row per folder with its first image as a thumbnail,
 * its name and its image count. Tapping the thumbnail hands that folder to the listener set
 * through setOnItemclickListener.
 */
package com.lanvitor.fengche.lib.base.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.R;
import com.lanvitor.fengche.lib.base.util.ImageLoaderUtils;
import com.lanvitor.fengche.lib.base.view.photo.PickImageActivity;

import java.util.List;

public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder>{

    public interface OnItemClickListener {
        void onclick(PickImageActivity.ImageFloder albumFloder);
    }

    private LayoutInflater inflater;
    /**
     * Kept by reference, not copied, so the caller must call a notify method after changing it.
     */
    private List<PickImageActivity.ImageFloder> albums;
    private OnItemClickListener itemClickListener;
    public AlbumAdapter(Context context, List<PickImageActivity.ImageFloder> albums) {
        this.inflater = LayoutInflater.from(context);
        this.albums = albums;
    }

    @Override
    public AlbumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = inflater.inflate(R.layout.baselib_item_image_bucket,parent,false);
        AlbumViewHolder holder = new AlbumViewHolder(rootView);
        return holder;
    }

    @Override
    public void onBindViewHolder(AlbumViewHolder holder, int position) {
        final PickImageActivity.ImageFloder albumFloder = albums.get(position);

        // 加载图片
        ImageLoaderUtils imageLoader = ImageLoaderUtils.getInstance(3, ImageLoaderUtils.Type.LIFO);
        imageLoader.loadImage(albumFloder.getFirstImagePath(), holder.imageView);

        // 文件夹名
        holder.nameView.setText(albumFloder.getName());
        // 文件夹图片数目
        holder.countView.setText(Integer.toString(albumFloder.getCount()));

        // Only the thumbnail is clickable, not the whole row; the listener is called without a
        // null check, so it must be set before any tap.
        holder.imageView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlbumAdapter.this.itemClickListener.onclick(albumFloder);
            }
        }));
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }

    class AlbumViewHolder extends RecyclerView.ViewHolder{
        ImageView imageView;
        TextView countView;
        TextView nameView;
        public AlbumViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.image);
            countView = (TextView) itemView.findViewById(R.id.count);
            nameView = (TextView) itemView.findViewById(R.id.name);
        }
    }



    /**
     * Replaces any earlier listener; rows already bound use the new one, since the click handler
     * reads the field at tap time.
     */
    public void setOnItemclickListener(OnItemClickListener onItemclickListener){
        this.itemClickListener = onItemclickListener;
    }
}
