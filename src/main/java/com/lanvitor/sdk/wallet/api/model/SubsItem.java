/*
 * Holds a set of criteria read from JSON: user and source strings, series, location and emission
 * with their map strings, year and price bounds, and a nested title with main and sub text.
 * fromJson passes the JSON text to Gson, which creates a new instance and matches each key to the
 * snake_case field of the same name. The class has no setters, so in this code its fields are
 * filled by that Gson pass, and the getters expose them under camelCase names.
 */
package com.lanvitor.sdk.wallet.api.model;

import com.lanvitor.android.sdk.wallet.api.model.JsonConvertable;

import android.content.Context;

import com.google.gson.Gson;

import java.io.Serializable;

import org.json.JSONObject;

public class SubsItem implements JsonConvertable<SubsItem>, Serializable{

    private int id;
    private String user_id;
    private String series;
    private String location_map;
    private String user_from;
    private int year_start;
    private int year_end;
    private String emission;
    private int price_low;
    private int price_high;
    private String location;
    private String series_map;
    private String emission_map;
    private TitleEntity title;


    /**
     * Returns the new object from Gson; ctx and the receiver stay untouched. Missing numeric keys
     * leave the year and price bounds at 0.
     */
    @Override
    public SubsItem fromJson(Context ctx, JSONObject json) {
        return new Gson().fromJson(json.toString(),SubsItem.class);
    }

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

    /**
     * Filled by Gson from the title object's main and sub keys; the title field stays null when
     * that key is absent.
     */
    public static class TitleEntity implements Serializable {

        private String sub;
        private String main;

        public String getMain() {
            return main;
        }

        public String getSub() {
            return sub;
        }
    }


}
