/*
 * Serializable copy-writing entry with an id, a title and content text.
 */
package com.lanvitor.fengche.lib.pic.model.nicephoto;

import java.io.Serializable;

public class CopyWritingModel implements Serializable{
    public String id;
    public String title;
    public String content;
}
