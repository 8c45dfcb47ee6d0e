package com.lanvitor.fengche.trademarket.model;

import android.support.annotation.Keep;

/**
 * The static content of the network car condition (getStaticContent.json). No screen reads its
 * fields, so it holds none.
 */
@Keep
public class StaticEntity {
}
