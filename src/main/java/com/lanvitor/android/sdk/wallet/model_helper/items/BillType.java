/*
 * Source-only int constants that tag which kind of bill list is meant.
 */
package com.lanvitor.android.sdk.wallet.model_helper.items;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface BillType {
    int DEFAULT = 0;
    int EARNEST_MONEY = 1;
    int PENDING_SETTLEMENT = 2;       // 等待结算
}
