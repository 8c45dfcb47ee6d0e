/*
 * Two-level picker: level one lists provinces, and level two lists the city and license entries of
 * the chosen province, both read from CityModelManger. Provinces are queried lazily in onShow and
 * wrapped into levelOneItems, with the Province as each item's object. Selecting a province
 * queries its licenses, fills levelTwoItems and shows level two. Picking a level-two item stores
 * its License and submits at once, passing the chosen province and license to OnCommitListener.
 * selectedProvince and selectedLicense hold the selection state, and scrolling level one drops the
 * license.
 */
package com.lanvitor.android.widgets.fullScreenSelector.view;

import android.content.Context;
import android.widget.Toast;

import com.lanvitor.android.widgets.fullScreenSelector.R;
import com.lanvitor.android.widgets.fullScreenSelector.db.CityModelManger;
import com.lanvitor.android.widgets.fullScreenSelector.db.License;
import com.lanvitor.android.widgets.fullScreenSelector.db.Province;
import com.lanvitor.android.widgets.fullScreenSelector.model.ClassifiedItem;

import java.util.ArrayList;
import java.util.List;

public class ProvinceCityLicenseSelectView extends AbstractPCLCascadeListSelectView {

    private final String tag = "ProvinceCityLicenseSelectView";
    protected CityModelManger cityModelManger;
    private OnCommitListener commitListener;

    private Province selectedProvince = null;
    private License selectedLicense = null;

    private final List<Province> provinces = new ArrayList<>();
    private final List<License> licenses = new ArrayList<>();

    public ProvinceCityLicenseSelectView(Context context) {
        super(context);
        cityModelManger = CityModelManger.getInstance(context);
        // A null manager is only reported; loadProvinces then leaves the province list empty.
        if (cityModelManger == null) {
            Toast.makeText(context, "读取归属地数据失败", Toast.LENGTH_SHORT).show();
        }
        initViews();

    }

    @Override
    protected void onLevelOneListScroll(int position) {
        selectedLicense = null;
    }

    private void initAdapters() {
        levelOneItems.clear();
        for (Province province : provinces) {
            ClassifiedItem item = new ClassifiedItem();
            item.setLabel(province.getName());
            item.setValue("");
            // All province items share one catalog value.
            item.setCatalog(mContext.getString(R.string.select_city_by_province));
            item.setObj(province);
            levelOneItems.add(item);
        }

        getLevelOneAdapter().updateListView(levelOneItems);
    }

    private void populateLevelTwo(String provinceId) {
        List<License> licenses = cityModelManger.queryAllLicenseByProvinceId(provinceId);

        levelTwoItems.clear();
        for (License license : licenses) {
            ClassifiedItem item = new ClassifiedItem();
            item.setLabel(license.getCity_name());
            item.setValue(license.getLicense());
            // The catalog is the province name, looked up again for each license. This assumes
            // getProvinceById returns at least one match.
            item.setCatalog(cityModelManger.getProvinceById(provinceId).get(0).getName());
            item.setObj(license);
            levelTwoItems.add(item);
        }

        getLevelTwoAdapter().updateListView(levelTwoItems);
    }

    private void loadProvinces() {
        if (cityModelManger == null) {
            return;
        }
        // Appends rather than replaces. onShow calls this only while the list is empty, so a query
        // that returns nothing is retried on the next show.
        provinces.addAll(cityModelManger.queryAllProvince());
        initAdapters();
    }

    @Override
    protected void onLevelOneSelected(String catalog, String value, int position, ClassifiedItem clickedItem) {
        selectedProvince = (Province) clickedItem.getObj();
        // The cast above already fails for any non-Province object. This check therefore only
        // skips a null object, which leaves selectedProvince null.
        if (selectedProvince instanceof Province) {
            populateLevelTwo(selectedProvince.getId());
            showLevelTwo();
            selectedLicense = null;
        }
    }

    @Override
    protected void onLevelTwoSelected(String catalog, String value, int position, ClassifiedItem clickedItem) {
        // Cleared first, so an item without a License object submits with only the province.
        selectedLicense = null;
        if (clickedItem.getObj() != null) {
            if (clickedItem.getObj() instanceof License) {
                selectedLicense = (License) clickedItem.getObj();
            }
        }
        submit();
    }

    @Override
    public void submit() {
        StringBuilder builder = new StringBuilder();
        if (commitListener != null) {
            // With nothing chosen, the level-one highlight is cleared and onClear runs. onCommit
            // is still called afterwards with an empty string and two nulls.
            if (selectedProvince == null && selectedLicense == null) {
                getLevelOneAdapter().setSelectedPos(-1);
                commitListener.onClear();
            } else {
                if (selectedLicense != null) {
                    // The display text is the city name and license joined by a space. A province
                    // without a license yields an empty string.
                    builder.append(selectedLicense.getCity_name() + " " + selectedLicense.getLicense());
                }
            }
            commitListener.onCommit(builder.toString(), selectedProvince, selectedLicense);
        }
    }

    @Override
    public void onShow() {
        super.onShow();
        if (provinces.isEmpty()) {
            loadProvinces();
        }
    }

    @Override
    public boolean isCanSubmit() {
        return true;
    }

    private void initViews() {

    }
    public void setOnCommitListener(OnCommitListener commitListener) {
        this.commitListener = commitListener;
    }

    public interface OnCommitListener {
        void onCommit(String displayText, Province province, License city);

        void onClear();
    }


}
