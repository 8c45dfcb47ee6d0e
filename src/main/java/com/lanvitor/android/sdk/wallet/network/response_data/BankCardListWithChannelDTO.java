package com.lanvitor.android.sdk.wallet.network.response_data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The user's bank cards with the quick-pay channel each is paid through. */
public final class BankCardListWithChannelDTO implements Serializable {
    public List<BankCardDTO> bankcards = new ArrayList<>();

    public static class BankCardDTO implements Serializable {
        public String bankcardId;
        public String bank_name;
        public String bank_num;
        public String tail_num;
        public String channel;
        public boolean is_valid;
        public String iconUrl;
        public String limit_info;
        public String invalid_reason;
    }
}
