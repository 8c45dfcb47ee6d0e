package com.lanvitor.fengche.crm.model;

import com.lanvitor.fengche.sdk.addcustomerlibrary.model.SellCarDemand;

/**
 * A sell demand as the customer pages show it: the demand with the names of its codes.
 */
public class SellCarDemandVM extends SellCarDemand {
}
