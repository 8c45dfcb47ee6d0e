/*
 * Holds a token string given at construction, which setToken can later replace.
 */
package com.lanvitor.fengche.eventlibrary;

public class NativeCheckRegisterEvent {
    private String token;

    public NativeCheckRegisterEvent(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
