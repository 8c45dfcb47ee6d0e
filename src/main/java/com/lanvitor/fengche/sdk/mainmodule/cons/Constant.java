/*
 * Holds string keys for a startup protocol link and a preference entry, and the private
 * constructor stops anyone from creating an instance.
 */
package com.lanvitor.fengche.sdk.mainmodule.cons;

public final class Constant {
    private Constant() {}

    /** 启动时的协议链接 */
    public static final String  PROTOCOL_URI    = "_protocol";

    /** 保存由外部传递过来的uri到preference中 **/
    public static final String PREF_OUT_LINK_URI = "out_link_uri";
}
