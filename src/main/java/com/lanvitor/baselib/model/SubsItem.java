/*
 * Represents one subscription record parsed from JSON by Gson, with a title, series, price and
 * year ranges, location and emission values and their map strings. Only getters exist, so
 * instances are filled by deserialization. fromJson ignores its context and receiver and returns a
 * new object.
 */
package com.lanvitor.baselib.model;

import android.content.Context;

import com.google.gson.Gson;
import com.lanvitor.baselib.common.JsonConvertable;

import java.io.Serializable;

import org.json.JSONObject;

public class SubsItem implements JsonConvertable<SubsItem>, Serializable {

    private TitleEntity title;
    private String series;
    /**
     * Price and year bounds are ints, so keys missing from the JSON leave them at 0.
     */
    private int price_low;
    private int price_high;
    private int year_start;
    private int year_end;
    private String location;
    private String emission;
    private String user_from;
    private String user_id;
    private int id;
    private String emission_map;
    private String location_map;

    private String series_map;

    /**
     * Getters use camel-case names while the fields keep the snake_case JSON keys that Gson
     * matches by field name, so renaming a field changes which key fills it.
     */
    public String getUserId() {
        return user_id;
    }

    public String getLocationMap() {
        return location_map;
    }

    public int getId() {
        return id;
    }

    public String getUserFrom() {
        return user_from;
    }

    public String getSeries() {
        return series;
    }

    public int getYearStart() {
        return year_start;
    }

    public int getYearEnd() {
        return year_end;
    }

    public String getEmission() {
        return emission;
    }

    public int getPriceLow() {
        return price_low;
    }

    public int getPriceHigh() {
        return price_high;
    }

    public String getLocation() {
        return location;
    }

    public TitleEntity getTitle() {
        return title;
    }

    public String getSeriesMap() {
        return series_map;
    }

    public String getEmission_map() {
        return emission_map;
    }

    @Override
    public SubsItem fromJson(Context context, JSONObject jsonObject) {
        return new Gson().fromJson(jsonObject.toString(), SubsItem.class);
    }

    /**
     * Nested title with main and sub text, filled by Gson from the title object.
     */
    public static class TitleEntity implements Serializable {

        private String main;
        private String sub;

        public String getMain() {
            return main;
        }

        public String getSub() {
            return sub;
        }
    }
}
