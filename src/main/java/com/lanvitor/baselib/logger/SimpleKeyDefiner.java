/*
 * Key definer whose key is exactly the string given to its constructor.
 */
package com.lanvitor.baselib.logger;

public class SimpleKeyDefiner implements KeyDefineInterface {

    private String key = "";

    public SimpleKeyDefiner(String key) {
        this.key = key;    //simply use typeId
    }

    public String getKey() {
        return key;
    }
}
