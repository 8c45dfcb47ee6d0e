package com.lanvitor.android.router.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * A route that opens an activity: its parameters become the intent's extras, with the router id
 * under "__RouterId__". From an activity it is started for a result with the router id as request
 * code, so the caller can match it in onActivityResult.
 */
class ActivityMethodInfo extends MethodInfo {

    static final String OPEN = "open";
    static final String OPEN_PRESENT = "open.present";

    private final Class<? extends Activity> activityClass;

    ActivityMethodInfo(BaseModule module, boolean deprecated, Class<? extends Activity> activityClass, String name, ParamInfo[] params) {
        super(module, activityClass, deprecated, void.class, name, params);
        this.activityClass = activityClass;
    }

    /** The "open" and "open.present" entries of an activity. */
    static List<MethodInfo> from(BaseModule module, boolean deprecated, Class<? extends Activity> activityClass, ParamInfo... params) {
        return Arrays.<MethodInfo>asList(
                new ActivityMethodInfo(module, deprecated, activityClass, OPEN, params),
                new ActivityMethodInfo(module, deprecated, activityClass, OPEN_PRESENT, params));
    }

    @Override
    public boolean acceptsCallback() {
        return true;
    }

    @Override
    public Object invoke(Map<String, Object> params) {
        Context context = (Context) params.get(null);
        if (context == null) {
            throw new IllegalArgumentException("a Context is needed to open " + activityClass.getName());
        }
        Intent intent = new Intent(context, activityClass);
        Bundle extras = new Bundle();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            if (param.getKey() != null && param.getValue() != null) {
                putExtra(extras, param.getKey(), param.getValue());
            }
        }
        intent.putExtras(extras);
        Object id = params.get(ROUTER_ID);
        if (context instanceof Activity && id instanceof Integer) {
            ((Activity) context).startActivityForResult(intent, (Integer) id);
        } else {
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
        return void.class;
    }

    @SuppressWarnings("unchecked")
    static void putExtra(Bundle extras, String key, Object value) {
        if (value instanceof String) {
            extras.putString(key, (String) value);
        } else if (value instanceof Integer) {
            extras.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            extras.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            extras.putBoolean(key, (Boolean) value);
        } else if (value instanceof Double) {
            extras.putDouble(key, (Double) value);
        } else if (value instanceof Float) {
            extras.putFloat(key, (Float) value);
        } else if (value instanceof Short) {
            extras.putShort(key, (Short) value);
        } else if (value instanceof Byte) {
            extras.putByte(key, (Byte) value);
        } else if (value instanceof Character) {
            extras.putChar(key, (Character) value);
        } else if (value instanceof CharSequence) {
            extras.putCharSequence(key, (CharSequence) value);
        } else if (value instanceof Bundle) {
            extras.putBundle(key, (Bundle) value);
        } else if (value instanceof Parcelable) {
            extras.putParcelable(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            extras.putSerializable(key, (Serializable) value);
        } else if (value instanceof List) {
            extras.putSerializable(key, new ArrayList<>((List<Object>) value));
        } else {
            throw new IllegalArgumentException("can't pass " + key + " (" + value.getClass().getName() + ") to an activity");
        }
    }
}
