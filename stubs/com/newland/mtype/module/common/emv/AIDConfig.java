// Stand-in for the Newland card-reader SDK (a device SDK): one application id loaded into the reader.
package com.newland.mtype.module.common.emv;

public class AIDConfig {
    private byte[] aid;

    public byte[] getAid() {
        return aid;
    }

    public void setAid(byte[] aid) {
        this.aid = aid;
    }
}
