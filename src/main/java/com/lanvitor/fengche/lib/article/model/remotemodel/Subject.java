/*
 * Plain data holder for one subject entry in the getSubjects response: id, name and trackType.
 */
package com.lanvitor.fengche.lib.article.model.remotemodel;

public class Subject {

    /**
     * id
     */
    public int id;

    /**
     * name
     */
    public String name;

    /**
     * trackType
     */
    public String trackType;
}
