// Stand-in for the FlowLayout of the lankton flowlayout library (cn.lankton:flowlayout), not served
// by Maven Central: the project's own wrapping layout does the work.
package cn.lankton.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

public class FlowLayout extends com.lanvitor.fengche.widget.FlowLayout {
    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
