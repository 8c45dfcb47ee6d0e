/*
 * Bundles the shared request parameters (token, user id, version, permissions, base URLs, store
 * details and an IGoMainBase reference), built through Builder. Builder collects values by chained
 * calls, and build() copies them into a new Params. The constructor is private, so Builder is the
 * only way to create one.
 */
package com.lanvitor.fengche.lib.price.model.params;

import com.lanvitor.fengche.lib.price.interfaces.IGoMainBase;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 *
 * 所有需要添加的公参
 */

public class Params {
    public String mToken;
    public String mUserId;
    /**
     * Filled by copying from the builder's set, so each Params owns its own set. Changing the
     * builder afterwards or building again does not alter an earlier Params.
     */
    public Set<String> mPermissionSet = new HashSet<String>(20);
    private Params(Builder builder) {
        mToken = builder.token;
        mUserId = builder.userId;
        mVersion = builder.version;
        mPermissionSet.clear();
        mPermissionSet.addAll(builder.permissions);
        mBaseUrl = builder.baseUrl;
        mErpBaseUrl = builder.erpBaseUrl;
        mGOMain = builder.goMain;
        mStoreName = builder.storeName;
        mStoreCode = builder.storeCode;
    }

    public String mVersion;
    public String mBaseUrl;
    public String mErpBaseUrl;
    public IGoMainBase mGOMain;
    public String mStoreCode;
    public String mStoreName;

    public static class Builder {
        private String token;
        private String userId;
        /**
         * Only version has a non-empty default, the empty string. Every other unset text field and
         * goMain end up null in Params, and permissions ends up empty.
         */
        private String version = "";
        private Set<String> permissions = new HashSet<String>(20);
        private String baseUrl;
        private String erpBaseUrl;
        private IGoMainBase goMain;
        private String storeName;
        private String storeCode;

        /**
         * Can be called more than once, and each call makes a separate Params with its own copy of
         * the permissions.
         */
        public Params build() {
            return new Params(this);
        }

        public Builder token(String token) {
            this.token = token;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder version(String version) {
            this.version = version;
            return this;
        }

        /**
         * Replaces the earlier permissions instead of adding to them. Duplicates in the list
         * collapse to one entry, and a null list makes addAll throw NullPointerException.
         */
        public Builder permissions(List<String> permissions) {
            this.permissions.clear();
            this.permissions.addAll(permissions);
            return this;
        }

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder erpBaseUrl(String erpBaseUrl) {
            this.erpBaseUrl = erpBaseUrl;
            return this;
        }

        public Builder goMain(IGoMainBase goMain) {
            this.goMain = goMain;
            return this;
        }

        public Builder storeName(String storeName) {
            this.storeName = storeName;
            return this;
        }

        public Builder storeCode(String storeCode) {
            this.storeCode = storeCode;
            return this;
        }
    }
}
