/*
 * Holds one eagerly created instance reached through getInstance; createView returns null for any
 * context.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public class ViewFactory {
    private static ViewFactory instance = new ViewFactory();

    ViewFactory() {
    }

    public static ViewFactory getInstance() {
        return instance;
    }

    public View createView(Context context) {
        return null;
    }
}
