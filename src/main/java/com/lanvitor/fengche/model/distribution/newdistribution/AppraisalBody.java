/*
 * A Reserve subclass that adds no members. AppraisalMessage uses it as its body type.
 */
package com.lanvitor.fengche.model.distribution.newdistribution;

import com.lanvitor.fengche.model.distribution.json.Reserve;

public class AppraisalBody extends Reserve {
}
