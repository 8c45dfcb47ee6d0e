/*
 * Declares a single callback that receives a web page title and URL.
 */
package com.lanvitor.fengche.lib.poster.interfaces;

public interface IPosterGoMainBase {

    void addBury(final String webTitle, final String webUrl);


}
