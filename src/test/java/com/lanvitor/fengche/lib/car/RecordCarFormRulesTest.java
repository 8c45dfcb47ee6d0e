package com.lanvitor.fengche.lib.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lanvitor.fengche.lib.base.model.dict.DictModel;
import com.lanvitor.fengche.lib.car.presenter.FormHelper;
import com.lanvitor.fengche.lib.car.presenter.MustInputHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** The rules the record-car form checks and fills its fields by. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecordCarFormRulesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aRequiredFieldLeftEmptyIsRefusedWithItsName() {
        MustInputHelper helper = new MustInputHelper(app);
        EditText vin = new EditText(app);
        helper.setEditViewMustInput(vin);

        assertEquals("必填", vin.getHint().toString());
        assertFalse(helper.assetInputStateEmpty(vin, "VIN码"));
        assertEquals("请填写VIN码", ShadowToast.getTextOfLatestToast());

        vin.setText("LSVAM4187C2184847");
        assertTrue(helper.assetInputStateEmpty(vin, "VIN码"));
    }

    @Test
    public void yesNoGroupsFollowTheStoredCode() {
        RadioGroup group = new RadioGroup(app);
        RadioButton yes = new RadioButton(app);
        RadioButton no = new RadioButton(app);
        group.addView(yes);
        group.addView(no);
        FormHelper form = new FormHelper();

        form.setRadioButtonsCheck(group, "1");
        assertTrue(yes.isChecked());
        assertFalse(no.isChecked());

        form.setRadioButtonsCheck(group, "0");
        assertFalse(yes.isChecked());
        assertTrue(no.isChecked());

        form.setRadioButtonsCheck(group, null);
        assertFalse(yes.isChecked());
        assertFalse(no.isChecked());
    }

    @Test
    public void dictionaryFieldsShowTheNameOfTheirCode() {
        DictModel white = new DictModel();
        white.setCode("C01");
        white.setName("白色");
        DictModel black = new DictModel();
        black.setCode("C02");
        black.setName("黑色");
        List<DictModel> colors = Arrays.asList(white, black);
        FormHelper form = new FormHelper();
        TextView color = new TextView(app);

        form.setDictTxtStr(color, "C02", null, colors);
        assertEquals("黑色", color.getText().toString());

        form.setDictTxtStr(color, "C02", "珍珠黑", colors);
        assertEquals("珍珠黑", color.getText().toString());

        form.setColorForm(color, "", "C09", null, colors);
        assertEquals("", color.getText().toString());
    }
}
