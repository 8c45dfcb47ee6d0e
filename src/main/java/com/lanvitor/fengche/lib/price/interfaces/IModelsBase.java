/*
 * Result callback for model matching: a list of ModelMatch entries, or failure.
 */
package com.lanvitor.fengche.lib.price.interfaces;

import com.lanvitor.fengche.lib.price.model.ModelMatch;

import java.util.List;

public interface IModelsBase {
    void onSuccess(List<ModelMatch> modelMatch);

    void onFailed();
}
