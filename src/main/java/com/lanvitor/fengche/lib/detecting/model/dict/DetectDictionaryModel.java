/*
 * Root of the detection dictionary as stored by Realm, with four sections. Appearance, skeleton
 * and upholstery share the DictionaryAreaBigModel shape, which runs from a big area through
 * BlockModel blocks to PositionModel points, then DamageOptionModel options and DamageLevelModel
 * degrees. The electromechanical section uses DictionaryElectromechanicalModel, which goes from
 * the big area straight to positions without blocks.
 */
package com.lanvitor.fengche.lib.detecting.model.dict;

import io.realm.RealmObject;

/**
 * 实体映射：检测字典
 */
public class DetectDictionaryModel extends RealmObject {

    /**
     * 外观字典信息
     */
    private DictionaryAreaBigModel appearance;

    /**
     * 机电字典信息
     */
    private DictionaryElectromechanicalModel electromechanical;

    /**
     * 骨架字典信息
     */
    private DictionaryAreaBigModel skeleton;

    /**
     * 内饰字典信息
     */
    private DictionaryAreaBigModel upholstery;

    public DictionaryAreaBigModel getAppearance() {
        return appearance;
    }

    public void setAppearance(DictionaryAreaBigModel appearance) {
        this.appearance = appearance;
    }

    /**
     * This section has a different type from the other three, so code that walks the dictionary
     * must handle it without the block level.
     */
    public DictionaryElectromechanicalModel getElectromechanical() {
        return electromechanical;
    }

    public void setElectromechanical(DictionaryElectromechanicalModel electromechanical) {
        this.electromechanical = electromechanical;
    }

    public DictionaryAreaBigModel getSkeleton() {
        return skeleton;
    }

    public void setSkeleton(DictionaryAreaBigModel skeleton) {
        this.skeleton = skeleton;
    }

    public DictionaryAreaBigModel getUpholstery() {
        return upholstery;
    }

    public void setUpholstery(DictionaryAreaBigModel upholstery) {
        this.upholstery = upholstery;
    }

}
