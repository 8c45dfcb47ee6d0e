package com.lanvitor.fengche.lib.poster.model;

import java.io.Serializable;

public class PosterNotifyInfo implements Serializable {
}
