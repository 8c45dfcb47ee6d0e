/*
 * Parses a JSON response into a model that carries a single finish URL.
 */
package com.lanvitor.sdk.transaction.model;

import android.content.Context;

import com.lanvitor.baselib.common.JsonConvertable;
import com.lanvitor.android.widgets.fullScreenSelector.util.JsonHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class ActionOrderResultModel implements JsonConvertable<ActionOrderResultModel> {

    private String finishUrl;

    public String getFinishUrl() {
        return finishUrl;
    }

    public void setFinishUrl(String finishUrl) {
        this.finishUrl = finishUrl;
    }

    @Override
    public ActionOrderResultModel fromJson(Context context, JSONObject json) throws JSONException {
        ActionOrderResultModel model=new ActionOrderResultModel();
        if (json==null){
            return null;
        }
        model.finishUrl= JsonHelper.optString(json,"finish_url");
        return model;
    }

}
