/*
 * Groups the string fields that describe a mini-program share; all are public, have no accessors,
 * and start null.
 */
package com.lanvitor.fengche.model.share;

public class MiniProgramParamsModel {

    public String entranceOpenFlag;
    public String hdImageURLString;
    public String miniDesc;
    public String miniProgramBindState;
    public String miniTitle;
    public String miniURLString;
    public String path;
    public String userName;
}
