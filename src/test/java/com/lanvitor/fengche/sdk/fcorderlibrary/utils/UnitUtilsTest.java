package com.lanvitor.fengche.sdk.fcorderlibrary.utils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The order library's price units: a client price in 万 goes to the server in 元. */
public class UnitUtilsTest {

    @Test
    public void aClientPriceOfThreeHundredThousandWanGoesToTheServerWhole() {
        assertEquals(3000000000L, UnitUtils.getPriceFromClient(300000));
    }
}
