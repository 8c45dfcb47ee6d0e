/*
 * Carries a user's real-name verification record, with the integer status turned into a yes or no
 * answer.
 */
package com.lanvitor.android.sdk.wallet.network.response_data;

import java.io.Serializable;

public final class RealNameInfoDTO implements Serializable {

	/** 姓名 */
	public String real_name;
	/** 身份证号码 */
	public String id_number;
	/** 手机号 */
	public String phone;
	/** 用户id */
	public String user_id;
	/** 认证状态 1:已认证 */
	public int authenticate;

	/**
	 * Only exactly 1 counts as authenticated.
	 */
	public boolean isAuthenticated() {
		return authenticate == 1;
	}
}
