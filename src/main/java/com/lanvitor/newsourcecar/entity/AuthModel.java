package com.lanvitor.newsourcecar.entity;

import java.io.Serializable;

/**
 * Server flags deserialized as plain booleans; a field missing from the response stays false.
 */
public final class AuthModel implements Serializable {

    /**
     * dafengche : true
     * cheshang : true
     * tangeche : true
     * personal : true
     */

    public boolean dafengche;
    public boolean cheshang;
    public boolean tangeche;
    public boolean personal;

}
