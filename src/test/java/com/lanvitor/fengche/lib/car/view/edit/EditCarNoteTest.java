package com.lanvitor.fengche.lib.car.view.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvitor.fengche.lib.car.CarLibAppProxy;
import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.model.assess.CarInforModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Editing a car: its private note is shown, changed and saved back on the car being edited. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EditCarNoteTest {

    private CarInforModel carBeingEdited(String remark) {
        CarInforModel car = new CarInforModel();
        car.setCarRemark(remark);
        CarLibAppProxy.getCarInfoMap().put("RECORD_CAR", car);
        return car;
    }

    @Test
    public void theSavedNoteGoesOnTheCarAndBackToTheCaller() {
        CarInforModel car = carBeingEdited("车辆外借");
        NoteActivity note = Robolectric.buildActivity(NoteActivity.class).setup().get();
        EditText text = (EditText) note.findViewById(R.id.carlib_et_text);
        assertEquals("车辆外借", text.getText().toString());
        assertEquals("4/500", ((TextView) note.findViewById(R.id.carlib_tv_word_limit)).getText().toString());

        text.setText("违章罚款已处理");
        note.findViewById(R.id.base_toolbar_submit).performClick();

        assertEquals("违章罚款已处理", car.getCarRemark());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(note).getResultCode());
        assertEquals("违章罚款已处理", Shadows.shadowOf(note).getResultIntent().getStringExtra("EDIT_CONTENT"));
        assertTrue(note.isFinishing());
    }

    /** Spaces around a note at its limit pass the check, and the note is saved without them. */
    @Test
    public void aNoteAtItsLimitIsSavedWithoutItsSpaces() {
        CarInforModel car = carBeingEdited("");
        NoteActivity note = Robolectric.buildActivity(NoteActivity.class).setup().get();
        StringBuilder atLimit = new StringBuilder();
        for (int i = 0; i < 500; i++) {
            atLimit.append('字');
        }
        ((EditText) note.findViewById(R.id.carlib_et_text)).setText("  " + atLimit + "  ");
        note.findViewById(R.id.base_toolbar_submit).performClick();

        assertEquals(atLimit.toString(), car.getCarRemark());
        assertEquals(atLimit.toString(), Shadows.shadowOf(note).getResultIntent().getStringExtra("EDIT_CONTENT"));
        assertTrue(note.isFinishing());
    }

    @Test
    public void aNoteOverItsLimitIsNotSaved() {
        CarInforModel car = carBeingEdited("");
        NoteActivity note = Robolectric.buildActivity(NoteActivity.class).setup().get();
        StringBuilder tooLong = new StringBuilder();
        for (int i = 0; i < 501; i++) {
            tooLong.append('字');
        }
        ((EditText) note.findViewById(R.id.carlib_et_text)).setText(tooLong);
        note.findViewById(R.id.base_toolbar_submit).performClick();

        assertEquals("最多输入500个字", ShadowToast.getTextOfLatestToast());
        assertEquals("", car.getCarRemark());
        assertFalse(note.isFinishing());
    }
}
