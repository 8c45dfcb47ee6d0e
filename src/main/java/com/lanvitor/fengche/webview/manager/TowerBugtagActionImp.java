package com.lanvitor.fengche.webview.manager;

import com.bugtags.library.Bugtags;
import com.lanvitor.fengche.fcwebviewlibrary.manager.ITowerBugtagAction;

/**
 * Tower 页面的异常上报到 Bugtags
 */
public class TowerBugtagActionImp implements ITowerBugtagAction {

    @Override
    public void sendException(Throwable throwable) {
        Bugtags.sendException(throwable);
    }
}
