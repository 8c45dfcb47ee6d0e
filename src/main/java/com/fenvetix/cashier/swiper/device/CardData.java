package com.fenvetix.cashier.swiper.device;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

/** What the card reader read from one card: number, tracks, IC data, the PIN block. */
public class CardData implements Serializable {

    /** A magnetic-stripe swipe or an IC (chip) card. */
    public enum CardType {
        MSC,
        ICCard
    }

    private CardType cardType = CardType.MSC;
    private String cardNo = "";
    private String expireDate = "";
    private String encTrack2 = "";
    private String encTrack3 = "";
    private String icCardSerial = "";
    private String ic55Data = "";
    private String ksn = "";
    private String pinBlock = "";
    private String randomNumber = "";

    public CardType getCardType() {
        return cardType;
    }

    public void setCardType(CardType cardType) {
        this.cardType = cardType;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardNumber() {
        return cardNo;
    }

    public String getPan() {
        return cardNo;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getEncTrack2() {
        return encTrack2;
    }

    public void setEncTrack2(String encTrack2) {
        this.encTrack2 = encTrack2;
    }

    public String getEncTrack3() {
        return encTrack3;
    }

    public void setEncTrack3(String encTrack3) {
        this.encTrack3 = encTrack3;
    }

    /** The encrypted tracks as the revocation query sends them. */
    public String getTrackData() {
        return encTrack2 + (encTrack3 == null || encTrack3.isEmpty() ? "" : "|" + encTrack3);
    }

    public String getIcCardSerial() {
        return icCardSerial;
    }

    public void setIcCardSerial(String icCardSerial) {
        this.icCardSerial = icCardSerial;
    }

    public String getCardSn() {
        return icCardSerial;
    }

    public String getIc55Data() {
        return ic55Data;
    }

    public void setIc55Data(String ic55Data) {
        this.ic55Data = ic55Data;
    }

    public String getIc55() {
        return ic55Data;
    }

    public String getKsn() {
        return ksn;
    }

    public void setKsn(String ksn) {
        this.ksn = ksn;
    }

    public String getPinBlock() {
        return pinBlock;
    }

    public void setPinBlock(String pinBlock) {
        this.pinBlock = pinBlock;
    }

    public String getRandomNumber() {
        return randomNumber;
    }

    public void setRandomNumber(String randomNumber) {
        this.randomNumber = randomNumber;
    }

    /** The card's data as a request sends them. */
    public JSONObject toJson() {
        JSONObject o = new JSONObject();
        try {
            o.put("cardType", cardType.name());
            o.put("cardNo", cardNo);
            o.put("expireDate", expireDate);
            o.put("encTrack2", encTrack2);
            o.put("encTrack3", encTrack3);
            o.put("icCardSerial", icCardSerial);
            o.put("ic55", ic55Data);
            o.put("ksn", ksn);
            o.put("pinBlock", pinBlock);
            o.put("random", randomNumber);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return o;
    }
}
