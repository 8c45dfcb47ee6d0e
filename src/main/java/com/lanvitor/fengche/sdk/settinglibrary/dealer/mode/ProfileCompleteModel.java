/*
 * Holds four profile completion flags plus jump links. isCompleted is true only when all four
 * flags are true; jumpLink plays no part in it.
 */
package com.lanvitor.fengche.sdk.settinglibrary.dealer.mode;

import java.io.Serializable;

public class ProfileCompleteModel implements Serializable {
    public boolean personalInfoCompleted;
    public boolean companyAuthenticated;
    public boolean realNameAuthenticated;
    public boolean companyInfoCompleted;

    public String[] jumpLink;

    public boolean isCompleted(){

        return personalInfoCompleted&&realNameAuthenticated&&companyAuthenticated&&companyInfoCompleted;
    }
}
