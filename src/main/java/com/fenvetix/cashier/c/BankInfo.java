package com.fenvetix.cashier.c;

import java.io.Serializable;

/** A payee's bank account. */
public class BankInfo implements Serializable {
    public String bankName = "";
    public String bankCode = "";
    public String bankIcon = "";
    public String payeeName = "";
    public String accountNo = "";
}
