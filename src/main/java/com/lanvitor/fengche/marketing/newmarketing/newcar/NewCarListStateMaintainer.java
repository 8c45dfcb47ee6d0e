/*
 * Keeps the new-car search conditions in one NewCarSearch and tells whether each condition is
 * still unset. Each put…AndRefresh method writes one field and then calls the base class refresh
 * with that condition's code. These are the same codes the presenter's enterFunction switches on.
 */
package com.lanvitor.fengche.marketing.newmarketing.newcar;

import android.text.TextUtils;

import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.marketing.model.specialcar.carchoice.newcar.NewCarSearch;
import com.lanvitor.fengche.marketing.newmarketing.base.BaseStateMaintainer;
import com.lanvitor.fengche.marketing.newmarketing.base.IBaseRefreshView;

public class NewCarListStateMaintainer extends BaseStateMaintainer {

    // 检索数据
    private NewCarSearch newCarSearch = new NewCarSearch();

    public NewCarListStateMaintainer(IBaseRefreshView baseView) {
        super(baseView);
    }

    /**
     * 初始化检索数据
     *
     * @param source
     */
    public void initCarSearch(NewCarSearch source) {
        // A null source keeps the current object, so the field is never left null; a non-null
        // source is kept by reference, not copied.
        if (source != null) {
            this.newCarSearch = source;
        }
    }

    /**
     * Returns the live object, so writes made through the put methods are seen by the next search
     * that reads it.
     */
    public NewCarSearch getNewCarSearch() {
        return newCarSearch;
    }

    public String getNewCarSearchJson() {
        return SingleInstanceUtils.getGsonInstance().toJson(newCarSearch);
    }

    /**
     * 检查对应的查询条件是否仍为默认（未选择）
     *
     * @param requestCode
     * @return 未选择时为 true
     */
    public boolean isSelectedDefault(int requestCode) {
        // A null or empty field counts as unselected, and any code outside the four handled ones
        // also returns true.
        switch (requestCode) {
            case 192:
                return TextUtils.isEmpty(newCarSearch.keyWord);

            case 208:
                return TextUtils.isEmpty(newCarSearch.brandCode);

            case 214:
                return TextUtils.isEmpty(newCarSearch.vehicleType);

            case 213:
                return TextUtils.isEmpty(newCarSearch.priceRange);

            default:
                return true;
        }
    }

    /**
     * 写入搜索关键字
     *
     * @param keyword
     */
    public void putSearchKeyWordAndRefresh(String keyword) {
        // The keyword is stored as given, even null, and isSelectedDefault(192) then reports it as
        // unselected.
        newCarSearch.keyWord = keyword;
        refresh(192);
    }

    /**
     * 品牌编码
     *
     * @param brandCode
     */
    public void putBrandCodeAndRefresh(String brandCode) {
        newCarSearch.brandCode = brandCode;
        refresh(208);
    }

    /**
     * 写入车辆类型
     *
     * @param vehicleType
     */
    public void putVehicleTypeAndRefresh(String vehicleType) {
        newCarSearch.vehicleType = vehicleType;
        refresh(214);
    }

    /**
     * 写入售价区间
     *
     * @param priceRange
     */
    public void putPriceRangeAndRefresh(String priceRange) {
        newCarSearch.priceRange = priceRange;
        refresh(213);
    }
}
