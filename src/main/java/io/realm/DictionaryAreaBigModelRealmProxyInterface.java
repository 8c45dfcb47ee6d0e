/*
 * Declares getter and setter pairs in the realmGet$/realmSet$ form for two String fields and a
 * RealmList of BlockModel entries.
 */
package io.realm;

import com.lanvitor.fengche.lib.detecting.model.dict.BlockModel;

public interface DictionaryAreaBigModelRealmProxyInterface {
    public String realmGet$areaBigCode();
    public void realmSet$areaBigCode(String value);
    public String realmGet$areaBigName();
    public void realmSet$areaBigName(String value);
    public RealmList<BlockModel> realmGet$areaSmallCodeList();
    public void realmSet$areaSmallCodeList(RealmList<BlockModel> value);
}
