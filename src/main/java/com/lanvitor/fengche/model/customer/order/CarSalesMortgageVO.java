/*
 * Groups the loan terms of a car sale: down payment, loan amount, term, monthly payment and
 * service charge. Every value is kept as a String, so this class does no arithmetic, rounding or
 * format checking. Each getter returns exactly the text that was set, and any field that was never
 * set stays null.
 */
package com.lanvitor.fengche.model.customer.order;

/**
 * 车贷信息模型
 */

public class CarSalesMortgageVO {
    private String downPayment;//首付
    private String loan;//贷款
    private String loanPeriod;//贷款期限
    private String monthlyPayments;//每月还贷金额
    private String mortgageServiceCharge;//服务费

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
