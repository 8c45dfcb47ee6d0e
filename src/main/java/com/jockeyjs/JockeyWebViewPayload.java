package com.jockeyjs;

import java.util.HashMap;
import java.util.Map;

/** One event the page sends: its message id, type and payload (the JSON of a jockey:// URL). */
public class JockeyWebViewPayload {
    public int id;
    public String type;
    public Map<Object, Object> payload = new HashMap<Object, Object>();
}
