package com.lanvitor.networkplugin.data;

/** One request parameter, its value URL-decoded. */
public class HttpParam {
    public String key;
    public String value;
}
