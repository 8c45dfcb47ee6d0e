/*
 * Generic wrapper holding a list of items in a public field.
 */
package com.lanvitor.fengche.lib.article.model.base;

import java.util.List;

public class Items<T> {
    public List<T> items;
}
