/*
 * Holds two int constants, 16 and 17, as function-type codes.
 */
package com.lanvitor.fengche.marketing.interfaces;

public interface IFunctionLimitedType {
    int TYPE_DOMAIN_CONFIG = 16;
    int TYPE_CERTIFICATION = 17;
}
