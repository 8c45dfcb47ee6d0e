package com.lanvitor.android.widgets.fullScreenSelector.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.lanvitor.android.widgets.fullScreenSelector.util.InitHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads provinces, cities and licence prefixes from the city database that InitHelper copies out
 * of the raw resource (tables province, city, license). Null when the database can't be had.
 */
public class CityModelManger {
    private static CityModelManger instance;
    private final SQLiteDatabase db;

    private CityModelManger(SQLiteDatabase db) {
        this.db = db;
    }

    public static synchronized CityModelManger getInstance(Context context) {
        if (instance == null) {
            try {
                InitHelper.checkCityModelDbFile(context, false);
                String path = context.getFilesDir().getAbsolutePath() + InitHelper.FILENAME_CITY_DB;
                instance = new CityModelManger(SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY));
            } catch (IOException | RuntimeException e) {
                Log.e("CityModelManger", "city db", e);
                return null;
            }
        }
        return instance;
    }

    public List<Province> queryAllProvince() {
        return provinces(db.rawQuery("SELECT id, name, summary_name FROM province ORDER BY sort", null));
    }

    public List<Province> getProvinceById(String provinceId) {
        return provinces(db.rawQuery("SELECT id, name, summary_name FROM province WHERE id = ?", new String[]{provinceId}));
    }

    public List<City> queryAllCitys() {
        return cities(db.rawQuery("SELECT id, name, summary_name, province_id, province_name FROM city ORDER BY sort", null));
    }

    public List<City> queryAllCityByProvinceId(String provinceId) {
        return cities(db.rawQuery("SELECT id, name, summary_name, province_id, province_name FROM city WHERE province_id = ? ORDER BY sort", new String[]{provinceId}));
    }

    public List<License> queryAllLicenseByProvinceId(String provinceId) {
        List<License> list = new ArrayList<>();
        Cursor c = db.rawQuery("SELECT license, city_name, province_id FROM license WHERE province_id = ? ORDER BY license", new String[]{provinceId});
        try {
            while (c.moveToNext()) {
                License license = new License();
                license.setLicense(c.getString(0));
                license.setCity_name(c.getString(1));
                license.setProvince_id(c.getString(2));
                list.add(license);
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** The markets of a city (the wallet's certification form picks one). */
    public List<Market> queryAllMarketByCityId(String cityId) {
        List<Market> list = new ArrayList<>();
        Cursor c = db.rawQuery("SELECT id, name FROM market WHERE city_id = ? ORDER BY id", new String[]{cityId});
        try {
            while (c.moveToNext()) {
                Market market = new Market();
                market.setId(c.getString(0));
                market.setName(c.getString(1));
                list.add(market);
            }
        } finally {
            c.close();
        }
        return list;
    }

    private static List<Province> provinces(Cursor c) {
        List<Province> list = new ArrayList<>();
        try {
            while (c.moveToNext()) {
                Province p = new Province();
                p.setId(c.getString(0));
                p.setName(c.getString(1));
                p.setSummaryName(c.getString(2));
                list.add(p);
            }
        } finally {
            c.close();
        }
        return list;
    }

    private static List<City> cities(Cursor c) {
        List<City> list = new ArrayList<>();
        try {
            while (c.moveToNext()) {
                City city = new City();
                city.setId(c.getString(0));
                city.setName(c.getString(1));
                city.setSummaryName(c.getString(2));
                city.setProvinceId(c.getString(3));
                city.setProvinceName(c.getString(4));
                list.add(city);
            }
        } finally {
            c.close();
        }
        return list;
    }
}
