/*
 * Serializable pair of a job code and its display name.
 */
package com.lanvitor.fengche.sdk.settinglibrary.dealer.mode;

import java.io.Serializable;

public class JobModel implements Serializable{
	public String code;   //	职务Id
	public String name;   //	名称
}
