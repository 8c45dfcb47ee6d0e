/*
 * Publish settings live in a PushParam whose setters clamp pixel type and frame rate. Its
 * getParamStr first lowers those settings to what an embedded per-model table allows, then writes
 * them, with fixed audio and platform fields, into a JSON string. Watch settings live in a
 * WatchParam whose getParamStr writes them unchanged. Both strings carry the device model and a
 * MAC address cached by whichever getter first runs with a Context, so a getter must be called
 * with a Context before building a string if that identifier is wanted. The nested enums supply
 * the integer codes written into those strings, and readTextFile loads a raw resource as text.
 */
package com.vhall.vhalllive;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the JSON parameter strings for publishing and watching and keeps a single PushParam and
 * WatchParam per process.
 */
public class LiveParam implements Constants {
    /**
     * Shared by both parameter types and null until a getter runs with a Context; while null it is
     * left out of the JSON, because JSONObject.put with a null value removes the key.
     */
    private static String macAddress;
    /**
     * Read once when the class loads; it is both the key looked up in paramConfigJson and the
     * device_type value in each JSON string.
     */
    private static String deviceModel = Build.MODEL;
    /**
     * Created on first use by the getters and then reused, so values set on it persist for the
     * life of the process.
     */
    private static PushParam pushParam;
    private static WatchParam watchParam;
    /**
     * Per-device table, keyed by Build.MODEL, saying which frame rates each resolution supports;
     * models not listed are left unchanged by adjustToDeviceLimits.
     */
    private static String paramConfigJson = "{\n" +
            "  \"MI 4LTE\" : {\n" +
            "    \"1080p\" : {\n" +
            "      \"10fps\" : false,\n" +
            "      \"15fps\" : false,\n" +
            "      \"25fps\" : false\n" +
            "    },\n" +
            "    \"480p\" : {\n" +
            "      \"10fps\" : true,\n" +
            "      \"15fps\" : true,\n" +
            "      \"25fps\" : false\n" +
            "    },\n" +
            "    \"720p\" : {\n" +
            "      \"10fps\" : true,\n" +
            "      \"15fps\" : false,\n" +
            "      \"25fps\" : false\n" +
            "    }\n" +
            "  },\n" +
            "  \"HUAWEI P7-L07\" : {\n" +
            "    \"1080p\" : {\n" +
            "      \"10fps\" : false,\n" +
            "      \"15fps\" : false,\n" +
            "      \"25fps\" : false\n" +
            "    },\n" +
            "    \"480p\" : {\n" +
            "      \"10fps\" : true,\n" +
            "      \"15fps\" : true,\n" +
            "      \"25fps\" : false\n" +
            "    },\n" +
            "    \"720p\" : {\n" +
            "      \"10fps\" : false,\n" +
            "      \"15fps\" : false,\n" +
            "      \"25fps\" : false\n" +
            "    }\n" +
            "  }\n" +
            "}";

    /**
     * adjustToDeviceLimits parses this text again on every call; the parsed table is not kept as a
     * JSONObject.
     */
    static String getParamConfigJson() {
        return paramConfigJson;
    }

    /**
     * Returns the resource text with each line ending in '\n', or null if reading fails; the
     * stream is closed before returning.
     */
    public static String readTextFile(Context ctx, int resId) {
        // ctx must be non-null and resId must name a raw resource; openRawResource runs before the
        // try block, so its failure propagates to the caller instead of returning null.
        InputStream inputStream = ctx.getResources().openRawResource(resId);

        // Uses the platform default charset, and readLine drops each terminator, so CRLF input
        // comes back with plain '\n' endings and an empty resource returns an empty string.
        InputStreamReader inputreader = new InputStreamReader(inputStream);
        BufferedReader buffreader = new BufferedReader(inputreader);
        String line;
        StringBuilder text = new StringBuilder();

        try {
            while ((line = buffreader.readLine()) != null) {
                text.append(line);
                text.append('\n');
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                // Closing the BufferedReader also closes the InputStreamReader and the raw stream
                // beneath it.
                buffreader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return text.toString();
    }

    /**
     * The MAC address is read only once, and only while a Context is given; both getters share
     * that cached value.
     */
    public static PushParam getPushParam(Context ctx) {
        // A null ctx skips the lookup and leaves macAddress null, so a later call with a Context
        // can still fill it in.
        if (macAddress == null && ctx != null) {
            WifiManager wifiMan = (WifiManager) ctx
                    .getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiMan.getConnectionInfo();
            macAddress = wifiInfo.getMacAddress();
        }
        // ctx plays no part in creating the object; every call returns the same PushParam.
        if (pushParam == null) {
            pushParam = new PushParam();
        }
        return pushParam;
    }

    /**
     * Uses the same MAC caching as getPushParam, but returns the shared WatchParam.
     */
    public static WatchParam getWarchParam(Context ctx) {
        if (macAddress == null && ctx != null) {
            WifiManager wifiMan = (WifiManager) ctx
                    .getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiMan.getConnectionInfo();
            macAddress = wifiInfo.getMacAddress();
        }
        if (watchParam == null) {
            watchParam = new WatchParam();
        }
        return watchParam;
    }

    /**
     * pixelType 3 gives 1920, 2 gives 1280, and any other value gives 640; the height follows the
     * same mapping to 1080, 720 or 480.
     */
    public static final int getVideoWidth(int pixelType) {
        int w = 640;
        switch (pixelType) {
            case 3:
                w = 1920;
                break;
            case 2:
                w = 1280;
                break;
            default:
                break;
        }
        return w;
    }

    public static final int getVideoHeight(int pixelType) {
        int h = 480;
        switch (pixelType) {
            case 3:
                h = 1080;
                break;
            case 2:
                h = 720;
                break;
            default:
                break;
        }
        return h;
    }

    /**
     * getValue gives the live_format number that both getParamStr methods write; both parameter
     * types default to RTMP, code 1.
     */
    public static enum LiveFormat {
        kLiveFormatNone(0),
        kLiveFormatRtmp(1),
        kLiveFormatFlV(2);

        private int _value;

        LiveFormat(int value) {
            this._value = value;
        }

        public int getValue() {
            return _value;
        }
    }

    public static enum VhallStreamType {
        kVhallStreamTypeNone(0),
        kVhallStreamTypeVideoAndAudio(1),
        kVhallStreamTypeOnlyVideo(2),
        kVhallStreamTypeOnlyAudio(3);

        private int _value;

        VhallStreamType(int value) {
            this._value = value;
        }

        public int getValue() {
            return _value;
        }
    }

    /**
     * Codes for live_publish_model; PushParam defaults to video and audio, code 1.
     */
    public static enum LivePublishModel {
        kLivePublishModelNone(0),
        kLivePublishModelVideoAndAudio(1),
        kLivePublishModelOnlyVideo(2),
        kLivePublishModelOnlyAudio(3);

        private int _value;

        LivePublishModel(int value) {
            this._value = value;
        }

        public int getValue() {
            return _value;
        }
    }

    /**
     * Codes for video_decoder_mode start at 1, while VideoEncoderMode starts at 0, so the same
     * software or hardware choice has a different number in each enum.
     */
    public static enum VideoDecoderMode {
        kVideoDecoderModeSoftware(1),
        kVideoDecoderModeHardware(2);

        private int _value;

        VideoDecoderMode(int value) {
            this._value = value;
        }

        public int getValue() {
            return _value;
        }
    }

    /**
     * In PushParam.getParamStr only the software value 0 is written, as is_hw_encoder.
     */
    public static enum VideoEncoderMode {
        kVideoEncoderModeSoftware(0),
        kVideoEncoderModeHardware(1);

        private int _value;

        VideoEncoderMode(int value) {
            this._value = value;
        }

        public int getValue() {
            return _value;
        }
    }

    /**
     * Codes for encode_pix_fmt; PushParam defaults to NV12, code 1.
     */
    public static enum EncodePixFmt {
        kEncodePixFmtYuv420spNV21(0),
        kEncodePixFmtYUV420spNV12(1),
        kEncodePixFmtYUV420pYV21(2),
        kEncodePixFmtYUV420pYV12(3);

        private int _value;

        EncodePixFmt(int value) {
            this._value = value;
        }

        public int getValue() {
            return _value;
        }
    }

    /**
     * frameRate, width, height and pixelType are private so that the setters can keep them in
     * range and in step; the public fields are written to the JSON as given, with no checks.
     */
    public static class PushParam {
        /**
         * Holds the result of the last adjustToDeviceLimits run, so it stays 0 until getParamStr
         * has been called.
         */
        private int paramState;
        private int frameRate = 15;
        private int width = 640;
        private int height = 480;
        /**
         * The defaults agree with each other, because pixelType 1 maps to the 640 by 480 given for
         * width and height.
         */
        private int pixelType = 1;
        public int video_bitrate = 400000;
        public int audio_bitrate = 16000;
        public int publish_timeout = 5000;
        public int publish_reconnect_times = 5;
        /**
         * getParamStr only checks whether this is zero or nonzero.
         */
        public int orientation = 0;
        public int live_publish_model = LivePublishModel.kLivePublishModelVideoAndAudio.getValue();
        public int encode_pix_fmt = EncodePixFmt.kEncodePixFmtYUV420spNV12.getValue();
        public LiveFormat live_format = LiveFormat.kLiveFormatRtmp;

        public int getPixel_type() {
            return pixelType;
        }

        /**
         * Values other than 1 to 3 fall back to 1 (640x480), and width and height are always
         * recomputed, so they stay in step with pixelType.
         */
        public void setPixel_type(int pixel_type) {
            if (pixel_type != 1 && pixel_type != 2 && pixel_type != 3) {
                pixelType = 1;
            } else {
                pixelType = pixel_type;
            }
            // Example: setPixel_type(5) stores 1 and sets 640x480, while setPixel_type(2) sets
            // 1280x720.
            width = getVideoWidth(pixelType);
            height = getVideoHeight(pixelType);
        }

        public int getFrame_rate() {
            return frameRate;
        }

        /**
         * Clamped to 10..25, for example 30 becomes 25 and 5 becomes 10.
         */
        public void setFrame_rate(int frame_rate) {
            if (frame_rate < 10) {
                frame_rate = 10;
            }
            if (frame_rate > 25) {
                frame_rate = 25;
            }
            this.frameRate = frame_rate;
        }

        public int getParamState() {
            return paramState;
        }

        /**
         * selectedFps is the highest supported rate, with 25 ahead of 15 and then 10; it stays 0
         * when no rate is supported.
         */
        private FpsOption parseFpsOption(JSONObject fpsJson) throws JSONException {
            // optBoolean yields false for a missing key or a non-boolean value, so an absent rate
            // counts as unsupported. Example: 10 and 15 true with 25 false gives baseFps 10 and
            // selectedFps 15; with only 10 true, the fallback below gives selectedFps 10.
            boolean is10fpsSupport = fpsJson.optBoolean("10fps");
            boolean is15fpsSupport = fpsJson.optBoolean("15fps");
            boolean is25fpsSupport = fpsJson.optBoolean("25fps");
            FpsOption fpsOption = new FpsOption();
            if (is10fpsSupport) {
                fpsOption.baseFps = 10;
            }
            if (is15fpsSupport) {
                fpsOption.selectedFps = 15;
            }
            if (is25fpsSupport) {
                fpsOption.selectedFps = 25;
            }
            if (fpsOption.selectedFps == 0) {
                fpsOption.selectedFps = fpsOption.baseFps;
            }

            return fpsOption;
        }

        // Limits resolution and frame rate to the device table; an unsupported
        // resolution falls through to the next lower one.
        private void adjustToDeviceLimits() {
            // paramState is 0 when nothing changed, -1 when the rate or resolution was lowered,
            // and -2 when even 480p has no supported rate.
            paramState = 0;
            try {
                JSONObject cfgObject = new JSONObject(getParamConfigJson());
                // isNull is true when the model key is absent, so paramState stays 0 for unlisted
                // models.
                if (!cfgObject.isNull(deviceModel)) {
                    JSONObject deviceCfg = cfgObject.getJSONObject(deviceModel);
                    // The cases fall through on purpose: an unsupported 1080p retries as 720p and
                    // then as 480p.
                    switch (pixelType) {
                        case 3:
                            // getJSONObject throws JSONException when a resolution key is missing;
                            // the catch below then keeps any changes already made, such as a
                            // lowered pixelType with paramState -1.
                            FpsOption fpsOption1080p = parseFpsOption(deviceCfg.getJSONObject("1080p"));
                            if (fpsOption1080p.selectedFps != 0) {
                                // Example: at 25fps on a row with 10fps only, frameRate becomes 10
                                // and paramState becomes -1.
                                if (frameRate > fpsOption1080p.selectedFps) {
                                    frameRate = fpsOption1080p.selectedFps;
                                    paramState = -1;
                                }
                                return;
                            }
                            // Example: pixelType 3 at 15fps, on a row where 1080p allows nothing
                            // and 720p allows only 10fps. Here paramState becomes -1 and the size
                            // becomes 1280x720; the 720p case then sets frameRate to 10 and
                            // returns.
                            paramState = -1;
                            // pixelType is lowered here, and width and height follow it, so the
                            // emitted size matches the adjusted pixelType.
                            pixelType = 2;
                            width = getVideoWidth(pixelType);
                            height = getVideoHeight(pixelType);
                        case 2:
                            FpsOption fpsOption720p = parseFpsOption(deviceCfg.getJSONObject("720p"));
                            if (fpsOption720p.selectedFps != 0) {
                                if (frameRate > fpsOption720p.selectedFps) {
                                    frameRate = fpsOption720p.selectedFps;
                                    paramState = -1;
                                }
                                // paramState keeps the -1 from a 1080p downgrade even when 720p
                                // needs no rate change.
                                return;
                            } else {
                                paramState = -1;
                                pixelType = 1;
                                width = getVideoWidth(pixelType);
                                height = getVideoHeight(pixelType);
                            }
                        case 1:
                            FpsOption fpsOption480p = parseFpsOption(deviceCfg.getJSONObject("480p"));
                            // At -2 the frame rate and the 480p size are kept as they are, and
                            // getParamStr still builds the string.
                            if (fpsOption480p.selectedFps == 0) {
                                paramState = -2;
                            } else if (frameRate > fpsOption480p.selectedFps) {
                                frameRate = fpsOption480p.selectedFps;
                                paramState = -1;
                            }
                            return;
                        default:
                            return;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * Runs the device adjustment on every call, so frameRate and pixelType can change as a
         * side effect.
         */
        public String getParamStr() {
            adjustToDeviceLimits();
            JSONObject configObj = new JSONObject();
            try {
                // Any nonzero orientation swaps width and height, which gives a portrait size, for
                // example 480x640.
                if (orientation == 0) {
                    configObj.put("width", this.width);
                    configObj.put("height", this.height);
                } else {
                    configObj.put("width", this.height);
                    configObj.put("height", this.width);
                }
                configObj.put("frame_rate", this.frameRate);
                configObj.put("bit_rate", this.video_bitrate);
                // The audio sample rate and channel count are fixed here and cannot be set through
                // PushParam.
                configObj.put("sample_rate", 16000);
                configObj.put("ch_num", 1);
                configObj.put("audio_bitrate", this.audio_bitrate);
                configObj.put("publish_timeout", this.publish_timeout);
                configObj.put("publish_reconnect_times", this.publish_reconnect_times);
                configObj.put("live_publish_model", this.live_publish_model);
                configObj.put("encode_pix_fmt", this.encode_pix_fmt);
                configObj.put("is_hw_encoder", VideoEncoderMode.kVideoEncoderModeSoftware.getValue());
                // platform is 1 here and in WatchParam.
                configObj.put("platform", 1);
                configObj.put("device_type", deviceModel);
                configObj.put("device_identifier", macAddress);
                configObj.put("live_format", this.live_format.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return configObj.toString();
        }

        /**
         * An inner class, so instances are created only inside PushParam; both rates start at 0,
         * which means no rate is supported.
         */
        class FpsOption {
            public int selectedFps = 0;
            public int baseFps = 0;

            private FpsOption() {
            }
        }
    }

    /**
     * Watch settings are sent unchanged; unlike PushParam there is no clamping and no per-device
     * adjustment.
     */
    public static class WatchParam {
        public int watch_timeout = 5000;
        public int watch_reconnect_times = 3;
        public int buffer_time = 2;
        private int videoDecoderMode = VideoDecoderMode.kVideoDecoderModeSoftware.getValue();
        public LiveFormat live_format = LiveFormat.kLiveFormatRtmp;

        /**
         * Holds a raw int that is passed through unchecked; the intended values are the
         * VideoDecoderMode values 1 and 2.
         */
        public int getVideo_decoder_mode() {
            return videoDecoderMode;
        }

        public void setVideo_decoder_mode(int video_decoder_mode) {
            this.videoDecoderMode = video_decoder_mode;
        }

        /**
         * Builds a new JSONObject on each call from the current field values, plus deviceModel and
         * macAddress from the shared statics.
         */
        public String getParamStr() {
            JSONObject configObj = new JSONObject();
            try {
                configObj.put("watch_timeout", this.watch_timeout);
                configObj.put("watch_reconnect_times", this.watch_reconnect_times);
                configObj.put("buffer_time", this.buffer_time);
                configObj.put("video_decoder_mode", this.videoDecoderMode);
                configObj.put("platform", 1);
                configObj.put("device_type", deviceModel);
                configObj.put("device_identifier", macAddress);
                configObj.put("live_format", this.live_format.getValue());

            } catch (JSONException e) {
                e.printStackTrace();
            }
            return configObj.toString();
        }
    }

}
