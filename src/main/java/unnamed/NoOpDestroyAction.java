/*
 * A destroy action that ignores the given activity and does nothing.
 */
package unnamed;

import android.app.Activity;

import com.lanvitor.fengche.fcwebviewlibrary.manager.ITowerActionDestroy;

class NoOpDestroyAction implements ITowerActionDestroy {
    @Override
    public void onDestroy(Activity activity) {
        // do nothing
    }
}
