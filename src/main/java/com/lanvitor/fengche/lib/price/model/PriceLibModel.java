package com.lanvitor.fengche.lib.price.model;

import java.io.Serializable;

public class PriceLibModel implements Serializable {
}
