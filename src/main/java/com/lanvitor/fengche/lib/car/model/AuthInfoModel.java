package com.lanvitor.fengche.lib.car.model;

import java.io.Serializable;

public class AuthInfoModel implements Serializable {
}
