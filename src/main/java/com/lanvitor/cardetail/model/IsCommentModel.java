/*
 * Serializable holder for one public success flag, false until set.
 */
package com.lanvitor.cardetail.model;

import java.io.Serializable;

/**
 * 是否点赞
 */

public class IsCommentModel implements Serializable {
	public boolean success;
}
