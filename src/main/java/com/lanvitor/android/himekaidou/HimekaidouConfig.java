/*
 * Describes one OSS upload target and builds its OSS client. Three preset targets are created
 * lazily, one per bucket, and a Builder covers custom ones. The constructor derives the public
 * base URL from the endpoint host and bucket. It creates an OSSClient whose credentials come from
 * an STS token server. newBuilder copies a config's settings into a Builder so a variant can be
 * built from it.
 */
package com.lanvitor.android.himekaidou;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.common.utils.OSSUtils;

import java.net.URI;
import java.net.URISyntaxException;

import okhttp3.OkHttpClient;

public final class HimekaidouConfig {

    /**
     * Volatile for the double-checked locking in each preset getter; all three getters share one
     * class lock.
     */
    private static volatile HimekaidouConfig imgConfigInstance;
    private static volatile HimekaidouConfig img2ConfigInstance;
    private static volatile HimekaidouConfig internalConfigInstance;

    public static HimekaidouConfig getImgConfig() {
        HimekaidouConfig result = imgConfigInstance;
        if (result == null) {
            synchronized (HimekaidouConfig.class) {
                result = imgConfigInstance;
                if (result == null) {
                    imgConfigInstance = result = new Builder()
                            .setStsServer("https://himekaidou-lite.vendor.example/aliyun_oss/vendor/sts_token")
                            .setBucketName("vendor")
                            .setEndpoint("https://img.vendor.example")
                            .build();
                }
            }
        }
        return result;
    }

    public static HimekaidouConfig getImg2Config() {
        HimekaidouConfig result = img2ConfigInstance;
        if (result == null) {
            synchronized (HimekaidouConfig.class) {
                result = img2ConfigInstance;
                if (result == null) {
                    img2ConfigInstance = result = new Builder()
                            .setStsServer("https://himekaidou-lite.vendor.example/aliyun_oss/vendor-sts/sts_token")
                            .setBucketName("vendor-sts")
                            .setEndpoint("https://img2.vendor.example")
                            .build();
                }
            }
        }
        return result;
    }

    /**
     * Sets a region instead of an endpoint, so its host is an OSS origin host and its base URL
     * carries the bucket as a subdomain.
     */
    public static HimekaidouConfig getInternal() {
        HimekaidouConfig result = internalConfigInstance;
        if (result == null) {
            synchronized (HimekaidouConfig.class) {
                result = internalConfigInstance;
                if (result == null) {
                    internalConfigInstance = result = new Builder()
                            .setStsServer("http://himekaidou-lite.vendor-dev.example/aliyun_oss/vendor-sts/sts_token")
                            .setBucketName("vendor-devqa")
                            .setRegion("oss-cn-hangzhou")
                            .build();
                }
            }
        }
        return result;
    }


    /**
     * build() needs an endpoint from setEndpoint or setRegion, because the constructor reads its
     * host. Whichever of those two is called last wins.
     */
    public static final class Builder {
        private String stsServer;
        private String bucketName;
        private URI endpoint;
        private OkHttpClient okHttpClient;

        public Builder() {
        }

        /**
         * Used by newBuilder and copies every field, including the OkHttp client.
         */
        Builder(HimekaidouConfig config) {
            this.stsServer = config.stsServer;
            this.bucketName = config.bucketName;
            this.endpoint = config.endpoint;
            this.okHttpClient = config.okHttpClient;
        }

        public Builder setStsServer(String stsServer) {
            this.stsServer = stsServer;
            return this;
        }

        public Builder setBucketName(String bucketName) {
            this.bucketName = bucketName;
            return this;
        }

        public Builder setRegion(String region) {
            try {
                this.endpoint = new URI("https://" + region + ".aliyuncs.com");
                return this;
            } catch (URISyntaxException e) {
                // Rethrown unchecked so the setters can chain without declaring
                // URISyntaxException.
                throw new RuntimeException(e);
            }
        }

        public Builder setEndpoint(String endpoint) {
            try {
                this.endpoint = new URI(endpoint);
                return this;
            } catch (URISyntaxException e) {
                throw new RuntimeException(e);
            }
        }

        public Builder setOkHttpClient(OkHttpClient client) {
            this.okHttpClient = client;
            return this;
        }

        public HimekaidouConfig build() {
            return new HimekaidouConfig(this);
        }
    }

    private final String stsServer;
    private final String bucketName;
    private final URI endpoint;

    private final String baseUrl;
    private final OkHttpClient okHttpClient;

    private final OSS oss;

    private HimekaidouConfig(Builder builder) {
        this.stsServer = builder.stsServer;
        this.bucketName = builder.bucketName;
        this.endpoint = builder.endpoint;

        // An OSS origin host puts the bucket in front of the host. A custom domain is used as is,
        // with no bucket in the URL.
        if (OSSUtils.isOssOriginHost(this.endpoint.getHost())) {
            this.baseUrl = "https://" + bucketName + "." + this.endpoint.getHost() + "/";
        } else {
            this.baseUrl = "https://" + this.endpoint.getHost() + "/";
        }

        com.alibaba.sdk.android.oss.ClientConfiguration configuration = ClientConfiguration.getDefaultConf();
        // The builder's client may be null. The field below is read back from the configuration so
        // that it holds what the OSS client will actually use.
        configuration.setOkHttpClient(builder.okHttpClient);
        this.okHttpClient = configuration.getOkHttpClient();

        // OSSAuthCredentialsProvider fetches temporary STS credentials from stsServer, so no
        // long-lived keys are stored in this config.
        this.oss = new OSSClient(
                null, getEndpoint().toString(),
                new OSSAuthCredentialsProvider(getStsServer()),
                configuration);
    }

    public String getStsServer() {
        return stsServer;
    }

    public String getBucketName() {
        return bucketName;
    }

    public URI getEndpoint() {
        return endpoint;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /**
     * Package-private: only classes in this package, such as Himekaidou.putObject, reach the
     * client directly.
     */
    OSS getOss() {
        return oss;
    }


    public Builder newBuilder() {
        return new Builder(this);
    }
}
