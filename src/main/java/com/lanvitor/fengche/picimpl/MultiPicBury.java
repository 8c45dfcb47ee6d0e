/*
 * Sends multi-picture tracking events behind IBury to BuryUtil, copying id to carId and URL to
 * shareUrl when they are non-empty.
 */
package com.lanvitor.fengche.picimpl;

import android.text.TextUtils;

import com.lanvitor.fengche.basiclibrary.utils.bury.BuryUtil;
import com.lanvitor.lib.tangram.base.IBury;

import java.util.HashMap;
import java.util.Map;

/**
 * @function 多图的埋点实现
 */

public class MultiPicBury implements IBury{
    @Override
    public void onBury(String controller, Map<String, String> params) {
        // The copy leaves the caller's map unchanged, and a null params makes the HashMap
        // constructor throw. The original entries are kept beside the added keys.
        Map<String, String> param = new HashMap<>(params);
        String id = params.get("id");
        if (!TextUtils.isEmpty(id)) {
            param.put("carId", id);
        }
        String url = params.get("URL");
        if (!TextUtils.isEmpty(url)) {
            param.put("shareUrl", url);
        }
        BuryUtil.addBury(controller, param);
    }

    @Override
    public void onBury(String controller) {
        BuryUtil.addBury(controller);
    }
}
