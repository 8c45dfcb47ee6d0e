/*
 * Public fields for a car ID, car URL, clipboard text and image list.
 */
package com.lanvitor.sccwebviewlib.model;

import java.util.List;

public class ShareNinePicModel {
    public String carId;
    public String carUrl;
    public String clipboard;
    public List<String> imgs;
}
