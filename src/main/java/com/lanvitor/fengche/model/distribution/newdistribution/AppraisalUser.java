/*
 * A User subclass that adds no members. It only gives appraisal users a type of their own.
 */
package com.lanvitor.fengche.model.distribution.newdistribution;

import com.lanvitor.fengche.model.distribution.json.User;

public class AppraisalUser extends User {
}
