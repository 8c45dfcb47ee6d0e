/*
 * Gson-mapped flags for a car's source type, inner (1) or outer (2), and whether a button is shown
 * and editing is allowed.
 */
package com.lanvitor.fengche.lib.car.model.assess;

import com.google.gson.annotations.SerializedName;

public class OuterSourceTypeDTO {
    public static final int CAR_SOURCE_TYPE_INNER = 1;
    public static final int CAR_SOURCE_TYPE_OUTER = 2;  //外部车源
    @SerializedName("outerSourceType")
    public int carSourceType;
    public boolean showBtn;
    public boolean canEdit;

}
