/*
 * Empty class with no fields or methods; instances carry no data.
 */
package com.lanvitor.fengche.model.workbench;

public class BadgeModel {
}
