/*
 * Callback interface whose single method receives a ChanceView to bind.
 */
package unnamed;

import com.lanvitor.fengche.opportunitylibrary.bean.ChanceView;

/**
 * describe: 绑定机会的消息。
 */

public interface ChanceMessageBinder {
    void bindMessage(ChanceView chance);

}
