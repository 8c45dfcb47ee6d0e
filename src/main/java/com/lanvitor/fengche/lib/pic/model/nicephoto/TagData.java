/*
 * Wrapper for the list of tags that FCTagExtendImp delivers to its callback.
 */
package com.lanvitor.fengche.lib.pic.model.nicephoto;

import java.util.List;

public class TagData {
    public List<TagModel> items;
}
