package com.lanvitor.fengche.lib.car.view.photo;

import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.adapter.BatchDownloadAdapter;
import com.lanvitor.fengche.lib.car.model.photo.CarPictureVO;
import com.lanvitor.fengche.lib.car.view.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 批量下载: the car's uploaded pictures ("PRE_LIST"), ticked one by one; 下载 saves the ticked ones
 * into the app's pictures folder and tells how many were saved.
 */
public class BatchDownloadActivity extends BaseActivity {

    public interface ItemSelect {
        void select(CarPictureVO picture, int position);
    }

    private ArrayList<CarPictureVO> pictures;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.carlib_activity_batch_download);
        mTitle.setText("批量下载");
        mTitleSubmit.setVisibility(View.VISIBLE);
        pictures = getIntent().getParcelableArrayListExtra("PRE_LIST");
        if (pictures == null) {
            pictures = new ArrayList<>();
        }
        RecyclerView list = (RecyclerView) findViewById(R.id.carlib_rv_batch_download);
        list.setLayoutManager(new GridLayoutManager(this, 3));
        final BatchDownloadAdapter adapter = new BatchDownloadAdapter(pictures);
        adapter.setmItemSelect(new ItemSelect() {
            @Override
            public void select(CarPictureVO picture, int position) {
                adapter.notifyItemChanged(position);
                showChosenCount();
            }
        });
        list.setAdapter(adapter);
        showChosenCount();
    }

    private List<CarPictureVO> chosen() {
        List<CarPictureVO> chosen = new ArrayList<>();
        for (CarPictureVO picture : pictures) {
            if (picture.isChoose() && !TextUtils.isEmpty(picture.getPictureBig())) {
                chosen.add(picture);
            }
        }
        return chosen;
    }

    private void showChosenCount() {
        mTitleSubmit.setText("下载(" + chosen().size() + ")");
    }

    @Override
    protected void submit() {
        super.submit();
        final List<CarPictureVO> toSave = chosen();
        if (toSave.isEmpty()) {
            Toast.makeText(this, "请选择图片", Toast.LENGTH_SHORT).show();
            return;
        }
        final File folder = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                OkHttpClient client = new OkHttpClient();
                int saved = 0;
                for (CarPictureVO picture : toSave) {
                    if (save(client, picture.getPictureBig(), new File(folder, "car_" + System.currentTimeMillis() + "_" + saved + ".jpg"))) {
                        saved++;
                    }
                }
                final int count = saved;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(BatchDownloadActivity.this, count == toSave.size()
                                ? "已保存" + count + "张图片" : "有" + (toSave.size() - count) + "张图片下载失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }).start();
    }

    private static boolean save(OkHttpClient client, String url, File file) {
        try {
            Response response = client.newCall(new Request.Builder().url(url).build()).execute();
            try {
                if (!response.isSuccessful() || response.body() == null) {
                    return false;
                }
                file.getParentFile().mkdirs();
                InputStream in = response.body().byteStream();
                OutputStream out = new FileOutputStream(file);
                try {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    out.close();
                }
                return true;
            } finally {
                response.close();
            }
        } catch (Exception e) {
            return false;
        }
    }
}
