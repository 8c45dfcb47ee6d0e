package com.lanvitor.fengche.lib.car.model;

import com.lanvitor.android.sdk.media.core.model.MediaEntity;

/**
 * Adds the photo slot name from the multi-photo result to the media entity.
 */
public class KirinMultiBean extends MediaEntity {
    public String multiType;
}
