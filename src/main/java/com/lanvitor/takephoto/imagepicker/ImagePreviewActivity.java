package com.lanvitor.takephoto.imagepicker;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitor.takephoto.ConfigManager;
import com.lanvitor.takephoto.OperaterCompleteInf;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Shows the pictures of KEY_OUT_PATHLIST one page each, starting at "position". The picture shown
 * can be deleted, or turned by 90 degrees when SHOW_ROTATE is set; on leaving, a changed list is
 * handed whole to ConfigManager's OperaterCompleteInf.editSucces.
 */
public class ImagePreviewActivity extends Activity {

    public static final String KEY_POSITION = "position";
    public static final String KEY_FROM = "key_from";
    public static final String KEY_OUT_PATHLIST = "KEY_OUT_PATHLIST";
    public static final String SHOW_TUMO = "SHOW_TUMO";
    public static final String SHOW_TAG = "SHOW_TAG";
    public static final String SHOW_ROTATE = "SHOW_ROTATE";

    private final ArrayList<String> paths = new ArrayList<>();
    private boolean changed;
    private ViewPager viewPager;
    private TextView titleView;
    private PreviewAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> given = getIntent().getStringArrayListExtra(KEY_OUT_PATHLIST);
        if (given != null) {
            paths.addAll(given);
        }
        if (paths.isEmpty()) {
            finish();
            return;
        }
        int position = Math.max(0, Math.min(getIntent().getIntExtra(KEY_POSITION, 0), paths.size() - 1));
        boolean showRotate = getIntent().getBooleanExtra(SHOW_ROTATE, true);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.BLACK);

        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        titleView = new TextView(this);
        titleView.setTextColor(Color.WHITE);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (showRotate) {
            TextView rotate = barButton("旋转");
            rotate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rotateCurrent();
                }
            });
            bar.addView(rotate);
        }
        TextView delete = barButton("删除");
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteCurrent();
            }
        });
        bar.addView(delete);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        viewPager = new ViewPager(this);
        adapter = new PreviewAdapter();
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                updateTitle();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        root.addView(viewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        viewPager.setCurrentItem(position);
        updateTitle();
    }

    private TextView barButton(String text) {
        TextView button = new TextView(this);
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setPadding(24, 24, 24, 24);
        return button;
    }

    private void updateTitle() {
        titleView.setText((viewPager.getCurrentItem() + 1) + "/" + paths.size());
    }

    public ArrayList<String> getPaths() {
        return paths;
    }

    void deleteCurrent() {
        paths.remove(viewPager.getCurrentItem());
        changed = true;
        if (paths.isEmpty()) {
            finish();
            return;
        }
        adapter.notifyDataSetChanged();
        viewPager.setCurrentItem(Math.min(viewPager.getCurrentItem(), paths.size() - 1));
        updateTitle();
    }

    /** Writes the shown picture turned by 90 degrees to a new file that takes its place. */
    void rotateCurrent() {
        int index = viewPager.getCurrentItem();
        Bitmap source = BitmapFactory.decodeFile(paths.get(index));
        if (source == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        Bitmap rotated = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        File out = new File(getCacheDir(), "takephoto_rotate_" + System.nanoTime() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            rotated.compress(Bitmap.CompressFormat.JPEG, 90, os);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        paths.set(index, out.getAbsolutePath());
        changed = true;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void finish() {
        if (changed) {
            changed = false;
            OperaterCompleteInf listener = ConfigManager.getInstence().getOperaterCompleteInf();
            if (listener != null) {
                listener.editSucces(new ArrayList<>(paths));
            }
        }
        super.finish();
    }

    private class PreviewAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            String path = paths.get(position);
            GlidePresenter.loadPic(container.getContext(), imageView, path.startsWith("/") ? "file://" + path : path);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
