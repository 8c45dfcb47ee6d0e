package com.lanvitor.fengche.sdk.addcustomerlibrary.model.router;

/**
 * TODO
 */
public class IntentionCarRouteParams {
}
