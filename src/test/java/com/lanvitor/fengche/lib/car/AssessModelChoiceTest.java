package com.lanvitor.fengche.lib.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvitor.fengche.lib.car.model.assess.CarLibCarModelVO;
import com.lanvitor.fengche.lib.car.widget.CarModelListDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** Assessing a car: the models a VIN matched are listed by name and the one tapped is taken. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AssessModelChoiceTest {

    private static CarLibCarModelVO model(String name) {
        CarLibCarModelVO vo = new CarLibCarModelVO();
        vo.setModelName(name);
        return vo;
    }

    @Test
    public void theTappedModelIsHandedToTheAssessment() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CarLibCarModelVO first = model("2018款 1.5T 自动豪华型");
        CarLibCarModelVO second = model("2018款 1.5T 自动尊贵型");
        final CarLibCarModelVO[] picked = new CarLibCarModelVO[1];
        final CarModelListDialog dialog = new CarModelListDialog(Arrays.asList(first, second), activity);
        dialog.show("查询到匹配的vin码数据");
        dialog.setListener(new CarModelListDialog.onItemClickListener() {
            @Override
            public void onItemClick(CarLibCarModelVO item) {
                dialog.closeDialog();
                picked[0] = item;
            }
        });

        Dialog shown = ShadowDialog.getLatestDialog();
        assertEquals("查询到匹配的vin码数据",
                ((TextView) shown.findViewById(R.id.carlib_tv_dialog_car_model_title)).getText().toString());
        ListView list = (ListView) shown.findViewById(R.id.carlib_lv_dialog_car_model_adapter);
        assertEquals(2, list.getAdapter().getCount());
        TextView row = (TextView) list.getAdapter().getView(1, null, list)
                .findViewById(R.id.lib_price_car_model_adapter_item_tv);
        assertEquals("2018款 1.5T 自动尊贵型", row.getText().toString());

        list.performItemClick(row, 1, 1);

        assertSame(second, picked[0]);
        assertFalse(shown.isShowing());
    }
}
