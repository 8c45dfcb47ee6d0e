/*
 * Serves parameters from a YAML document parsed once into nested maps at construction. getParam
 * walks the dot-separated key through those maps, converts the value it finds to the requested
 * type, and hands the lookup to chain.next() when the path does not exist. Types without a
 * dedicated branch are converted by round-tripping through Gson JSON.
 */
package com.lanvitor.android.core.autoinit;

import android.content.Context;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/**
 * 从yml配置中读取参数的提供者，key以"."分隔表示层级，
 * 找不到对应的key时交给下一个提供者处理
 *
 */
public final  class YmlParamsProvider extends ParamsProvider {

    private Map<String, Object> config;
    private Gson gson;

    /**
     * Any error while opening or reading the asset is printed, and the constructor then gets
     * content at its initial value.
     */
    public static YmlParamsProvider newInstanceWithAsset(Context context, String assetFilePath, String prefix) {
        String content = "";
        try (InputStream stream = context.getAssets().open(assetFilePath)) {
            // Reads until the end of the asset; the stream is closed afterwards.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = stream.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // The bytes are collected until read returns -1 and only then decoded as UTF-8, so
            // multi-byte characters split across buffer reads stay intact.
            content = new String(out.toByteArray(), "utf8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new YmlParamsProvider(prefix, content);
    }

    public YmlParamsProvider(String prefix, String ymlConfig) {
        super(prefix);
        gson = new Gson();
        try {
            Yaml yaml = new Yaml();
            // If the parsed top level is not a map, the cast fails inside this try and is reported
            // as IllegalArgumentException.
            config = (Map<String, Object>) yaml.load(ymlConfig);
        } catch (Exception e) {
            throw new IllegalArgumentException("yml config format not support: " + ymlConfig, e);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object getParam(String prefix, String key, Type type, Chain chain) {
        // The prefix argument plays no part in the lookup; only key selects the value.
        Map<String, Object> scope = null;

        String[] path = key.split("\\.");

        final String lastPathName = path[path.length - 1];
        scope = config;
        // Every segment but the last descends one map level; at the last segment scope stays on
        // the parent map. For "db.port" against {db: {port: 3306}}, scope becomes the db map and
        // port is looked up there. A missing or non-map middle segment nulls the scope.
        for (int i = 0; scope != null && i < path.length; i++) {
            String childPath = path[i];
            boolean isLast = i == path.length - 1;
            Object childScope = scope.get(childPath);
            if (!isLast) {
                if (childScope instanceof Map) {
                    scope = (Map<String, Object>) childScope;
                } else{
                    scope = null;
                    break;
                }
            }
        }

        // containsKey separates a key that is present with a null value, which returns null
        // without falling back, from a missing key, which goes to the next provider.
        if (scope != null && scope.containsKey(lastPathName)) {
            Object param = scope.get(lastPathName);
            // Integer types take only an Integer or a numeric String; any other class, such as a
            // Double, throws.
            if (type == Integer.class || type == int.class) {
                // int
                if (param == null) {
                    return null;
                } else if (param instanceof Integer) {
                    return param;
                } else if (param instanceof String) {
                    return Integer.parseInt((String) param);
                } else {
                    throw new IllegalArgumentException("yml argument type is false: " + param.getClass().getName());
                }
            } else if (type == Float.class || type == float.class) {
                // float
                if (param == null) {
                    return null;
                } else if (param instanceof Double) {
                    // A Double is converted through its decimal string, so 2.5 becomes "2.5" and
                    // then 2.5f.
                    return new BigDecimal(String.valueOf(param)).floatValue();
                } else if (param instanceof Integer) {
                    return ((Integer) param).floatValue();
                } else if (param instanceof Float) {
                    return param;
                } else if (param instanceof String) {
                    return Float.parseFloat((String) param);
                } else {
                    throw new IllegalArgumentException("yml argument type is false: " + param.getClass().getName());
                }
            } else if (type == Double.class || type == double.class) {
                // double
                if (param == null) {
                    return null;
                } else if (param instanceof Integer) {
                    return ((Integer) param).doubleValue();
                } else if (param instanceof Double) {
                    return param;
                } else if (param instanceof Float) {
                    // Going through the decimal string turns 0.1f into 0.1 rather than the
                    // 0.10000000149011612 a widening cast would give.
                    return new BigDecimal(String.valueOf(param)).doubleValue();
                } else if (param instanceof String) {
                    return Double.parseDouble((String) param);
                } else {
                    throw new IllegalArgumentException("yml argument type is false: " + param.getClass().getName());
                }
            } else if (type == Boolean.class || type == boolean.class) {
                if (param == null) {
                    return null;
                } else if (param instanceof Boolean) {
                    return param;
                } else if (param instanceof String) {
                    // Only "true" in any letter case gives true; any other string gives false
                    // without an error.
                    return Boolean.parseBoolean((String) param);
                } else {
                    throw new IllegalArgumentException("yml argument type is false: " + param.getClass().getName());
                }
            } else if (type == Date.class) {
                if (null == param) {
                    return null;
                } else if (param instanceof Date) {
                    return param; // Date
                } else if (param instanceof String) {
                    try {
                        // Date-time, date or time strings in the default locale parse here; a failing
                        // parse throws IllegalArgumentException.
                        for (DateFormat f : new DateFormat[]{DateFormat.getDateTimeInstance(), DateFormat.getDateInstance()}) {
                            try {
                                return f.parse((String) param);
                            } catch (java.text.ParseException ignored) {
                            }
                        }
                        DateFormat format = DateFormat.getTimeInstance();
                        return format.parse((String) param);
                    } catch (Exception e) {
                        // The parse exception is not attached as a cause; only the offending value
                        // appears in the message.
                        throw new IllegalArgumentException("yml argument parse to date throw exception: " + param);
                    }
                } else {
                    throw new IllegalArgumentException("yml argument type is false: " + param.getClass().getName());
                }
            } else if (type == String.class) {
                // String
                if (param == null) {
                    return null;
                }
                if (param instanceof String) {
                    return param;
                } else {
                    throw new IllegalArgumentException("yml argument type is false: " + param.getClass().getName());
                }
            } else if (type == List.class) {
                // list
                if (param == null) {
                    return null;
                }
                if (param instanceof List) {
                    return param;
                } else {
                    throw new IllegalArgumentException("yml argument type is false: " + param.getClass().getName());
                }
            } else if (type == Map.class) {
                // map
                if (param == null) {
                    return null;
                }
                if (param instanceof Map) {
                    return param;
                } else {
                    throw new IllegalArgumentException("yml argument type is false: " + param.getClass().getName());
                }
            } else {
                if (null == param) {
                    return null;
                }
                // other types are converted through json
                String json = gson.toJson(param);
                return gson.fromJson(json, type);
            }
        }
        // Reached when the path is missing or the config did not load as a map, so the next
        // provider in the chain answers.
        return chain.next();
    }
}
