/*
 * Turns a matched business route into its container route by filling the placeholders of a
 * configured template. parse first replaces each {name} with the same-named query value or a host
 * mapping, or cuts out the parameter holding an unfilled optional one; placeholders still left are
 * stripped from the encoded url or props value by parseEncoded. Unused query values are then
 * appended to the route, to the decoded url for H5 or to the props JSON for RN, with the BizRouter
 * marker placed last. paramsMap, filled by RouterDTO, maps each placeholder to the template
 * parameter holding it.
 */
package com.lanvitor.biz_router;

import android.text.TextUtils;

import com.lanvitor.android.router.core.QueryString;
import com.lanvitor.android.router.core.Uri;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ProtocolHandler {

    /**
     * Matches one placeholder such as {productId}, {productId?} or {HOST_IDC}; bodies containing
     * {, | or : are not matched.
     */
    private static final Pattern PATTERN_VARIABLE = Pattern.compile("\\{([^{|:]*?)\\}");

    private static final Pattern PATTERN_URL = Pattern.compile("url=([^&]*)");

    private static final Pattern PATTERN_PROPS = Pattern.compile("props=([^&]*)");

    public String container_route;

    public int type;

    public HashMap<String, String> paramsMap;

    public String domain;

    /**
     * Encoded url or props value in the current route; parseEncoded refreshes it after each edit
     * so later replace calls still find it.
     */
    private String cache;

    public ProtocolHandler() {
    }

    public String parse(Uri routerUri) throws Exception {
        String route = container_route;
        HashMap<String, String> paramsMap = convertParamStringToMap(QueryString.toNamesAndValues(routerUri.getQuery()));

        Matcher matcher = PATTERN_VARIABLE.matcher(route);
        while (matcher.find()) {
            route = parseUnEncoded(paramsMap, matcher.group(), route);
        }

        // Second pass: placeholders left now are optional ones that are not the whole value of a
        // template parameter, and they are stripped from the url or props value.
        matcher = PATTERN_VARIABLE.matcher(route);
        boolean inUrl = false;
        while (matcher.find()) {
            inUrl = true;
            route = parseEncoded(matcher.group(), route);
        }
        if (!inUrl) {
            if (type == 1) {
                matcher = PATTERN_URL.matcher(route);
                if (matcher.find()) {
                    cache = matcher.group(1);
                }
            } else if (type == 2) {
                matcher = PATTERN_PROPS.matcher(route);
                if (matcher.find()) {
                    cache = matcher.group(1);
                }
            }
        }

        // Unused query values are appended; with only the marker left, concatParams on the empty
        // map adds and then deletes its separator, so route is unchanged.
        if (paramsMap.size() > 0) {
            HashMap<String, String> resMap = new HashMap<>();
            // The marker is held back so it lands on the outer route, never inside the url or
            // props value.
            if (paramsMap.get(BizRouter.BIZ_ROUTER_KEY) != null) {
                resMap.put(BizRouter.BIZ_ROUTER_KEY, paramsMap.remove(BizRouter.BIZ_ROUTER_KEY));
            }
            if (TextUtils.isEmpty(cache)) {
                route = concatParams(route.trim(), paramsMap);
            } else if (type == 1) {
                // H5: e.g. a decoded url /order?id=1 with leftover from=x becomes
                // /order?id=1&from=x, is re-encoded, and replaces the old encoded value in route.
                String url = URLDecoder.decode(cache, "utf-8").trim();
                url = concatParams(url, paramsMap);
                route = route.replace(cache, URLEncoder.encode(url, "utf-8"));
            } else if (type == 2) {
                // RN: leftovers become members of the decoded props JSON, which is re-encoded and
                // swapped in the same way.
                String props = URLDecoder.decode(cache, "utf-8").trim();
                props = concatJson(props, paramsMap);
                route = route.replace(cache, URLEncoder.encode(props, "utf-8"));
            }
            if (resMap.size() > 0) {
                route = concatParams(route, resMap);
            }
        }

        // domain is the #fragment split off by RealProtocolProcessor, so it stays after every
        // appended parameter.
        return domain != null ? route.concat(domain) : route;
    }

    // 解析路由 HOST、路由中补充的各种参数
    private String parseUnEncoded(HashMap<String, String> paramsMap, String placeHolder, String route) throws Exception {
        // Strips the braces, so {productId?} gives productId?. The argument paramsMap holds query
        // values and loses each one used; the field this.paramsMap maps placeholders to template
        // parameter names.
        String name = placeHolder.substring(1, placeHolder.length() - 1);
        String value = paramsMap.get(name);
        if (name.startsWith("HOST_")) {
            // placeHolder = {HOST_IDC}
            // route = http://{HOST_IDC}/main?productId=1
            name = name.substring(name.indexOf("HOST_") + "HOST_".length());
            String ip = BizRouter.mConfig.getHostMapping(name);
            route = route.replace(placeHolder, ip);
        } else if (value != null) {
            // name = productId
            // value = 1
            // placeHolder = {productId}
            // route = /main?productId=4&orderId=1234&{productId}
            paramsMap.remove(name);
            // String.replace swaps every occurrence, and removing the value keeps it from being
            // appended again later.
            route = route.replace(placeHolder, value);
        } else {
            if (!name.endsWith("?")) {
                // 未传入的参数按可选参数处理
                String optionalPlaceHolder = "{" + name + "?}";
                // The key in this.paramsMap is renamed too so the lookup below finds it; the
                // rename persists on the handler, and the null check covers later calls where it
                // already happened.
                route = route.replace(placeHolder, optionalPlaceHolder);
                String paramName = this.paramsMap.remove(placeHolder);
                if (paramName != null) {
                    this.paramsMap.put(optionalPlaceHolder, paramName);
                }
                name = name + "?";
                placeHolder = optionalPlaceHolder;
            }
            // name = productId?
            // value = 1
            // placeHolder = {productId?}
            // route --> /main?productId=4&orderId=1234&{productId?}
            name = name.substring(0, name.length() - 1);
            value = paramsMap.get(name);
            if (value != null) {
                paramsMap.remove(name);
                route = route.replace(placeHolder, value);
            } else {
                StringBuilder routeBuilder = new StringBuilder(route);
                // No query value: if the placeholder is the whole value of a template parameter,
                // that name=placeholder pair is cut; otherwise it stays for parseEncoded.
                value = this.paramsMap.get(placeHolder);
                if (value != null) {
                    value = value + "=" + placeHolder;
                    // productId={productId?}
                    int index = routeBuilder.indexOf(value);
                    // The character before the pair picks the cut: after ? a following & becomes ?
                    // so the query still starts right, after & the & goes with the pair, anything
                    // else is rejected.
                    char c = routeBuilder.charAt(index - 1);
                    if (c == '?') {
                        // route = /main?productId={productId?}&orderId=1234
                        if (index + value.length() < routeBuilder.length() && routeBuilder.charAt(index + value.length()) == '&') {
                            routeBuilder.replace(index + value.length(), index + value.length() + 1, "?");
                            // route = /main?productId={productId?}?orderId=1234
                        }
                        route = routeBuilder.toString().replace("?" + value, "");
                        // route = /main?orderId=1234
                    } else if (c == '&') {
                        // route = /main?orderId=1234&productId={productId?}
                        route = route.replace("&" + value, "");
                        // route = /main?orderId=1234
                    } else {
                        throw new IllegalStateException("路由:" + route + "," + value + "之前应该拼&或者？现在是：" + c);
                    }
                }
            }
        }
        return route;
    }

    /**
     * Placeholders reaching here are in {name?} form, so the second substring drops the trailing
     * ?.
     */
    private String parseEncoded(String placeHolder, String route) throws Exception {
        String name = placeHolder.substring(1, placeHolder.length() - 1);
        name = name.substring(0, name.length() - 1);
        // name = productId
        // placeHolder = {productId?}
        Matcher urlMatcher;
        Matcher matcher;
        String key;
        String url;
        String temp;
        String temp1;
        switch (type) {
            // H5: the placeholder is removed from the decoded url with the separator or name=
            // around it, then the url is re-encoded and swapped into route; cache takes the new
            // value for the next placeholder and the append step.
            case RouterDTO.H5:
                urlMatcher = PATTERN_URL.matcher(route);
                if (!urlMatcher.find()) {
                    throw new IllegalStateException("H5 路由应当包含 url 参数");
                }
                cache = urlMatcher.group(1);
                // 这是 url 中的 route，需要对后面补充的参数做清理
                url = URLDecoder.decode(cache, "utf-8");
                temp = placeHolder;
                int index = url.indexOf(temp);

                // productId? 之后紧跟 /(/{productId?}/target=MyOrder)
                if (index + temp.length() < url.length() && url.charAt(index + temp.length()) == '/') {
                    temp1 = url.replace(temp + "/", "");

                    // productId? 之前是 /(/target=MyOrder/{productId?})
                } else if (index - 1 >= 0 && url.charAt(index - 1) == '/') {
                    temp1 = url.replace("/" + temp, "");

                    // productId? 之后紧跟 &
                } else if (index + temp.length() < url.length() && url.charAt(index + temp.length()) == '&') {
                    // Example: /list?workOrder={workOrder?}&type=1 drops workOrder={workOrder?}&
                    // and leaves /list?type=1.
                    matcher = Pattern.compile("[\\?|&](.*?)=\\{" + name + "\\?\\}").matcher(url);
                    if (matcher.find()) {
                        temp1 = url.replace(matcher.group(1) + "=" + temp + "&", "");
                    } else {
                        throw new IllegalStateException("路由:" + route + " " + temp + "附近格式错误");
                    }

                    // target=MyOrder&workOrder={workOrder?}
                } else {
                    // Example: /list?type=1&workOrder={workOrder?} matches &workOrder={workOrder?}
                    // and leaves /list?type=1; [^=] keeps the match from starting at the earlier
                    // ?.
                    matcher = Pattern.compile("[\\?|&][^=]*?=\\{" + name + "\\?\\}").matcher(url);
                    if (matcher.find()) {
                        temp1 = url.replace(matcher.group(), "");
                    } else {
                        // 该占位符不是 = 赋值，只是占位符
                        temp1 = url.replace(temp, "");
                    }
                }

                temp1 = URLEncoder.encode(temp1, "utf-8");
                route = route.replace(cache, temp1);
                cache = temp1;
                break;
            // RN: the member holding the placeholder is cut from the decoded props JSON with one
            // adjoining comma, e.g. {"a":1,"id":"{id?}"} becomes {"a":1}; a lone member leaves {}.
            case RouterDTO.RN:
                matcher = PATTERN_PROPS.matcher(route);
                if (!matcher.find()) {
                    throw new IllegalStateException("RN 路由应当包含 props 参数");
                }
                cache = matcher.group(1);

                url = URLDecoder.decode(cache, "utf-8");

                // "key":"{productId?}"
                matcher = Pattern.compile("\"([^\"]*?)\"\\s*:\\s*\"?\\{" + name + "\\?\\}\"?").matcher(url);
                if (!matcher.find()) {
                    throw new IllegalStateException("路由:" + route + " json格式有误");
                }
                key = matcher.group();
                index = url.indexOf(key);

                if (index + key.length() < url.length() && url.charAt(index + key.length()) == ',') {
                    url = url.replace(key + ",", "");
                } else if (index - 1 >= 0 && url.charAt(index - 1) == ',') {
                    url = url.replace("," + key, "");
                } else {
                    url = url.replace(key, "");
                    // props={}
                }
                url = URLEncoder.encode(url, "utf-8");
                route = route.replace(cache, url);
                cache = url;
                break;
            default:
                throw new IllegalStateException("无法解析路由:" + route);
        }
        return route;
    }

    // 参数转换为 map
    private HashMap<String, String> convertParamStringToMap(List<String> paramList) throws Exception {
        // Query names and values alternate in the list; a repeated name keeps its last value.
        HashMap<String, String> resMap = new HashMap<>();
        for (int i = 0; i < paramList.size(); i += 2) {
            String name = paramList.get(i);
            String value = paramList.get(i + 1);
            resMap.put(name, value);
        }
        return resMap;
    }

    // 路由中的参数拼接上
    private String concatParams(String route, HashMap<String, String> extraParams) {
        // route = /userInfo
        // extraParams = {"productId":"3","orderId":"ss2341d334"}
        StringBuilder builder = new StringBuilder(route);
        // Adds ? or & once, writes each pair with a trailing &, then deletes the last character;
        // pair order follows HashMap iteration, and the caller's map is cleared.
        if (route.contains("?")) {
            builder.append('&');
        } else {
            builder.append('?');
        }
        for (Map.Entry<String, String> entry : extraParams.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            builder.append(key).append('=').append(value).append('&');
        }
        extraParams.clear();
        // builder = /userInfo?productId=3&orderId=ss2341d334&
        return builder.deleteCharAt(builder.length() - 1).toString();
    }

    /**
     * Inserts each pair as "key":value before the closing brace, the value unquoted as it came;
     * the first comma is skipped only when the object had no colon, e.g. {} with id=3 gives
     * {"id":3}.
     */
    private String concatJson(String json, HashMap<String, String> extraParams) throws Exception {
        StringBuilder builder = new StringBuilder(json);
        if (builder.charAt(builder.length() - 1) != '}') {
            throw new IllegalStateException("路由:" + container_route + " json格式错误");
        }
        builder.deleteCharAt(builder.length() - 1);
        boolean comma = json.contains(":");
        for (Map.Entry<String, String> entry : extraParams.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (comma) {
                builder.append(',');
            } else {
                comma = true;
            }
            builder.append('"').append(key).append('"').append(':').append(value);
        }
        builder.append('}');
        extraParams.clear();
        return builder.toString();
    }
}
