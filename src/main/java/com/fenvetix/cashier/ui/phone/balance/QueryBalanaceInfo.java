package com.fenvetix.cashier.ui.phone.balance;

import com.fenvetix.cashier.model.TransInfo;
import com.fenvetix.cashier.util.CashierUtils;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** A balance query: the card asked about and the balance the bank gave. */
public class QueryBalanaceInfo extends TransInfo {
    private String cardAccount = "";
    private String balance;

    public void setCardAccount(String cardAccount) {
        this.cardAccount = cardAccount;
    }

    public String getCardAccount() {
        return cardAccount;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getBalance() {
        return balance;
    }

    @Override
    public String getTransTypeName() {
        return "余额查询";
    }

    @Override
    public String getRepayName() {
        return "查询";
    }

    @Override
    public void unpackTransResult(JSONObject o) {
        super.unpackTransResult(o);
        if (o != null && o.has("amount")) {
            balance = o.optString("amount");
        }
    }

    @Override
    public List<String[]> getConfirmInfo() {
        List<String[]> rows = new ArrayList<>();
        rows.add(new String[]{"交易类型", getTransTypeName()});
        if (!CashierUtils.isEmpty(cardAccount)) {
            rows.add(new String[]{"查询卡号", cardAccount});
        }
        return rows;
    }

    /** The rows after the query: the balance, or the reason it failed. */
    public List<String[]> getResultInfo() {
        List<String[]> rows = getConfirmInfo();
        if (resultCode == 1 && balance != null) {
            rows.add(new String[]{"可用余额", CashierUtils.formatAmount(balance)});
        } else if (!CashierUtils.isEmpty(errMsg)) {
            rows.add(new String[]{"查询结果", errMsg});
        }
        return rows;
    }
}
