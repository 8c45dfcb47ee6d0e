package com.fenvetix.cashier.ui.phone.revocation;

import com.fenvetix.cashier.model.TransInfo;

import java.util.ArrayList;
import java.util.List;

/** A revocation of an earlier collection paid by card. */
public class RevocationInfo extends TransInfo {
    private String bankName = "";
    private String cardType = "";

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    /** An IC card's certificate goes to the backend after the revocation as after a payment. */
    public boolean isTcUploadNeeded() {
        return "IC".equalsIgnoreCase(cardType) || "ICCard".equalsIgnoreCase(cardType);
    }

    @Override
    public String getTransTypeName() {
        return "撤销";
    }

    @Override
    public String getRepayName() {
        return "刷卡";
    }

    /** The rows shown before the revocation is confirmed. */
    public List<String[]> getRevocationConfirmInfo(String amount, String date) {
        List<String[]> rows = new ArrayList<>();
        rows.add(new String[]{"交易类型", getTransTypeName()});
        rows.add(new String[]{"撤销金额", amount});
        rows.add(new String[]{"交易时间", date});
        rows.add(new String[]{"付款卡号", getPaymentCardNo()});
        if (bankName.length() > 0) {
            rows.add(new String[]{"发卡银行", bankName});
        }
        return rows;
    }
}
