/*
 * JSON envelope of the route table; readAndFill uses only data.
 */
package com.lanvitor.biz_router;

public class RouterWrapperDTO {
    public String success;
    public RouterDTO data;
}
