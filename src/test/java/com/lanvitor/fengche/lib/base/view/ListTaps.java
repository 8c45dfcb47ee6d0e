package com.lanvitor.fengche.lib.base.view;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.fengche.lib.base.R;

import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/** Taps a row of a picker's list once the backend's answer has filled it. */
final class ListTaps {

    private ListTaps() {
    }

    static void tap(final RecyclerView list, final String text) throws Exception {
        final View[] row = new View[1];
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 1920);
                for (int i = 0; i < list.getChildCount(); i++) {
                    View child = list.getChildAt(i);
                    TextView title = (TextView) child.findViewById(R.id.baselib_content);
                    if (title != null && text.equals(title.getText().toString())) {
                        row[0] = child;
                        return true;
                    }
                }
                return false;
            }
        });
        row[0].performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (answers come from the backend's thread). */
    private static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("the list got no answer");
    }
}
