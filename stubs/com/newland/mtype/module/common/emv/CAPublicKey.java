// Stand-in for the Newland card-reader SDK (a device SDK): one CA public key loaded into the reader.
package com.newland.mtype.module.common.emv;

public class CAPublicKey {
    private int index;

    public CAPublicKey(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
