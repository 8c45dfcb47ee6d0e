/*
 * Holds one shared limit, MAX_COUNT, with the value 100.
 */
package com.lanvitor.fengche.marketing.specialcar.businessconst;

public interface SpecialCarConst {

    int MAX_COUNT = 100;

}
