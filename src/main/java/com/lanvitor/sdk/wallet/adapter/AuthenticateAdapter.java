/*
 * Renders a certification form as list rows, where each item's type (0 to 5) picks a layout:
 * read-only text, free text, number, dropdown, ID number or ID-card photo. User edits flow back
 * through TextWatchers into each item's value and into adapter fields (realName, idNumber, scale)
 * that the host screen reads through the getters. The dropdown rows for item indexes 3, 4 and 5
 * form a province, city and market cascade backed by CityModelManger queries; picking a higher
 * level clears the lower ones and rebinds the list. setEditEnable switches every row between
 * editable input and masked, greyed display. The cascade writes to list positions 3, 4 and 5
 * directly, so those positions must hold the province, city and market items.
 */
package com.lanvitor.sdk.wallet.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.sdk.wallet.activity.ApplyCertificationActivity;
import com.lanvitor.sdk.wallet.api.model.AuthenticateItem;
import com.lanvitor.android.widgets.fullScreenSelector.db.City;
import com.lanvitor.android.widgets.fullScreenSelector.db.CityModelManger;
import com.lanvitor.android.widgets.fullScreenSelector.db.Market;
import com.lanvitor.android.widgets.fullScreenSelector.db.Province;
import com.lanvitor.sdk.wallet.dialogs.SimpleTextPickerPopWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AuthenticateAdapter extends BaseAdapter {
    private LayoutInflater inflater;

    private ArrayList<AuthenticateItem> items;

    /**
     * Passed to each picker popup as its anchor; it is not the row that was tapped.
     */
    private View anchorView;

    /**
     * Computed once in the constructor from Build.MODEL. When true, the ID-number row is forced to
     * plain text input.
     */
    private boolean isSamsung;


    /**
     * Provinces are loaded once in the constructor. Cities and markets are loaded on demand,
     * either when a dropdown row binds with a stored id or when the user picks a level above.
     */
    private CityModelManger cityModelManager;
    private List<Province> provinces = null;

    private List<City> cities = null;

    private List<Market> markets = null;
    /**
     * The names and ids of the current cascade selection. An empty province or city name blocks
     * the next level's picker, and the ids are exposed through the getters.
     */
    private String provinceName;
    private String provinceId;

    private String cityName;

    private String cityId;

    private String marketName;

    private String marketId;

    private Context context;
    /**
     * Starts editable. When false, text rows are masked and disabled, and dropdown taps do
     * nothing.
     */
    private boolean editEnable = true;

    public AuthenticateAdapter(Context context, ArrayList<AuthenticateItem> items, View anchorView) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.anchorView = anchorView;
        cityModelManager = CityModelManger.getInstance(context);
        // The full province list is queried once here and backs every province picker for this
        // adapter's lifetime.
        provinces = cityModelManager.queryAllProvince();
        this.context = context;
        // imageLoader and displayOptions are declared near the end of the class, but field
        // initializers run before this constructor body, so the loader is already set. Photos get
        // 8-pixel rounded corners, a business-card drawable for an empty URI, and in-memory
        // caching.
        displayOptions = new DisplayImageOptions.Builder()
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .showImageForEmptyUri(R.drawable.ic_business_card)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .considerExifParams(true)
                .cacheInMemory(true)
                .displayer(new RoundedBitmapDisplayer(8))
                .build();
        String MODEL = Build.MODEL;
        isSamsung = isSamsung(MODEL);
    }

    /**
     * Prefix test on the model string: "SM-A1" starts with "SM-" and returns true, while "ABC-1"
     * returns false.
     */
    private boolean isSamsung(String MODEL) {
        return MODEL.startsWith("GT-") || MODEL.startsWith("SCH-") || MODEL.startsWith("SGH-") || MODEL.startsWith("SM-") ||
                MODEL.startsWith("SPH-") || MODEL.startsWith("EK-");
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public AuthenticateItem getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final AuthenticateItem item = this.items.get(i);
        // For types 0 to 5, every call inflates a new row and ignores the passed view. Listeners
        // added below therefore land on a fresh EditText instead of piling up on a recycled one.
        // For any other type the passed view is kept as is.
        switch (getItemViewType(i)) {
            case 0: {
                view = inflater.inflate(R.layout.item_apply_certification_tv, null);

            }
            break;
            case 1: {
                view = inflater.inflate(R.layout.item_apply_certification_edit, null);
            }
            break;
            case 2: {
                view = inflater.inflate(R.layout.item_apply_certification_number, null);
            }

            break;
            case 3: {
                view = inflater.inflate(R.layout.item_apply_certification_dropdown, null);
            }
            break;
            case 4: {
                view = inflater.inflate(R.layout.item_apply_certification_id, null);
            }
            break;

            case 5: {
                view = inflater.inflate(R.layout.item_apply_certification_id_img, null);
            }
            break;

        }
        // Second pass: binds the row inflated above according to the same type.
        switch (getItemViewType(i)) {
            case 0: {
                TextView valueTextView = (TextView) view.findViewById(R.id.item_value_tv);
                valueTextView.setText(item.getValue());
                TextView nameTextView = (TextView) view.findViewById(R.id.item_name_tv);
                nameTextView.setText(item.getName());

            }
            break;
            case 1: {
                TextView nameTextView = (TextView) view.findViewById(R.id.item_name_tv);
                nameTextView.setText(item.getName());
                EditText editView = (EditText) view.findViewById(R.id.item_value_editview);
                // An empty value shows the hint. Otherwise the raw value is shown while editable,
                // and a masked copy that keeps only the last character when not.
                if (TextUtils.isEmpty(item.getValue())) {
                    editView.setHint(item.getHint());
                } else {
                    if (editEnable) {
                        editView.setText(item.getValue());
                    } else {
                        editView.setText(maskAllButLast(item.getValue()));
                    }
                }
                if (editEnable) {

                    editView.setTextColor(context.getResources().getColor(R.color.black));
                } else {
                    editView.setTextColor(context.getResources().getColor(R.color.price_title_color));
                }
                editView.setEnabled(editEnable);
                // Index 0 (real name) and index 1 (ID number) seed the adapter fields at bind
                // time, so the getters return stored values even if the user never types.
                switch (item.getIndex()) {
                    case 0: {
                        editView.setSingleLine();
                        editView.setInputType(InputType.TYPE_CLASS_TEXT);
                        realName = item.getValue();
                    }
                    break;
                    case 1: {
                        editView.setSingleLine();
                        editView.setInputType(InputType.TYPE_CLASS_TEXT);
                        idNumber = item.getValue();
                    }
                    break;
                }

                // Added after setText, so filling in the stored value above does not fire it. Each
                // later change is written back to the item, so the next rebind shows what was
                // typed.
                editView.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        switch (item.getIndex()) {
                            case 0: {
                                realName = editable.toString();
                            }
                            break;
                            case 1: {
                                idNumber = editable.toString();
                            }
                            break;
                        }
                        item.setValue(editable.toString());
                    }
                });
            }
            break;
            case 2: {
                final EditText editView = (EditText) view.findViewById(R.id.item_value_editview);
                // Input is capped at 8 characters, so the largest digit-only value, 99999999, fits
                // easily in the long that scale holds.
                editView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
                if (TextUtils.isEmpty(item.getValue())) {

                    editView.setHint(item.getHint());
                } else {
                    editView.setText(item.getValue());
                }
                if (editEnable) {
                    editView.setTextColor(context.getResources().getColor(R.color.black));
                } else {
                    editView.setTextColor(context.getResources().getColor(R.color.price_title_color));
                }

                // the scale item
                if (item.getIndex() == 7) {
                    if (!TextUtils.isEmpty(item.getValue())) {
                        scale = Long.parseLong(item.getValue());
                    } else {
                        scale = 0L;
                    }
                }
                TextView nameTextView = (TextView) view.findViewById(R.id.item_name_tv);
                nameTextView.setText(item.getName());
                editView.setEnabled(editEnable);
                editView.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                              int arg3) {
                    }

                    @Override
                    public void beforeTextChanged(CharSequence arg0, int arg1,
                                                  int arg2, int arg3) {
                    }

                    @Override
                    public void afterTextChanged(Editable arg0) {
                        // Clearing the field resets scale to 0, while typing "250" sets it to 250.
                        if (TextUtils.isEmpty(arg0)) {
                            scale = 0L;
                        } else {
                            scale = Long.parseLong(arg0.toString());
                        }
                        item.setValue(arg0.toString());
                    }
                });
            }
            break;
            case 3: {
                TextView nameTextView = (TextView) view.findViewById(R.id.item_name_tv);
                nameTextView.setText(item.getName());
                final TextView valueTextView = (TextView) view.findViewById(R.id.item_value_tv);
                final AuthenticateItem.DataSource dataSource = item.getDataSource();
                // With no value, the row shows the to_select placeholder string.
                if (!TextUtils.isEmpty(item.getValue())) {
                    valueTextView.setText(item.getValue());
                } else {
                    valueTextView.setText(R.string.to_select);
                }
                if (editEnable) {
                    valueTextView.setTextColor(context.getResources().getColor(R.color.authen_grey));
                } else {
                    valueTextView.setTextColor(context.getResources().getColor(R.color.card_view_text_color));
                }

                // Binding a province row that already has an id preloads its cities, and a city
                // row with an id preloads its markets, so the next level's picker has data without
                // a new pick.
                switch (item.getIndex()) {
                    case 3: {
                        provinceId = item.getId();
                        if (!TextUtils.isEmpty(provinceId)) {
                            this.cities = cityModelManager.queryAllCityByProvinceId(provinceId);
                        }
                        this.provinceName = item.getValue();
                    }
                    break;
                    case 4: {
                        cityId = item.getId();
                        if (!TextUtils.isEmpty(cityId)) {
                            markets = cityModelManager.queryAllMarketByCityId(cityId);
                        }
                        this.cityName = item.getValue();
                    }
                    break;
                    case 5: {
                        marketId = item.getId();
                        this.marketName = item.getValue();
                    }
                    break;
                }
                // The tapped row is captured so its window token can hide the soft keyboard before
                // the picker opens.
                final View anchor = view;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (editEnable) {
                            InputMethodManager inputManager =
                                    (InputMethodManager) context.
                                            getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputManager.hideSoftInputFromWindow(anchor.getWindowToken(), 0);
                            String[] strings = null;
                            // Builds the picker's labels from the list for this level, keeping the
                            // same order, so the picked index maps straight back to that list.
                            // City and market pickers first require a chosen province or city
                            // name, and show a toast and stop otherwise.
                            switch (dataSource) {

                                case PROVINCE: {
                                    strings = new String[provinces.size()];
                                    for (int j = 0; j < strings.length; j++) {
                                        strings[j] = provinces.get(j).getName();
                                    }
                                }
                                break;

                                case CITY: {
                                    if (TextUtils.isEmpty(provinceName)) {

                                        Toast.makeText(context, R.string.select_province_first, Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    strings = new String[cities.size()];
                                    for (int j = 0; j < cities.size(); j++) {
                                        strings[j] = cities.get(j).getName();
                                    }
                                }
                                break;
                                case MARKET: {
                                    if (TextUtils.isEmpty(cityName)) {

                                        Toast.makeText(context, R.string.select_city_first, Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    strings = new String[markets.size()];
                                    for (int j = 0; j < markets.size(); j++) {
                                        strings[j] = markets.get(j).getName();
                                    }
                                }
                                break;
                            }
                            // onPicked receives the index into the strings array built above
                            // together with the label at that index.
                            SimpleTextPickerPopWindow simpleTextPickerPopWindow = new SimpleTextPickerPopWindow(anchorView, strings, new SimpleTextPickerPopWindow.OnPickedListener() {
                                @Override
                                public void onPicked(int num, String s) {
                                    valueTextView.setText(s);
                                    valueTextView.setTextColor(context.getResources().getColor(R.color.authen_grey));
                                    switch (dataSource) {
                                        case PROVINCE: {
                                            // Picking the province that is already chosen returns
                                            // early, so the chosen city and market are kept.
                                            if (!TextUtils.isEmpty(provinceId) && provinceId.equals(provinces.get(num).getId())) {
                                                return;
                                            }
                                            // A new province stores its id on item 3, reloads the
                                            // cities, and clears the city and market in both the
                                            // fields and items 4 and 5. The rebind then shows
                                            // those two rows with the placeholder again; for
                                            // example, switching from province A to B empties both
                                            // lower rows.
                                            provinceName = s;
                                            provinceId = provinces.get(num).getId();
                                            items.get(3).setId(provinceId);
                                            cities = cityModelManager.queryAllCityByProvinceId(provinceId);
                                            cityName = null;
                                            marketName = null;
                                            cityId = null;
                                            marketId = null;
                                            items.get(4).setValue(null);
                                            items.get(4).setId(null);
                                            items.get(5).setId(null);
                                            items.get(5).setValue(null);
                                            notifyDataSetChanged();
                                        }
                                        break;
                                        case CITY: {
                                            // The same pattern one level down: an unchanged city
                                            // is kept, and a new one reloads the markets and
                                            // clears only the market selection.
                                            if (!TextUtils.isEmpty(cityId) && cityId.equals(cities.get(num).getId())) {
                                                return;
                                            }
                                            cityId = cities.get(num).getId();
                                            items.get(4).setId(cityId);
                                            cityName = s;
                                            markets = cityModelManager.queryAllMarketByCityId(cityId);
                                            marketName = null;
                                            marketId = null;
                                            items.get(5).setId(null);
                                            items.get(5).setValue(null);
                                            notifyDataSetChanged();

                                        }
                                        break;
                                        case MARKET: {
                                            // The market is the last level, so only its id and
                                            // name are stored and no rebind is needed.
                                            marketId = markets.get(num).getId();
                                            items.get(5).setId(marketId);
                                            marketName = s;
                                        }
                                        break;
                                    }
                                    // Stores the picked label on the item so later rebinds show it
                                    // instead of the placeholder.
                                    item.setValue(s);
                                }
                            });
                            simpleTextPickerPopWindow.show();
                        }
                    }
                });

            }
            break;
            case 4: {
                // ID row. When not editable, the value is shown with only its first three and last
                // four characters visible.
                final TextView nameTextView = (TextView) view.findViewById(R.id.item_id_tv);
                nameTextView.setText(item.getName());
                final EditText editView = (EditText) view.findViewById(R.id.item_id_value_editview);
                if (TextUtils.isEmpty(item.getValue())) {
                    editView.setHint(item.getHint());
                } else {
                    if (editEnable) {
                        editView.setText(item.getValue());
                    } else {
                        editView.setText(maskIdNumber(item.getValue()));
                    }
                }
                if (editEnable) {

                    editView.setTextColor(context.getResources().getColor(R.color.black));
                } else {
                    editView.setTextColor(context.getResources().getColor(R.color.price_title_color));
                }
                editView.setEnabled(editEnable);
                switch (item.getIndex()) {
                    case 0: {
                        editView.setSingleLine();
                        editView.setInputType(InputType.TYPE_CLASS_TEXT);
                        realName = item.getValue();
                    }
                    break;
                    case 1: {
                        editView.setSingleLine();
                        // Only the flagged models are switched to plain text input; other devices
                        // keep the layout's input type.
                        if (isSamsung) {
                            editView.setInputType(InputType.TYPE_CLASS_TEXT);
                        }
                        idNumber = item.getValue();
                    }
                    break;
                }
                editView.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                        switch (item.getIndex()) {
                            case 0: {
                                realName = editable.toString();
                            }
                            break;
                            case 1: {
                                idNumber = editable.toString();
                            }
                            break;
                        }
                        item.setValue(editable.toString());
                    }
                });
            }
            break;
            case 5: {
                // Tapping the photo area asks the host to open the album only when the context is
                // an ApplyCertificationActivity. The chosen image comes back through setIdCardUrl.
                LinearLayout idCardPhotoLl = (LinearLayout) view.findViewById(R.id.ll_id_card_photo);
                final ImageView idCardIv = (ImageView) view.findViewById(R.id.iv_id_card);
                idCardPhotoLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (context instanceof ApplyCertificationActivity) {
                            ((ApplyCertificationActivity) context).selectAlbum();
                        }
                    }
                });

                if (getIdCardUrl() != null) {
                    imageLoader.displayImage(getIdCardUrl(), idCardIv, displayOptions);
                }

            }
            break;

            default:
                break;
        }

        // Every layout must contain star_tv, since the required-field marker is shown or hidden
        // for every row.
        if (!item.isRequired()) {
            view.findViewById(R.id.star_tv).setVisibility(View.INVISIBLE);
        } else {
            view.findViewById(R.id.star_tv).setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * Replaces all characters but the last with '*': "ABCD" becomes "***D", a one-character string
     * comes back unchanged, and null or empty input is returned as is.
     */
    private String maskAllButLast(String input) {
        if (input == null || input.equals("")) {
            return input;
        }
        int len = input.length();
        StringBuilder sb = new StringBuilder("");
        for (int i = 0; i < len - 1 ; i++) {
            sb.append('*');
        }
        sb.append(input.charAt(len - 1));
        return sb.toString();
    }

    /**
     * Keeps the first three and last four characters around exactly six stars, whatever the
     * length: "ABCDEFGHIJ" becomes "ABC******GHIJ". Null or empty input is returned as is.
     */
    private String maskIdNumber(String input) {
        if (input == null || input.equals("")) {
            return input;
        }
        int len = input.length();
        String prefix = input.subSequence(0, 3).toString();
        String postfix = input.substring(len- 4);
        StringBuilder sb = new StringBuilder("");
        sb.append(prefix).append("******").append(postfix);
        return sb.toString();
    }

    @Override
    public int getViewTypeCount() {
        // Six types match layouts 0 to 5. Each item's getType must fall in that range so the
        // ListView can sort rows into recycle bins.
        return 6;
    }

    @Override
    public int getItemViewType(int i) {
        return this.items.get(i).getType();
    }

    /**
     * Rebinds every row so masking, colours and enabled state all follow the new flag.
     */
    public void setEditEnable(boolean editable) {
        this.editEnable = editable;
        notifyDataSetChanged();
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    public String getMarketId() {
        return marketId;
    }

    private String idNumber;
    private String realName;
    private String mobileNum;
    private String company;
    private String address;
    private String other;
    /**
     * Updated by the number row at item index 7 and read through getScale.
     */
    private long scale;
    private String idCardUrl;
    private ImageLoader imageLoader = ImageLoader.getInstance();
    private DisplayImageOptions displayOptions;


    /**
     * Triggers a rebind so the photo row loads the new URL.
     */
    public void setIdCardUrl(String idCardUrl) {
        this.idCardUrl = idCardUrl;
        notifyDataSetChanged();

    }

    public String getIdCardUrl() {
        return idCardUrl;
    }

    public long getScale() {
        return scale;
    }

    public String getOther() {
        return other;
    }

    public String getAddress() {
        return address;
    }

    public String getCompany() {
        return company;
    }

    public String getMobileNum() {
        return mobileNum;
    }

    public String getRealName() {
        return realName;
    }

    public String getID() {
        return idNumber;
    }


    /**
     * Returns the index of the first missing required field: 0 if the real name is empty,
     * otherwise 1 if the ID number is empty, otherwise -1. For example, a name of "A" with an
     * empty ID returns 1.
     */
    public int isAllEnter() {
        int index = -1;
        if (TextUtils.isEmpty(realName)) {
            index = 0;
        } else if (TextUtils.isEmpty(idNumber)) {
            index = 1;
        }
        return index;
    }

    /**
     * The whole string must match: "1" followed by exactly ten digits. So "13000000000" passes,
     * while a 12-digit number or one starting with "2" fails.
     */
    public boolean isRightMobileNum() {
        Pattern p = Pattern.compile("^[1][0-9]{10}");//正则表达式
        Matcher m = p.matcher(mobileNum);
        return m.matches();
    }
}
