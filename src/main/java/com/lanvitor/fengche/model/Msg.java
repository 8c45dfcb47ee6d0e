/*
 * Base shape of a server response: code, msg and a success flag. isSuccess turns a failed response
 * into user feedback: session-related codes log a logged-in user out, and other failures may show
 * msg as a toast. A nested Gson adapter factory reads JSON null strings as "".
 */
package com.lanvitor.fengche.model;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.Expose;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.BasicToast;

import java.io.IOException;
import java.lang.ref.WeakReference;

public class Msg {

    @Expose
    protected String code;
    @Expose
    protected String msg;

    @Expose
    protected boolean success;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isSuccess(Context context) {
        return isSuccess(context, true);
    }

    /**
     * Returns true only when success is set, and every failure returns false. Codes "0", "10001"
     * and "9104" toast msg and exit the account only while logged in, regardless of showToast.
     * Other codes show a toast only when showToast is true, msg is non-empty and the code is not
     * "9101".
     */
    public boolean isSuccess(Context context, boolean showToast) {
        WeakReference<Context> contextWeakReference = new WeakReference<>(context);
        if (success) {
            return true;
        }

        // The parameter still holds context strongly, so this test only skips the feedback when
        // context is null.
        if (contextWeakReference.get() != null) {
            if (TextUtils.equals(code, "0")) {//非法的访问令牌
                if (AccountInfoManager.isLogin()) {
                    BasicToast.toast(msg);
                    //回登录页
                    AccountInfoManager.exitAccount(context);
                }
            } else if (TextUtils.equals(code, "10001")) {//登录过期啊
                if (AccountInfoManager.isLogin()) {
                    BasicToast.toast(msg);
                    //回登录页
                    AccountInfoManager.exitAccount(context);
                }
            } else if (TextUtils.equals(code, "9104")) {
                //当前账户在其他设备登陆
                if (AccountInfoManager.isLogin()) {
                    BasicToast.toast(msg);
                    //回登录页
                    AccountInfoManager.exitAccount(context);
                }
            } else if (showToast) {
                if (!TextUtils.isEmpty(msg) && !TextUtils.equals(code, "9101")) {
                    BasicToast.toast(msg);
                }
            }
        }

        return false;
    }

    public static class NullStringToEmptyAdapterFactory implements TypeAdapterFactory {
        @Override
        @SuppressWarnings("unchecked")
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Returns null for every type except String, which tells Gson to use its other
            // adapters for those types.
            Class<T> rawType = (Class<T>) type.getRawType();
            if (rawType != String.class) {
                return null;
            }
            return (TypeAdapter<T>) new StringAdapter();
        }
    }

    public static class StringAdapter extends TypeAdapter<String> {
        @Override
        public String read(JsonReader reader) throws IOException {
            // JSON null is consumed and read as "", so String fields are not null after reading
            // JSON. Writing still emits null for a null value.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return "";
            }
            // nextString also returns a JSON number in text form, so 5 becomes "5". It throws on
            // objects, arrays or booleans.
            return reader.nextString();
        }

        @Override
        public void write(JsonWriter writer, String value) throws IOException {
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.value(value);
        }
    }
}
