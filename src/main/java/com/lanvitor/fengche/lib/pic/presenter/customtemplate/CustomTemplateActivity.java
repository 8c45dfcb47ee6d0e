/*
 * Builds one shareable long image from a list of car photos placed under a header template, then
 * saves it, compresses it and passes it to a share screen. The rows are shown in a RecyclerView,
 * and the CarPhotoAdapter lets the user reorder them by dragging through ItemTouchHelper. Saving
 * first renders every row off-screen into one tall bitmap. It then fetches each row's image
 * through Fresco on a thread pool and redraws it at its recorded offset through a Handler on the
 * main thread. The shared pendingItems map holds the rows still waiting for an image, and once it
 * is empty the bitmap is written, compressed with Luban and handed on. Results from picker screens
 * replace either the photo list or the header choice.
 */
package com.lanvitor.fengche.lib.pic.presenter.customtemplate;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.util.LruCache;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.orhanobut.logger.Logger;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.pic.BaseActivity;
import com.lanvitor.fengche.lib.pic.MeituEnv;
import com.lanvitor.fengche.lib.pic.R;
import com.lanvitor.fengche.lib.pic.presenter.SelectCarPhotoToShareResultActivity;
import com.lanvitor.fengche.lib.pic.util.BitmapUtils;
import com.lanvitor.fengche.lib.pic.util.DisplayUtils;
import com.lanvitor.fengche.lib.pic.util.ViewUtils;
import com.lanvitor.fengche.lib.pic.widget.DividerItemDecoration;
import com.lanvitor.fengche.lib.pic.widget.OnStartDragListener;
import com.lanvitor.fengche.lib.multipic.listener.SimpleItemTouchHelperCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class CustomTemplateActivity extends BaseActivity implements View.OnClickListener, OnStartDragListener {
    /**
     * This key is used both for the result extra returned to the caller and for the
     * shared-preferences entry that remembers the chosen header between launches.
     */
    public static final String LAST_HEADER = "LAST_HEADER";
    /**
     * PickCarActivity reads a String extra under this key and passes it to its adapter.
     */
    public static final String CAR_PIC_NOT_DELETE = "CAR_PIC_NOT_DELETE";

    private RecyclerView recyclerView;
    private ItemTouchHelper itemTouchHelper;
    private CarPhotoAdapter photoAdapter;
    private ArrayList<String> carPhotoList = new ArrayList<>();
    private FCLoadingDialog loadingDialog;
    private String carId;
    private String lastHeader;
    /**
     * save() builds this composite bitmap. The handler draws fetched images into it and passes it
     * to saveAndShare once no rows are pending.
     */
    private Bitmap mBitMap;
    /**
     * Only the handler's redraws use this Paint; getScreenshotFromRecyclerView draws with its own
     * local Paint.
     */
    Paint paint = new Paint();
    /**
     * This margin in dp is subtracted from the screen width to get the row width, and PhotoAdapter
     * reuses it for its texture check. It is also cast to an int and passed to the divider's
     * setBottom.
     */
    public static final float LIST_MARGIN = 40;

    public static final String PHOTO_SHARE_SAVE_PATH = "PHOTO_SHARE_SAVE_PATH";
    /**
     * Fresco delivers the subscriber callbacks on this pool, so scaling the fetched bitmaps
     * happens off the main thread.
     */
    private ExecutorService executor = Executors.newCachedThreadPool();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.piclib_activity_custom_template);
        initViews();
        bindClickListeners();
    }

    private void bindClickListeners() {
        ViewUtils.findById(this, R.id.textView_Cancel).setOnClickListener(Zeus.newEventDelegate(this));
        ViewUtils.findById(this, R.id.textView_Save).setOnClickListener(Zeus.newEventDelegate(this));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.textView_Cancel) {//取消
            finishWithResult();
        } else if (v.getId() == R.id.textView_Save) {//保存分享
            save();
        }
    }

    /**
     * 返回键
     */
    @Override
    public void onBackPressed() {
        // Back behaves like Cancel: the chosen header is returned with RESULT_OK, not as a
        // cancelled result.
        finishWithResult();
    }

    /**
     * 保存结果并返回
     */
    private void finishWithResult() {
        Intent i = new Intent();
        // Only a request-5 result sets lastHeader, so in every other case this extra is null.
        i.putExtra(LAST_HEADER, lastHeader);
        setResult(RESULT_OK, i);
        finish();
    }

    /**
     * 保存图片
     */
    private void save() {
        // The dialog stays up through the async fetches; only the Luban callbacks dismiss it.
        loadingDialog.show();
        clearPhotoViews();
        // The handler runs on the main thread, which is busy with this call, so no fetched image
        // can be drawn before mBitMap is assigned.
        mBitMap = getScreenshotFromRecyclerView(recyclerView);
    }

    /**
     * Renders every adapter row off-screen into one tall white bitmap and starts a Fresco fetch
     * for each photo or header row. Each position gets a newly created and bound holder. The
     * holder is measured at the list's width with unspecified height, captured from its drawing
     * cache and stacked below the previous row with a 30px gap. Returns null when the view has no
     * adapter.
     */
    public Bitmap getScreenshotFromRecyclerView(RecyclerView view) {
        Bitmap bigBitmap = null;
        RecyclerView.Adapter adapter = view.getAdapter();
        if (adapter != null) {
            int size = adapter.getItemCount();
            Paint paint = new Paint();
            int height = 0;
            // The cache budget, in KB, is a quarter of the maximum heap. For example, a 256 MB
            // heap is 262144 KB, giving a 65536 KB cache. sizeOf reports each bitmap as row bytes
            // times height in KB, so both sides use the same unit.
            int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
            int cacheSize = maxMemory / 4;
            LruCache<String, Bitmap> bitmaCache = new LruCache<String, Bitmap>(cacheSize) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    return bitmapSize(key, value);
                }

                protected int bitmapSize(String key, Bitmap value) {
                    return value.getRowBytes() * value.getHeight() / 1024;
                }

            };
            for (int i = 0; i < size; i++) {
                RecyclerView.ViewHolder holder = adapter.createViewHolder(view, adapter.getItemViewType(i));
                adapter.onBindViewHolder(holder, i);
                if (i == 0) {
                    // The first row is measured 30px wider than the list; every later row is
                    // measured at exactly the list's width.
                    holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth() + 30, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                } else {
                    holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                }

                if (i == 0) {
                    holder.itemView.layout(0, 0, holder.itemView.getMeasuredWidth() + 30, holder.itemView.getMeasuredHeight() + 30);
                } else {
                    holder.itemView.layout(0, 0, holder.itemView.getMeasuredWidth() - 30, holder.itemView.getMeasuredHeight() + 30);
                }

                if (holder instanceof CarPhotoAdapter.PhotoViewHolder) {
                    DrawItem item = new DrawItem();
                    item.index = i;
                    // top is the stacked height before this row. For example, rows with measured
                    // heights 200 and 300 get tops 0 and 230.
                    item.top = height;
                    // Rows after the first record a width 30px below their measured width,
                    // matching the 30px left offset they are drawn at.
                    item.width = holder.itemView.getMeasuredWidth() - (i == 0 ? 0 : 30);
                    item.height = holder.itemView.getMeasuredHeight();
                    CarPhotoAdapter.PhotoViewHolder photoViewHolder = (CarPhotoAdapter.PhotoViewHolder) holder;
                    item.key = photoViewHolder.getKey();
                    // The entry is keyed by the holder's key, which fetchPhoto also uses as the
                    // image URL, so rows with equal keys share one entry.
                    pendingItems.put(item.key, item);
                    fetchPhoto(photoViewHolder.getKey());
                } else if (holder instanceof CarPhotoAdapter.HeaderViewHolder) {
                    DrawItem item = new DrawItem();
                    item.index = i;
                    item.top = height;
                    item.width = holder.itemView.getMeasuredWidth();
                    item.height = holder.itemView.getMeasuredHeight();
                    CarPhotoAdapter.HeaderViewHolder headerViewHolder = (CarPhotoAdapter.HeaderViewHolder) holder;
                    item.key = headerViewHolder.getKey();
                    pendingItems.put(item.key, item);
                    fetchPhoto(headerViewHolder.getKey());
                }

                holder.itemView.setDrawingCacheEnabled(true);
                holder.itemView.buildDrawingCache();
                Bitmap drawingCache = holder.itemView.getDrawingCache();
                if (drawingCache != null) {
                    // Snapshots are keyed by position so the drawing loop can read them in order;
                    // a position with no cached entry is skipped when drawing.
                    bitmaCache.put(String.valueOf(i), drawingCache);
                }
                // Each row adds its measured height plus the 30px gap, so the two example rows
                // above give a total height of 230 + 330 = 560.
                height += holder.itemView.getMeasuredHeight() + 30;
            }


             // The canvas width is the list's width plus the extra 30px the first row spans.
             int mainWidth = view.getMeasuredWidth() + 30;
            try {
                bigBitmap = Bitmap.createBitmap(mainWidth, height, Bitmap.Config.ARGB_8888);
            } catch (OutOfMemoryError error) {
                Logger.w("Bitmap.createBitmap fail, Try again (%s)", error.getMessage());
                // On OutOfMemoryError the bitmap is created once more at 70% of each side, so
                // 1000x5000 becomes 700x3500. A second failure is not caught.
                bigBitmap = Bitmap.createBitmap((int) (mainWidth * 0.7), (int) (height * 0.7), Bitmap.Config.ARGB_8888);
            }
            Canvas bigCanvas = new Canvas(bigBitmap);
            bigCanvas.drawColor(Color.WHITE);

            int iHeight = 0;
            // Row 0 is drawn at its own y. Later rows are shifted 30px right and 30px down, and
            // the running y grows by each snapshot's height.
            for (int i = 0; i < size; i++) {

                Bitmap bitmap = bitmaCache.get(String.valueOf(i));
                if (bitmap != null) {
                    if (i == 0) {
                        bigCanvas.drawBitmap(bitmap, 0, iHeight, paint);
                    } else {
                        bigCanvas.drawBitmap(bitmap, 30, iHeight + 30, paint);
                    }
                    iHeight += bitmap.getHeight();
                    bitmap.recycle();
                }
            }

        }
        return bigBitmap;
    }

    /**
     * Fresco decodes the image at url and delivers the result on the executor. On success, the
     * row's DrawItem is found by the same url and the bitmap is scaled to the row's recorded width
     * and height. The item is then posted to the handler as message 1000. A failure is only
     * logged, and that key stays in pendingItems.
     */
    private void fetchPhoto(final String url) {
         ImageRequest imageRequest = ImageRequest.fromUri(url);
         ImagePipeline imagePipeline = Fresco.getImagePipeline();
         DataSource<CloseableReference<CloseableImage>> dataSource = imagePipeline.fetchDecodedImage(imageRequest, null);
         dataSource.subscribe(new BaseBitmapDataSubscriber() {
             @Override
             public void onNewResultImpl(@Nullable Bitmap bitmap) {
                 DrawItem item = pendingItems.get(url);
                 item.bitmap = BitmapUtils.createScaledBitmap(bitmap,
                         item.width,
                         item.height);
                 Message msg = handler.obtainMessage();
                 msg.obj = item;
                 msg.what = 1000;
                 handler.sendMessage(msg);
             }

             @Override
             public void onFailureImpl(DataSource dataSource) {
                 Log.d("Test", "Fail");
             }
         }, executor);



     }

    private void clearPhotoViews() {
        photoAdapter.removeViews();
    }

    private void initViews() {
        recyclerView = (RecyclerView) ViewUtils.findById(this, R.id.rv_car);
        loadingDialog = new FCLoadingDialog(this);
        initList();
    }

    /**
     * Seeds the list with the single car image from the intent, then sets up the adapter, divider
     * and drag support. The row width is the screen width minus 40dp: for example, 1080px at
     * density 3 gives 1080 − 120 = 960px. The header starts from the value last stored in shared
     * preferences, or null if none is stored.
     */
    private void initList() {

        //接收到传过来的一张车辆图片
        String firstCarPic = getIntent().getStringExtra("carImage");
        carId = getIntent().getStringExtra("car_id");
        carPhotoList.add(firstCarPic);
        int viewWidth = getResources().getDisplayMetrics().widthPixels - DisplayUtils.dpToPxInt(this, LIST_MARGIN);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, 1);
        dividerItemDecoration.setBottom((int) LIST_MARGIN);
        recyclerView.addItemDecoration(dividerItemDecoration);

        photoAdapter = new CarPhotoAdapter();
        photoAdapter.setViewWidth(viewWidth);
        photoAdapter.setLastHeader(MeituEnv.getInstance().getSharePref().getString(LAST_HEADER, null));
        photoAdapter.setmFirstCarPhoto(firstCarPic);
        photoAdapter.setCarPhotoList(carPhotoList);
        photoAdapter.setOnStartDragListener(this);
        photoAdapter.setContext(this);
        photoAdapter.setIntent(getIntent());
        recyclerView.setAdapter(photoAdapter);

        SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(photoAdapter);
        itemTouchHelper = new ItemTouchHelper(callback);
        // Attaching the helper enables the drags that onStartDrag begins.
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * 保存并分享
     */
    private void saveAndShare(Bitmap bitMap) {
        // Writes the bitmap through BitmapUtils, then compresses the file with Luban. On success
        // it opens the share result screen with the car id, source image and compressed path, and
        // finishes this activity. An empty path or a missing file stops here with a failure toast.
        BitmapUtils bitmapUtils = new BitmapUtils(CustomTemplateActivity.this);
        String path = bitmapUtils.savePicture(bitMap);

        if (TextUtils.isEmpty(path)) {
            showSaveFailed();
            return;
        }

        File file = new File(path);
        if (!file.exists()) {
            showSaveFailed();
            return;
        }
        Luban.with(this)
                .load(file)
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        loadingDialog.show();
                    }

                    @Override
                    public void onSuccess(File file) {
                        loadingDialog.dismiss();
                        Intent intent = new Intent(CustomTemplateActivity.this, SelectCarPhotoToShareResultActivity.class);
                        intent.putExtra("car_id", carId);
                        intent.putExtra("carSourceImage", getIntent().getStringExtra("carSourceImage"));
                        intent.putExtra(PHOTO_SHARE_SAVE_PATH, file.getAbsolutePath());
                        startActivity(intent);
                        Toast.makeText(CustomTemplateActivity.this, R.string.save_photo_success, Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialog.dismiss();
                        Toast.makeText(CustomTemplateActivity.this, R.string.save_photo_fail, Toast.LENGTH_SHORT).show();
                    }
                }).launch();
    }

    private void showSaveFailed() {
        Toast.makeText(this, "文件不存在，保存失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder holder) {
        // This runs through the listener given to the adapter and starts dragging the given row.
        itemTouchHelper.startDrag(holder);
    }

    @Override
    public void onNetError() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 110 replaces the whole photo list with the returned pickList. Request 5 only
        // accepts a pickList with exactly one item, which becomes the new header and is written to
        // shared preferences with a synchronous commit.
        switch (requestCode) {
            case 110: {//重新选择车辆图片
                if (resultCode == RESULT_OK) {
                    carPhotoList.clear();
                    ArrayList<String> pickList = data.getStringArrayListExtra("pickList");
                    carPhotoList.addAll(pickList);
                    photoAdapter.setCarPhotoList(carPhotoList);
                    photoAdapter.notifyDataSetChanged();
                }
                break;
            }
            case 5: {//重新选择车系/季节
                if (resultCode == RESULT_OK) {
                    ArrayList<String> pickList = data.getStringArrayListExtra("pickList");
                    if (pickList != null && pickList.size() == 1) {
                        lastHeader = pickList.get(0);
                        photoAdapter.setLastHeader(lastHeader);
                        photoAdapter.notifyDataSetChanged();
                        //缓存所选的车系/季节模板
                        MeituEnv.getInstance().getSharePref().edit().putString(LAST_HEADER, lastHeader).commit();
                    }
                }
                break;
            }
        }
    }

    // items whose images are still being loaded, keyed by image url; synchronized because the
    // fetch callbacks read it on the executor while the main thread is still adding rows
    private Map<String, DrawItem> pendingItems = Collections.synchronizedMap(new HashMap<String, DrawItem>());

    /**
     * Records where one fetched image goes on the composite: its row index, top offset, target
     * size and lookup key, plus the scaled bitmap once it has been fetched.
     */
    static class DrawItem{
        int index;
        int top;
        int width;
        int height;
        String key;
        Bitmap bitmap;
    }

    /**
     * The handler is created on the main thread, so it handles messages on the main looper. Each
     * message draws one fetched image at its row's offset and removes that row's key. Saving
     * starts when the last pending key is removed. Nothing is drawn once mBitMap has been
     * recycled.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(mBitMap.isRecycled()){
                Log.w("PicLib", "Bitmap is recycled");
                return;
            }
            DrawItem item = (DrawItem) msg.obj;
            Canvas canvas = new Canvas(mBitMap);
            if(item.index == 0){
                canvas.drawBitmap(item.bitmap, 0, item.top, paint);
            }else{
                canvas.drawBitmap(item.bitmap, 30, item.top + 30, paint);
            }
            pendingItems.remove(item.key);
            if(pendingItems.isEmpty()){
                saveAndShare(mBitMap);
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Drops queued draw messages so none is handled after the activity is destroyed.
        handler.removeMessages(1000);
        super.onDestroy();
    }
}
