// Stand-in for the Android support library's ContextThemeWrapper: a context wrapping a base context with a theme.
package android.support.v7.view;

import android.content.Context;
import android.support.annotation.StyleRes;

public class ContextThemeWrapper extends android.view.ContextThemeWrapper {
    public ContextThemeWrapper(Context base, @StyleRes int themeResId) {
        super(base, themeResId);
    }
}
