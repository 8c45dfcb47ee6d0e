/*
 * Forwards events and media buffers to a LiveCallback, and keeps a hardware VideoDecoder that is
 * built the first time onHWDecodeVideo runs without one. Decoded frames are fetched through
 * getHWDecodeVideo into the shared static videoInfo, so getHWDecodeVideo returns null until
 * onHWDecodeVideo has created a decoder. Events 101 and 102 close and drop the decoder before they
 * are forwarded, so the next frame builds a new one with that frame's orientation and format. With
 * no callback set, events and video are dropped and onRawAudio returns -1.
 */
package com.vhall.vhalllive;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveObs {
	private LiveCallback callback = null;
	private VideoDecoder decoder = null;
	/**
	 * Codes passed as onEvent's event argument; only 101 and 102 change state here, and all are
	 * forwarded.
	 */
	public static final int OK_PublishConnect = 0;
	public static final int ERROR_PublishConnect = 1;
	public static final int OK_WatchConnect = 2;
	public static final int ERROR_WatchConnect = 3;
	public static final int StartBuffering = 4;
	public static final int StopBuffering = 5;
	public static final int ERROR_Param = 6;
	public static final int ERROR_Recv = 7;
	public static final int ERROR_Send = 8;
	public static final int INFO_Speed_Upload = 9;
	public static final int INFO_Speed_Download = 10;
	public static final int INFO_NetWork_Status = 11;
	public static final int INFO_Decoded_Video = 12;
	public static final int INFO_Decoded_Audio = 13;
	public static final int Upload_Network_Exception = 14;
	public static final int Upload_Network_OK = 15;
	public static final int CDN_Start_Switch = 16;
	public static final int Recv_Stream_Type = 17;
	public static final int VIDEO_QUEUE_FULL = 18;
	public static final int AUDIO_QUEUE_FULL = 19;
	public static final int VIDEO_ENCODE_BUSY = 20;
	public static final int VIDEO_ENCODE_OK = 21;
	public static final int RECONNECTING = 22;
	public static final int HWDecoder_Video_Init = 101;
	public static final int HWDecoder_Video_Destory = 102;
	/**
	 * Static, so every LiveObs instance shares it; it is created on the first onHWDecodeVideo call
	 * and then handed to the decoder on each fetch.
	 */
	public static DecodeVideoInfo videoInfo;
	public static class DecodeVideoInfo {
		public int width;
		public int height;
		public int size;
		public long ts;
		public byte[] data;
		public int mediaFormat;
	}
	public LiveObs(LiveCallback cb) {
		callback = cb;
	}
	/**
	 * Leaves callback null until setCallback is called.
	 */
	public LiveObs() {
		
	}
	public void setCallback(LiveCallback callback) {
		this.callback = callback;
	}
	/**
	 * For event 101 the decoder is closed only if msg parses as JSON, so a malformed msg keeps the
	 * current decoder; either way the event still reaches the callback.
	 */
	public void onEvent(int event, String msg) {
		if(event == HWDecoder_Video_Init) {
			LogManager.i("LiveObs", "HWDecoder_Video_Init------------>" + msg);
			try {
				// only checks that the payload is valid JSON
				new JSONObject(msg);
				if(decoder != null) {
					LogManager.i("LiveObs", "HWDecoder_Video_Init will close");
					decoder.close();
					decoder = null;
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else if (event == HWDecoder_Video_Destory) {
			LogManager.i("LiveObs", "HWDecoder_Video_Destory------------>" + msg);
			if(decoder != null) {
				decoder.close();
				decoder = null;
			}
		}
		if (callback != null)
			callback.notifyEvent(event, msg);
	}
	
	public void onRawVideo(byte[] p, int width, int height, int orientation) {
		if(callback != null)
			callback.notifyVideoData(p);
	}
	
	public int onRawAudio(byte[] p, int size) {
		if (callback != null) {
			return callback.notifyAudioData(p, size);
		}
		return -1;
	}
	public void onH264Video(byte[] p, int size, int ts) {

		if (callback != null) {
			callback.onH264Video(p, size, ts);
		}
	
	}
	/**
	 * Returns 1 when Decode reports success and 0 otherwise, including when decoder init fails;
	 * orientation and mediaFormat are read only when a decoder is created, so later frames keep
	 * the first frame's settings until event 101 or 102 drops the decoder.
	 */
	public int onHWDecodeVideo(byte[] p, int size, int orientation, int mediaFormat, long ts) {
		if(videoInfo == null)
			videoInfo = new DecodeVideoInfo();
		LogManager.d("LiveObs", "onHWDecodeVideo.");
		int ret = 0;
		if(decoder == null) {
			decoder = new VideoDecoder(orientation, mediaFormat);
			// A failed init closes and drops the decoder, so this frame is rejected and the
			// decoder is re-created on a later frame.
			if(decoder.init() != 0) {
				LogManager.d("LiveObs", "decoder init failed.");
				decoder.close();
				decoder = null;
				ret = 0;
			} else {
				LogManager.i("LiveObs","VideoDecoder Init success");
			}
		}
		if(decoder != null) {
			ret = decoder.Decode(p, ts) ? 1 : 0;
		}
		return ret;
	}
	
    /**
     * On a non-negative result from GetDecodeVideoFrame this returns the same static object every
     * time, not a new one.
     */
    public Object getHWDecodeVideo() {
		if(decoder != null && decoder.GetDecodeVideoFrame(videoInfo) >= 0) {
			LogManager.d("LiveObs", "getHWDecodeVideo successed.");
    		return videoInfo;
		} else {
			LogManager.d("LiveObs", "getHWDecodeVideo failed.");
			return null;
		}
    }
	/**
	 * The return value of notifyAudioData becomes the return value of onRawAudio.
	 */
	public interface LiveCallback {
		int notifyAudioData(byte[] p, int size);

		void notifyVideoData(byte[] p);

		void onH264Video(byte[] p, int size, int ts);

		void notifyEvent(int code, String msg);
	}
	
}
