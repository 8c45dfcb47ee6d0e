package com.lanvitor.android.sdk.config.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p>模块Host</p>
 * One service key of a module and its host.
 */
public class ModuleHost implements Parcelable {

    private String module;
    private String host;

    public ModuleHost(String module, String host) {
        this.module = module;
        this.host = host;
    }

    protected ModuleHost(Parcel in) {
        module = in.readString();
        host = in.readString();
    }

    public String getModule() {
        return module;
    }

    public String getHost() {
        return host;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(module);
        dest.writeString(host);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ModuleHost> CREATOR = new Creator<ModuleHost>() {
        @Override
        public ModuleHost createFromParcel(Parcel in) {
            return new ModuleHost(in);
        }

        @Override
        public ModuleHost[] newArray(int size) {
            return new ModuleHost[size];
        }
    };
}
