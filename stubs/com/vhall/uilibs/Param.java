// Stand-in for the live-streaming SDK's screen parameters (com.vhall.uilibs.Param): the fields
// the app fills before opening the watch screen.
package com.vhall.uilibs;

import java.io.Serializable;

public class Param implements Serializable {
    public String watchId;
    public String userAvatar;
    public String userVhallId;
    public String userCustomId;
    public String userName;
    public int videoBitrate;
    public int videoFrameRate;
    public int bufferSecond;
    public int pixel_type;
}
