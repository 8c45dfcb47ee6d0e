package com.lanvitor.fengche.model.setting;

import com.lanvitor.fengche.model.login.User;

import java.util.List;

/**
 * 历史登录账号: an account that logged in on this device, kept to switch accounts.
 */
public class UserInfo {

    public String id;

    public String loginName;

    public String password;

    public String nickName;

    public String potraitUrl;

    public List<String> role;

    public UserInfo addUserInfo(User user) {
        id = user.getId();
        loginName = user.getLoginName();
        password = "";
        nickName = user.getNickName();
        potraitUrl = user.getPotraitUrl();
        role = user.getRole();
        return this;
    }

    /**
     * The same account: the same login name.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserInfo)) {
            return false;
        }
        UserInfo other = (UserInfo) o;
        return loginName == null ? other.loginName == null : loginName.equals(other.loginName);
    }

    @Override
    public int hashCode() {
        return loginName == null ? 0 : loginName.hashCode();
    }
}
