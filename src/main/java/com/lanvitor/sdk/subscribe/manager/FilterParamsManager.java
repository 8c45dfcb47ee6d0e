/*
 * Stores filter selections in a string-keyed map and turns them into Gson JSON payloads for filter
 * screens and into display text. Values are untyped, typically Lists of Maps for multi-choice
 * filters and Maps for single choices or areas, so each reader checks types with instanceof before
 * casting. putData and getData write and read entries, and the other methods derive strings or
 * models from the stored brand_code, province_code or per-model values.
 */
package com.lanvitor.sdk.subscribe.manager;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.lanvitor.sdk.subscribe.model.AreaDisplayModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc filter related params data management
 */
public final class FilterParamsManager {
    
    /**
     * Keys are filter model names such as brand_code; values are whatever putData received.
     */
    private Map<String,Object> params=new HashMap<>();//筛选参数存储
    private final Gson gson=new Gson();//json序列化对象

    /**
     * 构造方法
     * @param context 上下文环境
     */
    public FilterParamsManager(@NonNull Context context) {

    }

    /**
     * 获取品牌列表json
     * @return String
     */
    public String getBrandDataString(){
        // Brand-picker payload: the fixed route and type settings, plus the current brand
        // selection under items.
        Map<String,Object> data=new HashMap<>();
        data.put("route","/CarSeries");
        data.put("selectType",2);
        data.put("detailType",2);
        data.put("historyKey","carSourceBrandKey");
        data.put("items",params.get("brand_code"));
        return gson.toJson(data);
    }

    /**
     * 获取地区筛选列表json
     * @return String
     */
    public String getAreaString(){
        Map<String,Object> data=new HashMap<>();
        data.put("route","/Index");
        Object object=params.get("province_code");
        // The stored province map's entries are merged at top level, e.g.
        // {"province":{..},"cities":[..]} gives {"route":"/Index","province":{..},"cities":[..]};
        // with nothing stored, an empty province object is sent.
        if(object!=null && object instanceof Map){
            Map province=(Map)object;
            data.putAll(province);
        }else{
            data.put("province",new HashMap<String,Object>());
        }
        return gson.toJson(data);
    }

    /**
     * 通用筛选传参
     * @param model
     * @param url
     * @return String
     */
    public String getDefaultDataString(String model,String url){
        Map<String,Object> data=new HashMap<>();
        data.put("route",url);
        // A missing value falls back to the literal string "{}", which Gson writes as the JSON
        // string "{}", not as an empty object.
        data.put(model,params.get(model)==null?"{}"
                :params.get(model));
        return gson.toJson(data);
    }

    /**
     * 存入data数据
     * @param model
     * @param object
     */
    public void putData(String model,Object object){
        // Replaces any previous value under the same key.
        params.put(model,object);
    }

    /**
     * 根据key获取数据
     * @param model
     * @return Object
     */
    public Object getData(@NonNull String model){
        return params.get(model);
    }

    /**
     * 获取model对应的显示文字
     * @param model
     * @return
     */
    public String getShowText(String model){
        // Returns null for a missing key. For a List, it joins the value of each Map element with
        // commas, skipping other elements, so [{value:A},{value:B}] gives "A,B". For a Map it
        // returns its value, and for any other type "".
        StringBuilder sb=new StringBuilder();
        Object object=params.get(model);
        if(object==null) return null;
        if(object instanceof List){
            List list=(List)object;
            if(list!=null && list.size()>0){
                for(Object object1:list){
                    if(object1 instanceof Map){
                        Map map=(Map)object1;
                        if(map.get("value")!=null){
                            sb.append(map.get("value"));
                            sb.append(",");
                        }
                    }
                }
            }
            if(sb.length()==0) return sb.toString();
            // Drops the trailing comma left by the loop.
            return sb.toString().substring(0,sb.length()-1);
        }else if( object instanceof Map){
            Map map=(Map)object;
            if(map!=null && map.get("value")!=null) sb.append(map.get("value"));
        }
        return sb.toString();
    }
    /**
     * 获取品牌都文字
     * @return String
     */
    public String getBrandText(){
        // Walks up to three levels, brand, series and model; at each level a non-empty items list
        // replaces that entry's own name with its children's names. For example, {name:X,
        // items:[{name:S1},{name:S2, items:[{name:M}]}]} gives "S1/M".
        StringBuilder sb=new StringBuilder();
        Object object=params.get("brand_code");
        if(object instanceof List){
            for(Object object1:(List)object){
                if(object1 instanceof Map){
                    Map map=(Map)object1;
                    if(map.get("items") instanceof List && ((List) map.get("items")).size()>0){
                        for(Object object2:(List) map.get("items")){
                            if(object2 instanceof Map){
                                Map map1=(Map)object2;
                                if(map1.get("items") instanceof List && ((List)map1.get("items")).size()>0){
                                    for(Object object3:(List)map1.get("items")){
                                        if(object3 instanceof Map){
                                            Map map2=(Map)object3;
                                            if(map2.get("name") instanceof String){
                                                sb.append(map2.get("name"));
                                                sb.append("/");
                                            }
                                        }
                                    }
                                }else{
                                    if(map1.get("name") instanceof String){
                                        sb.append(map1.get("name"));
                                        sb.append("/");
                                    }
                                }
                            }
                        }
                    }else{
                        if(map.get("name") instanceof String){
                            sb.append(map.get("name"));
                            sb.append("/");
                        }
                    }
                }
            }
        }
        // Removes only the final separator.
        if(sb.length()>0 && sb.charAt(sb.length()-1)=='/')
            sb.deleteCharAt(sb.length()-1);
        return sb.toString();
    }

    /**
     * 获取地区筛选对应在UI显示的文字
     * @return List<AreaDisplayModel>
     */
    @SuppressWarnings("unchecked")
    public List<AreaDisplayModel> getDisplayList(){
        // Prefers the province map's cities list; if that yields nothing, the province entry
        // itself; otherwise a single nationwide entry, so the list is never empty.
        Object object=params.get("province_code");
        List<AreaDisplayModel> list=new ArrayList<>();
        if(object instanceof Map){
            Map map=(Map)object;
            Object citiesObject=map.get("cities");
            if(citiesObject instanceof List){
                // Each cities element is treated as a Map, and its name and code are cast to
                // String.
                for(Map map1:(List<Map>) citiesObject) {
                    Object cityName=map1.get("name");
                    Object cityCode=map1.get("code");
                    AreaDisplayModel model=new AreaDisplayModel();
                    model.setCityName((String)cityName);
                    model.setCityCode((String)cityCode);
                    list.add(model);
                }
            }
            if(list.size()<=0){
                Object object1=map.get("province");
                if(object1!=null){
                    Map map1=(Map) object1;
                    Object cityName=map1.get("name");
                    Object cityCode=map1.get("code");
                    AreaDisplayModel model=new AreaDisplayModel();
                    model.setCityName((String)cityName);
                    model.setCityCode((String)cityCode);
                    list.add(model);
                }
            }
        }
        if(list.size()<=0){
            AreaDisplayModel model=new AreaDisplayModel();
            // Fallback entry with an empty city code.
            model.setCityName("全国");
            model.setCityCode("");
            list.add(model);
        }
        return list;
    }
}
