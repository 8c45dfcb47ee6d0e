package com.lanvitor.fengche.common;

/**
 * Kinds of entries on a customer or car timeline; a Track keeps the ordinal as its type.
 */
public enum TrackType {
    VISIT
}
