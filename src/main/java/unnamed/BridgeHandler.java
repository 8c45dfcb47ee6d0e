/*
 * Base for handlers that register Jockey callbacks for web page events; each subclass claims event
 * names in interceptEvent and reaches the channel through the fragment it was built with.
 */
package unnamed;

import com.jockeyjs.Jockey;
import com.lanvitor.android.webview.TowerFragment;

public abstract class BridgeHandler {
    protected TowerFragment mTowerFragment;

    protected BridgeHandler(TowerFragment towerFragment) {
        this.mTowerFragment = towerFragment;
    }

    /**
     * 获取当前Fragment在jockey里面桥的通道
     *
     * @return jockey
     */
    public Jockey getJockey() {
        return mTowerFragment.getJockey();
    }

    /**
     * 拦截当前webview发的事件
     *
     * @param event 事件标识
     * @return 是否拦截处理
     */
    public abstract boolean interceptEvent(String event);

    public TowerFragment getTowerFragment() {
        return mTowerFragment;
    }
}
