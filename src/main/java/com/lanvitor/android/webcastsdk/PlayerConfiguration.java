/*
 * Holds the playback settings (video bitrate, resolution level, frame rate, buffer seconds) that
 * are copied into a vhall Param before the watch screen opens. A shared default is created on
 * first use and carries the baseline values. The nested Builder overrides single fields and takes
 * every field it was not given from a chosen base configuration. applyTo copies all four fields
 * into a Param.
 */
package com.lanvitor.android.webcastsdk;

import android.support.annotation.NonNull;

import com.vhall.uilibs.Param;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PlayerConfiguration {
    /**
     * Marker annotation kept only in source, so it documents the HDPI/XHDPI/XXHDPI choice but
     * checks nothing at compile or run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DPI {
    }

    public static final int HDPI = 1;
    public static final int XHDPI = 2;
    public static final int XXHDPI = 3;

    private static PlayerConfiguration instance;

    /**
     * 视频码流
     */
    int videoBitrate;
    /**
     * 分辨率
     */
    @DPI
    int resolution;
    /**
     * 帧率
     */
    int frameRate;
    /**
     * 缓冲时间
     */
    int bufferSeconds;

    /**
     * Creates the shared default on the first call and returns the same object afterwards: 20 fps,
     * HDPI, bitrate 500 and 2 buffer seconds.
     */
    public static PlayerConfiguration getDefault() {
        if (instance == null) {
            instance = new PlayerConfiguration();
            instance.frameRate = 20;
            instance.resolution = HDPI;
            instance.videoBitrate = 500;
            instance.bufferSeconds = 2;
        }
        return instance;
    }

    private PlayerConfiguration() {
    }

    /**
     * Resolution goes into pixel_type unchanged, so Param receives 1, 2 or 3 for the three
     * constants.
     */
    void applyTo(@NonNull Param param) {
        param.videoBitrate = this.videoBitrate;
        param.videoFrameRate = this.frameRate;
        param.bufferSecond = this.bufferSeconds;
        param.pixel_type = this.resolution;
    }

    public static class Builder {
        /**
         * -1 marks a field as not set, and build then takes that field from defaultConfig. Any
         * negative value counts as not set, not only -1.
         */
        private int videoBitrate = -1;
        private int resolution = -1;
        private int frameRate = -1;
        private int bufferSeconds = -1;

        private final PlayerConfiguration defaultConfig;

        /**
         * The base is required because build reads every unset field from it.
         */
        public Builder(PlayerConfiguration defaultConfig) {
            if (defaultConfig == null) {
                throw new IllegalArgumentException("defaultConfig 参数不能为null");
            }
            this.defaultConfig = defaultConfig;
        }

        public Builder() {
            this(getDefault());
        }

        /**
         * @param videoBitrate 视频码流
         */
        public Builder setVideoBitrate(int videoBitrate) {
            if (videoBitrate < 0) {
                throw new IllegalArgumentException("视频码率不能为负数");
            }
            this.videoBitrate = videoBitrate;
            return this;
        }

        /**
         * 分辨率
         *
         * @param resolution 视频分辨率,可选值:{@link #HDPI},{@link #XHDPI},{@link #XXHDPI}
         */
        public Builder setResolutionRatio(@DPI int resolution) {
            // Unlike the other setters this one accepts negatives. build treats a negative
            // resolution as unset and uses the base's value instead.
            this.resolution = resolution;
            return this;
        }

        /**
         * 帧率
         */
        public Builder setVideoFrameRate(int frameRate) {
            if (frameRate < 0){
                throw new IllegalArgumentException("视频帧率不能为负数");
            }
            this.frameRate = frameRate;
            return this;
        }

        /**
         * 缓冲时长
         *
         * @param bufferSeconds 缓冲时长,单位秒
         */
        public Builder setBufferSeconds(int bufferSeconds) {
            if (bufferSeconds < 0){
                throw new IllegalArgumentException("缓冲时间不能为负数");
            }
            this.bufferSeconds = bufferSeconds;
            return this;
        }

        /**
         * Example: new Builder().setVideoBitrate(800).build() gives bitrate 800 and takes 20 fps,
         * HDPI and 2 seconds from the default. A value of 0 is kept, because only values below 0
         * fall back.
         */
        public PlayerConfiguration build() {
            PlayerConfiguration instance = new PlayerConfiguration();
            instance.bufferSeconds = bufferSeconds < 0 ? defaultConfig.bufferSeconds : bufferSeconds;
            instance.videoBitrate = videoBitrate < 0 ? defaultConfig.videoBitrate : videoBitrate;
            instance.resolution = resolution < 0 ? defaultConfig.resolution : resolution;
            instance.frameRate = frameRate < 0 ? defaultConfig.frameRate : frameRate;
            return instance;
        }
    }
}
