/*
 * Date-selection listener that hands the chosen start and end strings back as a TimeVO through the
 * tower's setResult, instead of posting them to the page.
 */
package com.lanvitor.fengche.fcwebviewlibrary.manager.timeselect;

import com.lanvitor.android.webview.Tower;
import com.lanvitor.fengche.android.sdk.basicwebview.BasicWebViewFragment;
import com.lanvitor.fengche.fcwebviewlibrary.model.TimeVO;

import java.util.Map;

/**
 * 普通的日期选择，需要做跟数据交互，有tower
 */
public class TowerRefTimeSelectImp extends SCCTimeSelectImp {
    private final Tower<Map, Object> tower;

    public static TowerRefTimeSelectImp newInstance(BasicWebViewFragment fragment,
                                                    Tower<Map, Object> tower) {
        return new TowerRefTimeSelectImp(fragment, tower);
    }

    private TowerRefTimeSelectImp(BasicWebViewFragment towerFragment,
                                  Tower<Map, Object> tower) {
        super(towerFragment);
        this.tower = tower;
    }

    @Override
    protected void onTimeSelectResult() {
        // Without a tower the selection is dropped. The base class's postBridge call never happens
        // here, because super is not called.
        if (tower != null) {
            tower.setResult(new TimeVO(mDateStart, mDateEnd));
        }
    }
}
