/*
 * Holds a fixed lookup from a string key to a set of related string keys, filled once when the
 * class loads by the initializer block of an anonymous HashMap subclass, and exposed as a public
 * static map.
 */
package com.lanvitor.compat;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class HostCompat {

    public static final Map<String, Set<String>> KEY_MAP = new HashMap<String, Set<String>>() {
        {
            put("audit", Collections.singleton("authorize"));
            put("certificateCenter", Collections.singleton("azeroth"));
            put("seapig", Collections.singleton("basic"));
            put("cupid", Collections.singleton("crm"));
            put("heimdall", Collections.singleton("generalOrderBaseURI"));
            // f2e is the only key mapped to several names, four in a HashSet; every other key maps
            // to a one-element, unmodifiable set from Collections.singleton.
            put("f2e", new HashSet<>(Arrays.asList("H5assets", "H5Page", "H5Server", "detect")));
            put("msgcenter", Collections.singleton("msgCenter"));
            put("oemOrder", Collections.singleton("order"));
            put("ssoServer", Collections.singleton("sso"));
            put("piebridge", Collections.singleton("upgrade"));
            put("worknumClient", Collections.singleton("worknum"));
        }
    };
}
