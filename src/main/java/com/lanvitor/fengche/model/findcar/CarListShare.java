package com.lanvitor.fengche.model.findcar;

import com.lanvitor.fengche.model.carlib.ShareCarList;

/**
 * The answer of the car-list share requests (getCarListShare): a list share's copy, picture and
 * link, as the stock list's share (ShareCarList) reads them.
 */
public class CarListShare extends ShareCarList {
}
