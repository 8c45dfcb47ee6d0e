/*
 * Response envelope carrying a TemplateModel as data alongside Msg's status fields.
 */
package com.lanvitor.fengche.lib.pic.model.nicephoto;

import com.lanvitor.fengche.lib.pic.model.Msg;

public class TemplateModelMsg extends Msg {
    public TemplateModel data;
}
