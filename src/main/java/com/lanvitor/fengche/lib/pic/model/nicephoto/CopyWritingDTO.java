/*
 * Serializable bundle of copy-writing entries plus a price and a blurred price string, filled
 * directly or built by ShareModelV2 from its older fields.
 */
package com.lanvitor.fengche.lib.pic.model.nicephoto;

import java.io.Serializable;
import java.util.List;

public class CopyWritingDTO implements Serializable{
    public String blurryPrice;
    public String price;
    public List<CopyWritingModel> copyInfo;

    public List<CopyWritingModel> getCopyInfo() {
        return copyInfo;
    }
}
