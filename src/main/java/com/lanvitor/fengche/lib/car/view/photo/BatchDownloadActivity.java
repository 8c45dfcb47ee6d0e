package com.lanvitor.fengche.lib.car.view.photo;

import android.app.Activity;
import com.lanvitor.fengche.lib.car.model.photo.CarPictureVO;

public class BatchDownloadActivity extends Activity {

    public interface ItemSelect {
        void select(CarPictureVO p0, int p1);
    }
}
