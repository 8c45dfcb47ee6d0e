package com.fenvetix.cashier.datadefine;

import java.io.Serializable;

/** A saved (history) card: its id, number and the name the user gave it. */
public class CardInfo implements Serializable {
    private String cardId;
    private String cardNo;
    private String cardMemo;

    public String getCardId() { return cardId; }
    public void setCardId(String cardId) { this.cardId = cardId; }
    public String getCardNo() { return cardNo; }
    public void setCardNo(String cardNo) { this.cardNo = cardNo; }
    public String getCardMemo() { return cardMemo; }
    public void setCardMemo(String cardMemo) { this.cardMemo = cardMemo; }
}
