package com.lanvitor.fengche.lib.hscroll;

/**
 * What the host gives the model-picker library: where its tracking events go (unset: none are sent).
 */
public class HscrollSdk {
    public static HscrollInitInterface sHscrollInitInterface;

    /** The host's side of the library. */
    public interface HscrollInitInterface {
        /** Records one tracking event by its code. */
        void addBury(String eventCode);
    }
}
