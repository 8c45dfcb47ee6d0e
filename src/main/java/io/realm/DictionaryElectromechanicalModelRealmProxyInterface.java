/*
 * Declares realmGet$/realmSet$ accessor pairs for the area code and name Strings and a RealmList
 * of PositionModel entries named damageCodeList.
 */
package io.realm;

import com.lanvitor.fengche.lib.detecting.model.dict.PositionModel;

public interface DictionaryElectromechanicalModelRealmProxyInterface {
    public String realmGet$areaBigCode();
    public void realmSet$areaBigCode(String value);
    public String realmGet$areaBigName();
    public void realmSet$areaBigName(String value);
    public RealmList<PositionModel> realmGet$damageCodeList();
    public void realmSet$damageCodeList(RealmList<PositionModel> value);
}
