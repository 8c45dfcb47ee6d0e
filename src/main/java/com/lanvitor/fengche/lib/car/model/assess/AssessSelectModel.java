/*
 * One selectable suggestion, a code with its display name, held in public fields set directly.
 */
package com.lanvitor.fengche.lib.car.model.assess;

/**
 * @Description 评估卖车的建议选项
 */

public class AssessSelectModel {

    public String code;

    public String name;
}
