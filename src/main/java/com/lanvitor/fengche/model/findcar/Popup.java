package com.lanvitor.fengche.model.findcar;

import com.lanvitor.fengche.lib.car.model.assess.CarLibPopupVO;

/**
 * The tip shown when a car is saved (getSaveTips): the car library's popup, message and whether
 * to show it.
 */
public class Popup extends CarLibPopupVO {
}
