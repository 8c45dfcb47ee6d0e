/*
 * Supplies a destroy action whose onDestroy does nothing; the generic createActionImp returns the
 * typed createDestroyAction result.
 */
package unnamed;

import com.lanvitor.fengche.fcwebviewlibrary.manager.ITowerActionDestroy;
import com.lanvitor.fengche.fcwebviewlibrary.manager.ITowerActionFactory;

public class DestroyActionFactory implements ITowerActionFactory {
    @Override
    public Object createActionImp() {
        return createDestroyAction();
    }

    public ITowerActionDestroy createDestroyAction() {
        return new NoOpDestroyAction();
    }
}
