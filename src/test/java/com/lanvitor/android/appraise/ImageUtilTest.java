package com.lanvitor.android.appraise;

import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.lanvitor.android.appraise.utils.ImageUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageUtilTest {

    @Test
    public void everyLoadShowsItsOwnPlaceholderForAnEmptyAddress() {
        ImageUtil.load(new ImageView(RuntimeEnvironment.getApplication()), "", android.R.color.black);
        ImageView second = new ImageView(RuntimeEnvironment.getApplication());
        ImageUtil.load(second, "", android.R.color.black);
        assertEquals(Color.BLACK, ((ColorDrawable) second.getDrawable()).getColor());
    }
}
