package com.lanvitor.networkplugin.data;

import java.io.Serializable;

/**
 * One captured request and its response as NetWorkPlugin records them: times in milliseconds,
 * headers and bodies as text, the activity that was in front, and the error met while reading the
 * response, if any.
 */
public class HttpDTO implements Serializable {
    public long requestTime;
    public long responseTime;
    public String url;
    public String method;
    public String requestHeader;
    public String requestBody;
    public String responseHeader;
    public String responseBody;
    public String activityName;
    public Throwable throwable;
}
