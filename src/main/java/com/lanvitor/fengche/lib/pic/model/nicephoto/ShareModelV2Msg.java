/*
 * Response envelope carrying a ShareModelV2 as data alongside Msg's status fields.
 */
package com.lanvitor.fengche.lib.pic.model.nicephoto;

import com.lanvitor.fengche.lib.pic.model.Msg;

public class ShareModelV2Msg extends Msg {
    public ShareModelV2 data;
}
