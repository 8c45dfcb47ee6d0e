/*
 * Tracks the filter selections of a car-source search in two maps and turns them into the shapes
 * other screens and requests need. selectedParams keeps the raw selection structures: maps and
 * lists whose entries carry code, value, name and nested items. queryParams holds the flattened
 * request values that putParam derives from them. parseParams resets and reloads everything from
 * an incoming map, and setParam updates one key at a time and logs some changes with UserLoger.
 * The route builders serialize the selections to JSON for navigation, and getAddSubParams builds a
 * separate flat string map while refilling the shared tags list.
 */
package com.lanvitor.newsourcecar;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanvitor.newsourcecar.entity.ParamModel;
import com.lanvitor.newsourcecar.entity.QueryKey;
import com.lanvitor.sourcecar.utils.UserLoger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public final class FilterParamManager {
  private final String vehicleCertificationKey = "isVehicleCertification";
  private final String carSourceBrandKey = "carSourceBrandKey";
  private final List<String> queryKeys = Arrays.asList(QueryKey.KEYS);
  private final Map<String, Object> selectedParams = new HashMap<>();
  private final Map<String, Object> queryParams = new HashMap<>();
  Context context;

  private String keyword = "";
  private Gson gson = new Gson();
  private ParamModel sortParam;
  // 1: model, 2: model type
  private int detailType = 2;
  /**
   * Display labels that getAddSubParams and putCodesAndTags rebuild; getTags hands out this same
   * list.
   */
  private List<String> tags = new ArrayList<>();

  FilterParamManager(Context context) {
    this.context = context;
  }

  void applyParams(Map<String, Object> paramMaps) {
    if (paramMaps != null) {
      parseParams(paramMaps);
    }
  }

  /**
   * Replaces the selected filters but keeps sortParam, so car_order survives the rebuild. Entries
   * are removed from paramMaps as they are handled, which changes the caller's map. Only keys
   * listed in QueryKey.KEYS survive the final loop.
   */
  void parseParams(Map<String, Object> paramMaps) {
    clearParams();
    rebuildQueryParams();
    Object modelType = paramMaps.remove("modelType");

    // Any modelType other than null, "modelType" or "model" leaves detailType at its previous
    // value.
    if (modelType == null || TextUtils.equals((String) modelType, "modelType"))
      detailType = 2;
    else if (TextUtils.equals((String) modelType, "model"))
      detailType = 1;

    // The province and city selections are bundled into one {province, cities} map under
    // province_code. putParam later sends that bundle to putProvinceCodes. A city_code that
    // arrives without a province_code is dropped.
    Object provinceCode = paramMaps.remove("province_code");
    Object cityCode = paramMaps.remove("city_code");
    if (provinceCode != null) {
      Map<String, Object> provinceMaps = new HashMap<>();
      provinceMaps.put("province", provinceCode);
      provinceMaps.put("cities", cityCode);
      setParam("province_code", provinceMaps);
    }
    Object kw = paramMaps.remove("keyword");
    if (kw instanceof String) {
      setKeyword((String) kw);
    }
    for (Map.Entry<String, Object> entry : paramMaps.entrySet()) {
      String key = entry.getKey();
      if (queryKeys.contains(key)) {
        setParam(key, entry.getValue());
      }
    }
  }

  /**
   * Trims the keyword and keeps queryParams in step: a null or blank keyword removes the entry
   * instead of storing "".
   */
  void setKeyword(String keyword) {
    this.keyword = keyword == null ? "" : keyword.trim();
    if (this.keyword.length() == 0) {
      queryParams.remove("keyword");
    } else {
      queryParams.put("keyword", this.keyword);
    }
  }

  String getKeyword() {
    return keyword;
  }

  Map<String, Object> getQueryParams() {
    return getQueryParams(false);
  }

  /**
   * Returns the live queryParams map, not a copy. Passing true first rebuilds it from
   * selectedParams, sortParam and keyword.
   */
  Map<String, Object> getQueryParams(boolean forceSyn) {
    if (forceSyn) {
      rebuildQueryParams();
    }
    return queryParams;
  }

  /**
   * Rebuilds queryParams in a fixed order: selected filters first, then car_order, then keyword.
   */
  private void rebuildQueryParams() {
    queryParams.clear();
    for (Map.Entry<String, Object> entry : selectedParams.entrySet()) {
      putParam(queryParams, entry.getKey(), entry.getValue());
    }
    if (sortParam != null) {
      queryParams.put("car_order", sortParam.getCode());
    }
    if (!TextUtils.isEmpty(keyword)) {
      queryParams.put("keyword", keyword);
    }
  }

  /**
   * Flattens one selection into a request value. A list of code maps becomes a JSON array string,
   * so [{code:"a"},{code:"b"}] gives "[\"a\",\"b\"]". A single map gives its code. brand_code
   * lists and province_code maps have their own writers, which always write to queryParams rather
   * than params; every caller here passes queryParams. Any other value, including null or a plain
   * String, removes the key.
   */
  @SuppressWarnings("unchecked") private void putParam(Map<String, Object> params, String key,
      Object value) {
    if (value instanceof List) {
      List<Object> items = (List<Object>) value;
      // An empty list clears the request key rather than sending "[]".
      if (items == null || items.size() == 0) {
        params.remove(key);
      } else {
        if ("brand_code".equals(key)) {
          putBrandCodes(items, detailType);
        } else {
          List<Object> codes = new ArrayList<>();
          for (Object item : items) {
            if (item instanceof Map) {
              Map<String, Object> map = (Map<String, Object>) item;
              if (map.get("code") != null) {
                codes.add(map.get("code"));
              }
            }
          }
          //put as json array string
          params.put(key, gson.toJson(codes));
        }
      }
    } else if (value instanceof Map) {
      Map<String, Object> map = (Map<String, Object>) value;
      if ("province_code".equals(key)) {
        putProvinceCodes(map);
      } else {
        if (map != null && map.get("code") != null) {
          params.put(key, map.get("code"));
        } else {
          params.remove(key);
        }
      }
    } else {
      params.remove(key);
    }
  }

  /***
   * brand_code is put as a json string of brand, series and model codes
   ***/
  @SuppressWarnings("unchecked")
  private void putBrandCodes(List<Object> items, int detailType) {
    Map<String, List<Object>> brandCodeMap = new HashMap<>();
    List<Object> brandCodes = new ArrayList<>();
    List<Object> seriesCodes = new ArrayList<>();
    List<Object> modelCodes = new ArrayList<>();
    for (Object itemObj : items) {
      if (itemObj instanceof Map) {
        Map<String, Object> itemMap = (Map<String, Object>) itemObj;
        if (itemMap.get("code") != null) {
          //add brand, not all
          if (!TextUtils.equals((String) itemMap.get("code"), "all")) {
            brandCodes.add(itemMap.get("code"));
          }
          if (itemMap.get("items") instanceof List) {
            List<Object> seriesItems = (List<Object>) itemMap.get("items");
            for (Object seriesObj : seriesItems) {
              if (seriesObj instanceof Map) {
                Map<String, Object> seriesMap = (Map<String, Object>) seriesObj;
                if (seriesMap.get("code") != null) {
                  //add series
                  seriesCodes.add(seriesMap.get("code"));
                  if (seriesMap.get("items") instanceof List) {
                    List<Object> modelItems = (List<Object>) seriesMap.get("items");
                    for (Object modelObj : modelItems) {
                      if (modelObj instanceof Map) {
                        Map<String, Object> modelMap = (Map<String, Object>) modelObj;
                        if (modelMap.get("code") != null) {
                          modelCodes.add(modelMap.get("code"));
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    brandCodeMap.put("brand", brandCodes);
    brandCodeMap.put("series", seriesCodes);
    if (detailType == 1) {
      brandCodeMap.put("model", modelCodes);
    } else {
      brandCodeMap.put("modelType", modelCodes);
    }
    queryParams.put("brand_code", gson.toJson(brandCodeMap));
  }

  /**
   * Expects the {province, cities} bundle built by parseParams. city_code becomes a JSON array of
   * city codes and province_code becomes the province map's code as text. Each part is removed
   * when it is not a list or map.
   */
  @SuppressWarnings("unchecked") private void putProvinceCodes(Map<String, Object> values) {
    Object citiesObj = values.get("cities");
    if (citiesObj instanceof List) {
      List<Object> items = (List<Object>) citiesObj;
      List<Object> codes = new ArrayList<>();
      for (Object item : items) {
        if (item instanceof Map) {
          codes.add(((Map<String, Object>) item).get("code"));
        }
      }
      queryParams.put("city_code", gson.toJson(codes));
    } else {
      queryParams.remove("city_code");
    }
    Object provinceObj = values.get("province");
    if (provinceObj instanceof Map) {
      Map<String, Object> provinceMap = (Map<String, Object>) provinceObj;
      queryParams.put("province_code", provinceMap.get("code").toString());
    } else {
      queryParams.remove("province_code");
    }
  }

  /**
   * The single entry point for changing one filter. Null, an empty map or an empty list deselects
   * the key. A non-empty value is stored and flattened, and brand or region choices are also
   * logged.
   */
  void setParam(String key, Object value) {
    if (value == null || (value instanceof Map && ((Map) value).size() == 0) || (value
        instanceof List && ((List) value).size()==0)) {
      selectedParams.remove(key);
      // Still flattened on removal so the request entry is cleared. An empty province map goes
      // through putProvinceCodes and drops both codes.
      putParam(queryParams, key, value);
      if ("province_code".equals(key)) {
        // A null province value only removes province_code in putParam, so the city codes are
        // removed here.
        queryParams.remove("city_code");
      }
    } else {
      selectedParams.put(key, value);
      putParam(queryParams, key, value);
      if ("brand_code".equals(key) && selectedParams.get(key) instanceof List) {
        Map<String, String> maps = new HashMap<>();
        // Logs the brand JSON that putBrandCodes has just written, which is why this runs after
        // putParam.
        maps.put(key, queryParams.get(key).toString());
        UserLoger.Logger(context, maps, "CHENIU_SOUSUO_CHEXI");
      } else if ("province_code".equals(key) && selectedParams.get(key) instanceof Map) {
        Map<String, String> maps = new HashMap<>();
        if (queryParams.get("province_code") != null) {
          maps.put("province_code", queryParams.get("province_code").toString());
        }
        if (queryParams.get("city_code") != null) {
          maps.put("city_code", queryParams.get("city_code").toString());
        }
        UserLoger.Logger(context, maps, "CHENIU_SOUSUO_DIQU");
      }
    }
  }

  /**
   * Serializes a shallow copy of the selections for the filter screen, so selectedParams is left
   * unchanged. The copy adds the certification flag, detailType and the keyword when one is set.
   */
  @SuppressWarnings("unchecked") String toFilterRouteJson(boolean vehicleCertification) {
    Map<String, Object> filterParams = new HashMap<>(selectedParams);
    filterParams.put(vehicleCertificationKey, vehicleCertification);
    filterParams.put("detailType", detailType);

    // The route payload carries province and cities as separate top-level keys instead of the
    // stored bundle.
    Object provinceMaps = filterParams.remove("province_code");
    if (provinceMaps instanceof Map) {
      Map<String, Object> tempMap = (Map<String, Object>) provinceMaps;
      filterParams.put("province_code", tempMap.get("province"));
      filterParams.put("city_code", tempMap.get("cities"));
    }
    if (!TextUtils.isEmpty(keyword)) {
      filterParams.put("keyword", keyword);
    }
    filterParams.put("route", "/Filter/FilterViewController");
    return gson.toJson(filterParams);
  }

  /**
   * Merges the stored bundle into the payload, giving top-level "province" and "cities" keys. With
   * no region selected, province is an empty object.
   */
  @SuppressWarnings("unchecked") String toIndexRouteJson() {
    Map<String, Object> filterParams = new HashMap<>();
    filterParams.put("route", "/Index");
    Object provinceMaps = selectedParams.get("province_code");
    if (provinceMaps != null && provinceMaps instanceof Map) {
      Map<String, Object> tempMap = (Map<String, Object>) provinceMaps;
      filterParams.putAll(tempMap);
    } else {
      filterParams.put("province", new HashMap<String, Object>());
    }
    return gson.toJson(filterParams);
  }

  /**
   * When the key has no selection, the placeholder "{}" is serialized as a string value, not as an
   * object.
   */
  String toRouteJson(String key, String routeStr) {
    Map<String, Object> filterParams = new HashMap<>();
    filterParams.put("route", routeStr);
    filterParams.put(key, selectedParams.get(key) == null ? "{}" : selectedParams.get(key));
    return gson.toJson(filterParams);
  }

  /**
   * Hands the raw brand tree to the car series route, together with detailType and
   * carSourceBrandKey.
   */
  String toCarSeriesRouteJson() {
    Map<String, Object> filterParams = new HashMap<>();
    filterParams.put("route", "/CarSeries");
    filterParams.put("selectType", 2);
    filterParams.put("detailType", detailType);
    filterParams.put("historyKey", carSourceBrandKey);
    filterParams.put("items", selectedParams.get("brand_code"));
    return gson.toJson(filterParams);
  }

  /**
   * A model with a non-empty code is logged and stored, its code goes into queryParams, and its
   * display name is returned. Null or a model without a code clears the sort and returns null.
   */
  String setCarOrder(ParamModel sortModel) {
    if (sortModel != null && !TextUtils.isEmpty(sortModel.code)) {
      Map<String, String> resMaps = new HashMap<>();
      resMaps.put("car_order", sortModel.getCode());
      UserLoger.Logger(context, resMaps, "CHENIU_SOUSUO_PAIXU");
      sortParam = sortModel;
      queryParams.put("car_order", sortParam.getCode());
      return sortParam.name;
    } else {
      sortParam = null;
      queryParams.remove("car_order");
    }
    return null;
  }

  /**
   * Returns null when the key is unselected. For a list it returns the first entry's non-null
   * value, and for a map its own value. It returns "" when no value is found.
   */
  String getParamValue(String key) {
    StringBuilder builder = new StringBuilder();
    Object paramValue = selectedParams.get(key);
    if (paramValue == null) return null;
    if (paramValue instanceof List) {
      List tempList = (List) paramValue;
      if (tempList != null && tempList.size() > 0) {
        for (Object obj : tempList) {
          if (obj instanceof Map) {
            Map tempMap = (Map) obj;
            if (tempMap.get("value") != null) {
              builder.append(tempMap.get("value"));
              break;
            }
          }
        }
      }
    } else if (paramValue instanceof Map) {
      Map tempMap = (Map) paramValue;
      if (tempMap != null && tempMap.get("value") != null) {
        builder.append(tempMap.get("value"));
      }
    }
    return builder.toString();
  }

  /**
   * Lists the most specific names selected. For each brand with series, it takes each series'
   * model names, or the series name if the series has no models; a brand without series
   * contributes its own name. Brand A with series S1 (models M1, M2) and S2 (no models) gives
   * "M1/M2/S2".
   */
  @SuppressWarnings("unchecked") String getBrandNames() {
    StringBuilder stringBuilder = new StringBuilder();
    Object brandValue = selectedParams.get("brand_code");
    if (brandValue instanceof List) {
      List brandList = (List) brandValue;
      for (Object brandObj : brandList) {
        if (brandObj instanceof Map) {
          Map brandMap = (Map) brandObj;
          if (brandMap.get("items") instanceof List
              && ((List) brandMap.get("items")).size() > 0) {
            List seriesList = (List) brandMap.get("items");
            for (Object seriesObj : seriesList) {
              if (seriesObj instanceof Map) {
                Map seriesMap = (Map) seriesObj;
                if (seriesMap.get("items") instanceof List
                    && ((List) seriesMap.get("items")).size() > 0) {
                  List modelList = (List) seriesMap.get("items");
                  for (Object modelObj : modelList) {
                    if (modelObj instanceof Map) {
                      Map modelMap = (Map) modelObj;
                      if (modelMap.get("name") instanceof String) {
                        stringBuilder.append(modelMap.get("name"));
                        stringBuilder.append("/");
                      }
                    }
                  }
                } else if (seriesMap.get("name") instanceof String){
                  stringBuilder.append(seriesMap.get("name"));
                  stringBuilder.append("/");
                }
              }
            }
          } else if(brandMap.get("name") instanceof String){
            stringBuilder.append(brandMap.get("name"));
            stringBuilder.append("/");
          }
        }
      }
    }
    // Drops the single trailing separator left by the loop.
    if (stringBuilder.length() > 0
        && stringBuilder.charAt(stringBuilder.length() - 1) == '/') {
      stringBuilder.deleteCharAt(stringBuilder.length() - 1);
    }
    return stringBuilder.toString();
  }

  /**
   * Shows the first city's name, or the province name when no city was picked.
   */
  @SuppressWarnings("unchecked") String getCityName() {
    StringBuilder stringBuilder = new StringBuilder();
    Object provinceValue = selectedParams.get("province_code");
    if (provinceValue instanceof Map) {
      Map provinceMap = (Map) provinceValue;
      Object citiesValue = provinceMap.get("cities");
      if (citiesValue instanceof List) {
        for (Object obj : (List) citiesValue) {
          if (obj instanceof Map) {
            Map cityMap = (Map) obj;
            stringBuilder.append(cityMap.get("name"));
            break;
          }
        }
      }
      if (stringBuilder.length() <= 0) {
        Object proTemp = provinceMap.get("province");
        if (proTemp instanceof Map) {
          Map proMap = (Map) proTemp;
          if (proMap.get("name") instanceof String) {
            stringBuilder.append(proMap.get("name"));
          }
        }
      }
    }
    return stringBuilder.toString();
  }

  /**
   * province_code is not counted. With brand_code and province_code selected the count is 1.
   */
  int getSelectedCount() {
    return selectedParams.size() + (selectedParams.containsKey("province_code") ? -1 : 0);
  }

  /**
   * Does not touch queryParams, sortParam or detailType; parseParams rebuilds queryParams right
   * after calling this.
   */
  void clearParams() {
    selectedParams.clear();
    keyword = "";
  }

  public List<String> getTags() {
    return tags;
  }

  /**
   * Writes the codes joined by commas under key and adds each value to tags. Codes "10" and "20"
   * give "10,20", and the substring drops the trailing comma. Missing fields become "null" through
   * String.valueOf. Nothing is written when obj holds no maps.
   */
  void putCodesAndTags(Map<String, String> parmas, Object obj, String key) {
    List<String> codes = new ArrayList<>();
    if (obj instanceof List) {
      for (Object itemObj : (List) obj) {
        if (itemObj instanceof Map) {
          Map itemMap = (Map) itemObj;
          codes.add(String.valueOf(itemMap.get("code")));
          tags.add(String.valueOf((itemMap.get("value"))));
        }
      }
    } else if (obj instanceof Map) {
      Map itemMap = (Map) obj;
      codes.add(String.valueOf(itemMap.get("code")));
      tags.add(String.valueOf((itemMap.get("value"))));
    }
    if (codes.size() > 0) {
      StringBuffer sb = new StringBuffer();
      for (String code : codes) {
        sb.append(code);
        sb.append(",");
      }
      parmas.put(key, sb.toString().substring(0, sb.length() - 1));
    }
  }

  /**
   * Builds a flat string map from the selections and refills tags in step with it. The tags are
   * cleared first so repeated calls do not pile up labels.
   */
  public Map<String, String> getAddSubParams() {
    tags.clear();
    Map<String, String> params = new HashMap<>();

    Object carEmission = selectedParams.get("car_emission");
    Object brand = selectedParams.get("brand_code");
    Object province = selectedParams.get("province_code");
    Object year = selectedParams.get("car_age");
    Object price = selectedParams.get("car_price");
    Object origin = selectedParams.get("car_source");

    params.put("list_request", "1");
    if (brand != null && brand instanceof List) {
      List brandList = (List) brand;
      JSONArray modeJsonArray = new JSONArray();
      for (Object tmpMap : brandList) {
        if (tmpMap instanceof Map) {
          Map brandMap = (Map) tmpMap;
          String brandCode = (String) brandMap.get("code");
          if (!TextUtils.isEmpty(brandCode)) {
            // Holds a single value, so when several brands are selected the last non-empty code
            // wins; series_code below works the same way.
            params.put("brand_code", brandCode);
          }
          // Only brands and series without items add their own name, so a tag names the deepest
          // level chosen.
          if (brandMap.get("items") == null && brandMap.get("name") != null) {
            tags.add((String) brandMap.get("name"));
          }
          if (brandMap.get("items") instanceof List) {
            List seriesList = (List) brandMap.get("items");
            for (Object seriesMap1 : seriesList) {
              if (seriesMap1 instanceof Map) {
                Map seriesMap = (Map) seriesMap1;
                String serisCode = (String) seriesMap.get("code");
                if (!TextUtils.isEmpty(serisCode)) {
                  params.put("series_code", serisCode);
                }
                if (seriesMap.get("items") == null && !TextUtils.isEmpty(serisCode)) {
                  tags.add((String) seriesMap.get("name"));
                }
                if (seriesMap.get("items") instanceof List) {
                  List modelList = (List) seriesMap.get("items");
                  for (Object tmpMap1 : modelList) {
                    if (tmpMap1 instanceof Map) {
                      Map modelMap = (Map) tmpMap1;
                      String modelCode = (String) modelMap.get("code");
                      if (modelMap.get("name") != null) {
                        tags.add(String.valueOf(modelMap.get("name")));
                      }
                      if (!TextUtils.isEmpty(modelCode)) {
                        modeJsonArray.put(modelCode);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      if (modeJsonArray.length() > 0) {
        params.put("model_code", modeJsonArray.toString());
      }
    }

    if (province != null && province instanceof Map) {
      Map citiesMap = (Map) province;
      Object cities = citiesMap.get("cities");
      if (cities instanceof List) {
        List cityList = (List) cities;
        JSONArray cityJsonArray = new JSONArray();
        for (Object tmpCityMap : cityList) {
          // Each city entry is cast to Map without a check.
          Map cityMap = (Map) tmpCityMap;
          cityJsonArray.put(cityMap.get("code"));
          tags.add(String.valueOf(cityMap.get("name")));
        }
        params.put("city_code", cityJsonArray.toString());
      }
      Object province1 = citiesMap.get("province");
      // The province name becomes a tag only when no cities key is present; a selected city list
      // replaces it.
      if (cities == null && province1 != null) {
        tags.add("" + ((Map) province1).get("name"));
      }
      if (province1 != null) {
        params.put("province_code", (String) (((Map) province1).get("code")));
      }
    }
    // The order of these calls sets the order of the price, age, source and emission tags, and the
    // keyword tag comes last.
    if (price != null) {
      putCodesAndTags(params, price, "car_price");
    }
    if (year != null) {
      putCodesAndTags(params, year, "car_age");
    }
    if (origin != null) {
      putCodesAndTags(params, origin, "car_source");
    }
    if (carEmission != null) {
      putCodesAndTags(params, carEmission, "car_emission");
    }

    if (!TextUtils.isEmpty(keyword)) {
      params.put("keyword", keyword);
      tags.add(keyword);
    }
    return params;
  }
}
