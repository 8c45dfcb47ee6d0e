/*
 * Holds five mortgage display values: down payment, loan amount, loan period, monthly payment and
 * service charge. All are Strings, stored and returned without parsing.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.model;

public class CarSalesMortgageVO {

    /**
     * downPayment : 20万
     * loan : 100万
     * loanPeriod : 36个月
     * monthlyPayments : 3.6万
     * mortgageServiceCharge : 10000
     */

    private String downPayment; // 首付
    /**
     * No field is parsed or checked, so any arithmetic is left to the caller; the sample above
     * mixes unit-suffixed text with a bare number, and both are accepted as they are.
     */
    private String loan; // 贷款金额
    private String loanPeriod; // 贷款期数
    private String monthlyPayments; // 月供
    private String mortgageServiceCharge; // 按揭服务费

    public String getDownPayment() {
        return downPayment;
    }

    public void setDownPayment(String downPayment) {
        this.downPayment = downPayment;
    }

    public String getLoan() {
        return loan;
    }

    public void setLoan(String loan) {
        this.loan = loan;
    }

    public String getLoanPeriod() {
        return loanPeriod;
    }

    public void setLoanPeriod(String loanPeriod) {
        this.loanPeriod = loanPeriod;
    }

    public String getMonthlyPayments() {
        return monthlyPayments;
    }

    public void setMonthlyPayments(String monthlyPayments) {
        this.monthlyPayments = monthlyPayments;
    }

    public String getMortgageServiceCharge() {
        return mortgageServiceCharge;
    }

    public void setMortgageServiceCharge(String mortgageServiceCharge) {
        this.mortgageServiceCharge = mortgageServiceCharge;
    }
}
