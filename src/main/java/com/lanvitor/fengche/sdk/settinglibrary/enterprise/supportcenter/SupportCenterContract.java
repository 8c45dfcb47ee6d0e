/*
 * Declares an empty support-center contract interface that has no members.
 */
package com.lanvitor.fengche.sdk.settinglibrary.enterprise.supportcenter;

public interface SupportCenterContract {
}
