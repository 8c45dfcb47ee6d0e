// Stand-in for the live-streaming SDK's signed-in user (com.vhall.business.data.UserInfo).
package com.vhall.business.data;

public class UserInfo {
    public String user_id;
    public String account;
    public String nick_name;
    public String avatar;
}
