package unnamed;

import android.content.Context;

/**
 * Density conversion for the workbench spacers: dp to whole pixels at the context's density.
 */
public class DensityUtil {

    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
