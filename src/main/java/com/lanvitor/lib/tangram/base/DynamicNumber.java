/*
 * Scales raw template sizes by a stored coefficient, for ints and floats.
 */
package com.lanvitor.lib.tangram.base;

/**
 * 原始宽高与数据的缩放
 */
public interface DynamicNumber {

    float getScaledCoefficient();

    void setScaledCoefficient(float coefficient);

    int getScaledInt(int input);

    float getScaledFloat(float input);
}
