package com.lanvitor.android.sdk.wallet.network.response_data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The user's earnest-money (margin) accounts. */
public final class EarnestMoneyList implements Serializable {
    public List<EarnestMoneyItem> items = new ArrayList<>();

    public static class EarnestMoneyItem implements Serializable {
        public String accountName;
        public String accountCode;
        public String businessCode;
        public String availableBalance;
        public String frozenBalance;
        public boolean showRecharge;
        public boolean showWithdraw;
    }
}
