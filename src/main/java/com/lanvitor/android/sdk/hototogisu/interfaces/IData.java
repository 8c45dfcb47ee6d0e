package com.lanvitor.android.sdk.hototogisu.interfaces;

/** One collected record; its fields are the log's columns (read by DataUtils). */
public interface IData {
}
