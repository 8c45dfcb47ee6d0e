/*
 * Response envelope carrying TagData as data alongside Msg's status fields.
 */
package com.lanvitor.fengche.lib.pic.model.nicephoto;

import com.lanvitor.fengche.lib.pic.model.Msg;

public class TagMsg extends Msg {
    public TagData data;
}
