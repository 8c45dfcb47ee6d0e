// Stand-in for the Newland card-reader SDK (com.newland.mtype, a device SDK): the reader modules a
// transaction may use.
package com.newland.mtype;

public enum ModuleType {
    COMMON_SWIPER,
    COMMON_ICCARDREADER,
    COMMON_RFCARDREADER,
    COMMON_PININPUT
}
