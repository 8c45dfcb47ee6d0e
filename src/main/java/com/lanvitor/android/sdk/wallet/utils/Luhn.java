/*
 * Checks a card number with the Luhn checksum after removing spaces; any other non-digit character
 * makes parseInt throw.
 */
package com.lanvitor.android.sdk.wallet.utils;

/**
 * 银行卡Luhn算法校验银行卡tool
 */
public class Luhn {
    public static boolean luhn(String cardnumber) {
        cardnumber = cardnumber.replaceAll(" ", "").trim();
        int[] cardNoArr = new int[cardnumber.length()];
        for (int i = 0; i < cardnumber.length(); i++) {
            cardNoArr[i] = Integer.parseInt(cardnumber.substring(i, i + 1));
        }
        // Doubles every second digit counting from the right, then adds the digits of the product:
        // 7 becomes 14, then 1+4=5.
        for (int i = cardNoArr.length - 2; i >= 0; i -= 2) {
            cardNoArr[i] = cardNoArr[i] << 1;
            cardNoArr[i] = cardNoArr[i] / 10 + cardNoArr[i] % 10;
        }
        int sum = 0;
        for (int i = 0; i < cardNoArr.length; i++) {
            sum += cardNoArr[i];
        }
        return sum % 10 == 0;
    }
}
