package com.lanvitor.fengche.lib.multipic.entity;

public class TemplateContent {
    private String bigTitle;
    private String content;
    private String guidePrice;
    private String loanDownpayment;
    private String salePrice;
    private String smallTitle;
    private boolean strikethrough;
    private String title;
    public String getBigTitle() {
        return bigTitle;
    }
    public String getContent() {
        return content;
    }
    public String getGuidePrice() {
        return guidePrice;
    }
    public String getLoanDownpayment() {
        return loanDownpayment;
    }
    public String getSalePrice() {
        return salePrice;
    }
    /**
     * A missing small title reads as empty, as every caller measures and spans it.
     */
    public String getSmallTitle() {
        return smallTitle == null ? "" : smallTitle;
    }
    public String getTitle() {
        return title;
    }
    public boolean isStrikethrough() {
        return strikethrough;
    }
}
