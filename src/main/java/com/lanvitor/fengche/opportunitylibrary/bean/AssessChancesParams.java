/*
 * Request parameters that pair an owner id or account with a list of customer ids.
 */
package com.lanvitor.fengche.opportunitylibrary.bean;

import java.util.ArrayList;
import java.util.List;

public class AssessChancesParams  {
    private String belongIdOrAccount = "";
    private List<String> customerIds ;

    public String getBelongIdOrAccount() {
        return belongIdOrAccount;
    }

    public void setBelongIdOrAccount(String belongIdOrAccount) {
        this.belongIdOrAccount = belongIdOrAccount;
    }

    public List<String> getCustomerIds() {
        // The list is created lazily, so the getter never returns null, even after
        // setCustomerIds(null), and callers can add ids to it directly.
        if (null == customerIds) {
            customerIds = new ArrayList<>();
        }
        return customerIds;
    }

    public void setCustomerIds(List<String> customerIds) {
        this.customerIds = customerIds;
    }
}
