/*
 * Response envelope whose data field carries a ShareModel alongside Msg's status fields.
 */
package com.lanvitor.fengche.lib.pic.model.nicephoto;

import com.lanvitor.fengche.lib.pic.model.Msg;

public class ShareModelMsg extends Msg {
    public ShareModel data;
}
