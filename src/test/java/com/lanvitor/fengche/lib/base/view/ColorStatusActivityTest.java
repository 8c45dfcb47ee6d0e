package com.lanvitor.fengche.lib.base.view;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.lanvitor.fengche.lib.base.R;
import com.lanvitor.fengche.lib.base.dataaction.FCViewDataActionIMP;
import com.lanvitor.fengche.lib.base.model.dict.DictModel;
import com.lanvitor.fengche.lib.base.model.dict.DictType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class ColorStatusActivityTest {

    @After
    public void closeDictionary() {
        FCViewDataActionIMP.getINSTANCE().dataInstanceDestroy();
    }

    /** 定价选颜色: the colour tapped from the number dictionary goes back as dict_code and dict_name. */
    @Test
    public void theChosenColourGoesBack() throws Exception {
        Realm.init(RuntimeEnvironment.getApplication());
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.delete(DictModel.class);
        realm.copyToRealm(colour(DictType.CAR_COLOR, "1", "黑色"));
        realm.copyToRealm(colour(DictType.CAR_COLOR, "2", "白色"));
        realm.copyToRealm(colour(DictType.INTERIOR_COLOR, "9", "米色"));
        realm.commitTransaction();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ColorStatusActivity.class);
        intent.putExtra("activity_enter_type", "ENTER_TYPE_PRICE_COLOR");
        intent.putExtra("dict_code", "1");
        ColorStatusActivity activity = Robolectric.buildActivity(ColorStatusActivity.class, intent).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.baselib_color_list);
        assertEquals(2, list.getAdapter().getItemCount());

        ListTaps.tap(list, "白色");

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("2", shadow.getResultIntent().getStringExtra("dict_code"));
        assertEquals("白色", shadow.getResultIntent().getStringExtra("dict_name"));
    }

    private static DictModel colour(DictType type, String code, String name) {
        DictModel model = new DictModel();
        model.setType(type.toString());
        model.setCode(code);
        model.setName(name);
        return model;
    }
}
