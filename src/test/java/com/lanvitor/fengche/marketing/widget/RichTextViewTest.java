package com.lanvitor.fengche.marketing.widget;

import android.app.Application;
import android.util.AttributeSet;

import com.lanvitor.fengche.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** A rich text whose end offset from the layout lies past its text, as a shorter translation gives, still inflates. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RichTextViewTest {

    @Test
    public void anEndPastTheTextKeepsTheTextAsGiven() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.text, "查看协议")
                .addAttribute(R.attr.rtvBegin, "2")
                .addAttribute(R.attr.rtvEnd, "8")
                .build();
        RichTextView view = new RichTextView(RuntimeEnvironment.getApplication(), attrs);
        assertEquals("查看协议", view.getText().toString());
    }
}
