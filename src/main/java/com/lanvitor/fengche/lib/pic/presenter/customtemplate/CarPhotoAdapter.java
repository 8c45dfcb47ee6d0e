/*
 * Backs a RecyclerView that lays out an editable car poster: an optional header picture, one row
 * per car photo, a car-info row with an "add more" button, and a QR code row with an ad line. The
 * host must call setContext, setIntent, setViewWidth, setCarPhotoList, setLastHeader and
 * setOnStartDragListener before the list binds, because binding reads all of them.
 * getItemViewType, getItemCount and onBindViewHolder share one position scheme: the header takes
 * row 0 unless removeViews ran with no header picture, which shifts every photo up one row.
 * Picking new photos or a header starts picker activities for a result, so the host activity's
 * onActivityResult must feed the choice back through the setters. Drag callbacks from
 * ItemTouchHelperAdapter reorder photoList in place.
 */
package com.lanvitor.fengche.lib.pic.presenter.customtemplate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.pic.R;
import com.lanvitor.fengche.lib.pic.util.BitmapUtils;
import com.lanvitor.fengche.lib.pic.util.DisplayUtils;
import com.lanvitor.fengche.lib.pic.util.StringUtils;
import com.lanvitor.fengche.lib.pic.util.ViewUtils;
import com.lanvitor.fengche.lib.pic.widget.ItemTouchHelperAdapter;
import com.lanvitor.fengche.lib.pic.widget.ItemTouchHelperViewHolder;
import com.lanvitor.fengche.lib.pic.widget.OnStartDragListener;

import java.util.ArrayList;
import java.util.Collections;

public class CarPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchHelperAdapter {

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; 0 is never
     * used, so it marks a position outside every range.
     */
    private static final int ITEM_HEADER = 1;
    private static final int ITEM_PHOTO = 2;
    private static final int ITEM_ADD_CAR = 3;
    private static final int ITEM_ZXING = 4;

    /**
     * Request codes passed to startActivityForResult, so the host activity can tell a car-photo
     * pick from a header pick in onActivityResult.
     */
    private static final int CAR_IMAGE_REQUEST_CODE = 110;
    private static final int HEADER_IMAGE_REQUEST_CODE = 0x5;

    /**
     * The adapter's own copy of the photo paths; setCarPhotoList replaces its contents rather than
     * the reference, so later changes to the caller's list don't reach it, and drags and deletes
     * change only this copy.
     */
    private ArrayList<String> photoList = new ArrayList<>();
    /**
     * Row width in pixels that sets the header and photo heights; it stays 0 until setViewWidth is
     * called, and then those heights come out 0 or negative.
     */
    private int viewWidth;// 条目宽度
    private String firstCarPhoto;// 第一张用来标志封面的图片
    /**
     * Source of every car field and picker argument read while binding (brand, series, price,
     * mileage, logo, QR content, gallery data).
     */
    private Intent intent;
    private String lastHeader;// 头部图片路径
    private String adText;// 广告语
    private Activity activity;// 页面上下文
    private OnStartDragListener dragListener;// 拖拽监听
    /**
     * Rows beyond the photos: header, car info and QR code make 3; removeViews drops it to 2 when
     * there is no header picture.
     */
    private int extraItemCount = 3;// 额外条目个数
    /**
     * Set once by removeViews and never cleared; it switches the adapter into a read-only layout
     * with no delete buttons, add button or ad editor.
     */
    private boolean viewsRemoved;// 是否需要移除某些条目

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each view type inflates its own layout; an unknown type falls through to null.
        if (viewType == ITEM_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.piclib_item_header, parent, false);
            return new HeaderViewHolder(view);
        } else if (viewType == ITEM_PHOTO) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.piclib_item_template_car_phtoto, parent, false);
            return new PhotoViewHolder(view);
        } else if (viewType == ITEM_ADD_CAR) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.piclib_item_car_info, parent, false);
            return new AddCarViewHolder(view);
        } else if (viewType == ITEM_ZXING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.piclib_item_zxing, parent, false);
            return new ZxingViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Photo rows get a fixed height, then bind the list entry that matches their row: the row
        // itself when the header row is hidden, else one row earlier. For example, with a header
        // and 3 photos, rows 1–3 bind list indices 0–2.
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).bind(lastHeader, viewWidth);
        } else if (holder instanceof PhotoViewHolder) {
            final PhotoViewHolder viewHolder = (PhotoViewHolder) holder;
            // Height is the width less 40dp, scaled by a fixed ratio. At viewWidth 1080 and
            // density 3 that is (1080 − 120) × 0.7512953 ≈ 721 px.
            int height = (int) ((viewWidth - DisplayUtils.dpToPxInt(activity, 40f))
                    * 0.7512953f);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, height);
            viewHolder.carImage.setLayoutParams(params);
            if (viewsRemoved && TextUtils.isEmpty(lastHeader)) {
                bindPhotoItem(viewHolder, position);
            } else {
                bindPhotoItem(viewHolder, position - 1);
            }
        } else if (holder instanceof AddCarViewHolder) {
            bindAddCarItem((AddCarViewHolder) holder);
        } else if (holder instanceof ZxingViewHolder) {
            bindZxingItem((ZxingViewHolder) holder);
        }
    }

    /**
     * 绑定照片类型数据到viewHolder
     *
     * @param viewHolder
     */
    private void bindPhotoItem(final PhotoViewHolder viewHolder, int position) {
        // Loads the picture, then hides the delete button for the cover photo and for every photo
        // in read-only mode.
        viewHolder.setPath(photoList.get(position));
        if (TextUtils.equals(firstCarPhoto, photoList.get(position)) || viewsRemoved) {// 如果是封面，就不显示删除按钮
            viewHolder.deleteButton.setVisibility(View.GONE);
            viewHolder.deleteButton.setBackgroundColor(Color.TRANSPARENT);
        } else {
            viewHolder.deleteButton.setVisibility(View.VISIBLE);
            viewHolder.deleteButton.setImageResource(R.drawable.piclib_ic_remove);
        }
        // Reads the current adapter position at click time instead of the bound one, so the right
        // entry goes even after drags have moved rows; the minus one skips the header row.
        // notifyDataSetChanged also rebinds the car-info row, so its six-photo limit state
        // updates.
        viewHolder.deleteButton.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = viewHolder.getAdapterPosition();
                photoList.remove(position - 1);
                notifyDataSetChanged();
            }
        }));

        // Any drag event over the picture asks the listener to start an item drag, so
        // setOnStartDragListener must come first. Returning false means the view gets no further
        // events for that drag.
        viewHolder.carImage.setOnDragListener(new View.OnDragListener() {
            @Override
            public boolean onDrag(View v, DragEvent event) {
                dragListener.onStartDrag(viewHolder);
                return false;
            }
        });
    }

    /**
     * 绑定第二个车辆信息类型的条目
     *
     * @param holder
     */
    private void bindAddCarItem(final AddCarViewHolder holder) {
        // In read-only mode the add button is hidden, but the car details below are still filled
        // in.
        if (viewsRemoved) {
            holder.addLayout.setVisibility(View.GONE);
        }
        if (intent != null) {
            String brand = intent.getStringExtra("car_brand");
            String series = intent.getStringExtra("car_series");
            // A series that starts with the brand is shown alone to avoid repeating it. For
            // example, brand "A" with series "A B" shows "A B" rather than "A A B".
            String text = brand + " " + series;
            // 车系有可能以车品牌开头
            if (series.contains(brand) && (series.indexOf(brand) == 0)) {
                text = series;
            }
            String price = intent.getStringExtra("price");
            String mileage = intent.getStringExtra("mileage");
            String firstPlateDate;
            // Registration date and mileage are joined with " | " only when both are non-empty;
            // otherwise the two values are run together with no separator.
            if (!TextUtils.isEmpty(intent.getStringExtra("licenseRegistDate"))
                    && !TextUtils.isEmpty(mileage)) {
                firstPlateDate = intent.getStringExtra("licenseRegistDate") + " | " + mileage;
            } else {
                firstPlateDate = intent.getStringExtra("licenseRegistDate") + mileage;
            }
            String logoUri = intent.getStringExtra("shopLogo");

            holder.brandText.setText(text);
            holder.priceText.setText(price);
            holder.dateText.setText(firstPlateDate);
            holder.logoView.setImageURI(Uri.parse(logoUri));
        }
        // At six photos, the same limit the picker is given, the button is disabled and greyed
        // out; below six it is enabled with the orange outline. Pre-16 devices use the older
        // setBackgroundDrawable.
        if (photoList.size() >= 6) {
            holder.addText.setEnabled(false);
            holder.addText.setText("\u6700\u591a\u53ea\u80fd\u6dfb\u52a06\u5f20");
            holder.addText.setTextColor(ContextCompat.getColor(activity,R.color.piclib_grey));
            holder.addIcon.setImageResource(R.drawable.piclib_ic_add_more_small_gray);
            holder.addLayout.setBackgroundColor(ContextCompat.getColor(activity,R.color.piclib_grey_bg_light));
        } else {
            holder.addText.setEnabled(true);
            holder.addText.setText("\u6dfb\u52a0\u66f4\u591a\u8f66\u8f86\u56fe\u7247");
            holder.addText.setTextColor(ContextCompat.getColor(activity,R.color.base_fc_c1));
            holder.addIcon.setImageResource(R.drawable.piclib_ic_add_more_small);
            if (Build.VERSION.SDK_INT < 16) {
                holder.addLayout.setBackgroundDrawable(ContextCompat.getDrawable(activity,R.drawable.piclib_bg_orange_line));
            } else {
                holder.addLayout.setBackground(ContextCompat.getDrawable(activity,R.drawable.piclib_bg_orange_line));
            }
        }
        // 添加更多车辆图片
        holder.addLayout.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 保存新入的车源图片不可删除字段
                String temp = intent.getStringExtra("carImage");
                // 保存传入的图库数据data
                ArrayList<String> data = intent.getStringArrayListExtra("car_pic_data");
                // 进入图库，结果返回到onActivityResult方法
                Intent intent = new Intent(activity, PickCarActivity.class);
                intent.putExtra("currentIndex", 0);
                intent.putExtra("limit", 6);
                intent.putExtra("CAR_PIC_NOT_DELETE", temp);// 车源图片不可删除
                intent.putStringArrayListExtra("car_pic_data", data);// 图库数据
                intent.putStringArrayListExtra("CAR_PIC_DATA_SELECTED", photoList);// 已选中的图片
                activity.startActivityForResult(intent, CAR_IMAGE_REQUEST_CODE);
            }
        }));
    }

    /**
     * 绑定广告语和二维码等
     *
     * @param holder
     */
    private void bindZxingItem(final ZxingViewHolder holder) {
        // The QR content is the "carSourceImage" extra with the query "sharechannel=mt" appended,
        // drawn at 350 × 350.
        Bitmap image = createQrBitmap(intent.getStringExtra("carSourceImage"), 350, 350);
        holder.zxingImage.setImageBitmap(image);
        // In read-only mode the editor and close icon are hidden. With no ad text, the centred
        // "know more" label gets a fingerprint icon scaled to 100 × 100 px. With ad text, a new
        // grey 12sp TextView showing it is added to the ad layout.
        if (viewsRemoved) {// 需要移除某些条目的时候
            holder.adClose.setVisibility(View.GONE);
            if (TextUtils.isEmpty(adText)) {// 如果没有数据的话，显示指纹图标的了解更多
                holder.adEdit.setVisibility(View.GONE);
                holder.knowMore.setGravity(Gravity.CENTER);
                Bitmap originBitmap = ((BitmapDrawable) ContextCompat.getDrawable(
                        activity, R.drawable.piclib_ic_fingerprint)).getBitmap();
                Bitmap icon = Bitmap.createScaledBitmap(originBitmap, 100, 100, false);
                Drawable drawable = new BitmapDrawable(activity.getResources(), icon);
                // setCompoundDrawables draws nothing unless the drawable has bounds, so they are
                // set from its intrinsic size.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                holder.knowMore.setCompoundDrawables(null, drawable, null, null);
            } else {// 如果有数据的话，把文字显示了
                holder.adEdit.setVisibility(View.GONE);
                TextView adTextView = new TextView(activity);
                adTextView.setTextColor(ContextCompat.getColor(activity,R.color.base_fc_c4));
                adTextView.setTextSize(12);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                holder.adLayout.addView(adTextView, params);
                adTextView.setText(adText);
            }
        }
        // 广告语输入监听
        holder.adEdit.addTextChangedListener(new TextWatcher() {

            // Time of the last length warning, kept per watcher so the toast shows at most once
            // every 2000 ms.
            private long lastToastTime;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                holder.adClose.setVisibility(View.GONE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Input over 80 characters loses its last character. For example, typing an 81st
                // character deletes it again; the deletion fires this callback once more, but at
                // length 80 it stops. The getLayout check skips calls made before the field is
                // laid out.
                if (holder.adEdit.getLayout() != null && holder.adEdit.getText().length() > 80) {
                    if (System.currentTimeMillis() - lastToastTime > 2000) {// 防止频繁弹出toast
                        Toast.makeText(activity, "最多输入80个字", Toast.LENGTH_SHORT).show();
                        lastToastTime = System.currentTimeMillis();
                    }
                    holder.adEdit.getText().delete(holder.adEdit.getText().length() - 1, holder.adEdit.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Saves the typed text in adText, so a later rebind in read-only mode can show it.
                // The close icon comes back only when the field is empty.
                adText = holder.adEdit.getText().toString();
                if (TextUtils.isEmpty(adText)) {
                    holder.adClose.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Two position schemes. With no header row, and 3 photos: 0–2 photos, 3 car info, 4 QR
        // code. With the header row: 0 header, 1–3 photos, 4 car info, 5 QR code.
        if (viewsRemoved && TextUtils.isEmpty(lastHeader)) {
            if (position >= 0 && position < photoList.size()) { // 照片
                return ITEM_PHOTO;
            } else if (position == photoList.size()) { // 车辆信息
                return ITEM_ADD_CAR;
            } else if (position == photoList.size() + 1) { // 二维码
                return ITEM_ZXING;
            }
        } else {
            if (position == 0) { // 头部海报
                return ITEM_HEADER;
            }else if (position >= 1 && position <= photoList.size()) { // 照片
                return ITEM_PHOTO;
            } else if (position == photoList.size() + 1) { // 车辆信息
                return ITEM_ADD_CAR;
            } else if (position == photoList.size() + 2) { // 二维码
                return ITEM_ZXING;
            }

        }
        return 0;
    }

    @Override
    public int getItemCount() {
        // Photos plus the extra rows, so the count matches the scheme in getItemViewType only
        // while extraItemCount agrees with the current header state.
        return photoList.size() + extraItemCount;
    }

    @Override
    public void onItemDismiss(int position) {
        // Removes the list entry at the given index and notifies only that row.
        photoList.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Adapter positions are one ahead of list indices because of the header row. For example,
        // moving row 2 to row 3 swaps list indices 1 and 2. Moves outside the photo range change
        // nothing, but true is still returned.
        if (fromPosition >= 1 && toPosition <= photoList.size()) {
            Collections.swap(photoList, fromPosition - 1, toPosition - 1);
            notifyItemMoved(fromPosition, toPosition);
        }
        return true;
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView addText;// 添加头部图片按钮
        TextView hintText;// 添加头部图片提示
        SimpleDraweeView image;// 头部图片
        LinearLayout layout;// 头部背景
        String imageUri;// 图片的uri

        public HeaderViewHolder(View itemView) {
            super(itemView);
            layout = (LinearLayout) ViewUtils.findById(itemView, R.id.rl_header);
            image = (SimpleDraweeView) ViewUtils.findById(itemView, R.id.iv_header);
            addText = (TextView) ViewUtils.findById(itemView, R.id.tv_add_header);
            hintText = (TextView) ViewUtils.findById(itemView, R.id.tv_header_hint);
        }

        /** The header picture's uri, which names its row when the long picture is drawn. */
        public String getKey() {
            return imageUri;
        }

        public void bind(String lastHeader, int viewWidth) {
            // With no header picture, the box gets a fixed aspect ratio (at width 1080, 1080 ×
            // 0.7488479 ≈ 808 px) and shows the add prompts instead of the image.
            if (TextUtils.isEmpty(lastHeader)) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                        , (int) (viewWidth * 0.7488479f));
                layout.setLayoutParams(params);
                addText.setVisibility(View.VISIBLE);
                hintText.setVisibility(View.VISIBLE);
                image.setVisibility(View.GONE);
            } else {
                // 根据实际图片尺寸来设定控件尺寸
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Only the picture's size is decoded, and the box height keeps its aspect ratio.
                // For example, at viewWidth 1080 a 1200 × 800 picture gives 1080 × 800 / 1200 =
                // 720 px.
                options.inJustDecodeBounds = true;// 不读取像素，只读尺寸
                BitmapFactory.decodeFile(lastHeader, options);
                int width = options.outWidth;
                int height = options.outHeight;
                int desiredHeight = (int) (viewWidth * ((float) height / width));// 计算出期望高度
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                        , desiredHeight);
                layout.setLayoutParams(params);
                image.setLayoutParams(params);
                if (Build.VERSION.SDK_INT < 16) {
                    layout.setBackgroundDrawable(null);
                } else {
                    layout.setBackground(null);
                }
                addText.setVisibility(View.GONE);
                hintText.setVisibility(View.GONE);
                image.setVisibility(View.VISIBLE);
                imageUri = TextUtils.concat("file://", lastHeader).toString();
                Uri uri = Uri.parse(imageUri);
                image.setImageURI(uri);
            }
            // Both the add prompt and the shown picture open the picker for a single image. The
            // view's context is cast to Activity, so this holder must live inside one. The result
            // comes back with HEADER_IMAGE_REQUEST_CODE.
            addText.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener()

            {
                @Override
                public void onClick(View v) {

                    Context context = v.getContext();
                    Intent intent = new Intent(context, PickImageActivity.class);
                    intent.putExtra("current_index", 0);
                    intent.putExtra("limit", 1);
                    ((Activity) context).startActivityForResult(intent, HEADER_IMAGE_REQUEST_CODE);
                }
            }));

            image.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener()

            {
                @Override
                public void onClick(View v) {

                    Context context = v.getContext();
                    Intent intent = new Intent(context, PickImageActivity.class);
                    intent.putExtra("current_index", 0);
                    intent.putExtra("limit", 1);
                    ((Activity) context).startActivityForResult(intent, HEADER_IMAGE_REQUEST_CODE);
                }
            }));
        }

        public String getImageUri() {
            return imageUri;
        }
    }

    static class PhotoViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        SimpleDraweeView carImage;
        ImageView deleteButton;
        String path;// 对应的图片路径

        public PhotoViewHolder(View itemView) {
            super(itemView);
            carImage = (SimpleDraweeView) ViewUtils.findById(itemView, R.id.sdv_car);
            deleteButton = (ImageView) ViewUtils.findById(itemView, R.id.iv_delete);
        }

        @Override
        public void onItemSelected() {
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemClear() {
            itemView.setBackgroundColor(0);
        }

        public String getPath() {
            return path;
        }

        /** The picture's path, which names its row when the long picture is drawn. */
        public String getKey() {
            return path;
        }

        /**
         * Stores the path and loads it straight into the drawee view as a Uri.
         */
        public void setPath(String path) {
            this.path = path;
            carImage.setImageURI(Uri.parse(path));
        }
    }

    static class AddCarViewHolder extends RecyclerView.ViewHolder {
        LinearLayout addLayout;
        ImageView addIcon;
        TextView addText;
        TextView brandText;
        TextView priceText;
        TextView dateText;
        SimpleDraweeView logoView;

        public AddCarViewHolder(View itemView) {
            super(itemView);
            addLayout = (LinearLayout) ViewUtils.findById(itemView, R.id.ll_add_car);
            addIcon = (ImageView) ViewUtils.findById(itemView, R.id.iv_add_car);
            addText = (TextView) ViewUtils.findById(itemView, R.id.tv_add_car);
            brandText = (TextView) ViewUtils.findById(itemView, R.id.tv_brand);
            priceText = (TextView) ViewUtils.findById(itemView, R.id.tv_price);
            dateText = (TextView) ViewUtils.findById(itemView, R.id.tv_firstPlateDate);
            logoView = (SimpleDraweeView) ViewUtils.findById(itemView, R.id.sdv_car_logo);
        }
    }

    static class ZxingViewHolder extends RecyclerView.ViewHolder {
        ImageView zxingImage;
        EditText adEdit;
        TextView knowMore;
        RelativeLayout adLayout;
        ImageView adClose;

        public ZxingViewHolder(View itemView) {
            super(itemView);
            zxingImage = (ImageView) ViewUtils.findById(itemView, R.id.iv_zxing);
            adLayout = (RelativeLayout) ViewUtils.findById(itemView, R.id.rl_ad);
            adClose = (ImageView) ViewUtils.findById(itemView, R.id.iv_ad);
            adEdit = (EditText) ViewUtils.findById(itemView, R.id.et_ad);
            knowMore = (TextView) ViewUtils.findById(itemView, R.id.tv_know_more);
        }
    }

    /**
     * 设定数据宽度
     *
     * @param width
     */
    public void setViewWidth(int width) {
        viewWidth = width;
    }

    /**
     * 隐藏编辑相关的控件，没有头部图片时不显示头部条目
     */
    public void removeViews() {
        // Whether the header row remains is decided from lastHeader at the time of this call, so
        // setLastHeader must be called first. getItemViewType reads lastHeader on every call, so
        // changing it later leaves the item count out of step.
        viewsRemoved = true;
        if (TextUtils.isEmpty(lastHeader)) {
            extraItemCount = 2;
        } else {
            extraItemCount = 3;
        }
    }

    public void setOnStartDragListener(OnStartDragListener dragListener) {
        this.dragListener = dragListener;
    }

    public void setmFirstCarPhoto(String firstCarPhoto) {
        this.firstCarPhoto = firstCarPhoto;
    }

    public void setCarPhotoList(ArrayList<String> carPhotoList) {
        // Copies the entries into the adapter's own list; it does not notify, so the caller must
        // refresh the list afterwards.
        this.photoList.clear();
        this.photoList.addAll(carPhotoList);
    }

    public void setContext(Activity activity) {
        this.activity = activity;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    public void setLastHeader(String lastHeader) {
        this.lastHeader = lastHeader;
    }

    /**
     * 根据字符串生成二维码
     *
     * @param content
     * @param width
     * @param height
     * @return
     */
    private Bitmap createQrBitmap(String content, int width, int height) {
        // Adds the share-channel query to the content through StringUtils, then renders the result
        // as a QR image through BitmapUtils.
        String fullurl = StringUtils.appendUri(content, "sharechannel=mt");
        return BitmapUtils.createQRImage(fullurl, width, height);
    }
}
