package com.lanvitor.android.sdk.pureshare.open.tool;

/**
 * H5 pages the share module opens, as paths on the backend (ProtocolHelper adds the host from the
 * backend setting).
 */
public class H5PageURL {
    public static final String MINI_PROGRAM_BIND_TUTORIAL = "/h5/miniProgram/bindTutorial.html";
}
