/*
 * Event-reporting callback: an event name alone, or with string parameters.
 */
package com.lanvitor.fengche.lib.pic;

import java.util.Map;

public interface Bury {


    void onBury(String event);

    void onBury(String event, Map<String, String> params);
}
