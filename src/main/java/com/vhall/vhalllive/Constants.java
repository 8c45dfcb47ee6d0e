package com.vhall.vhalllive;

import android.media.AudioFormat;

/**
 * Shared camera ids, video quality types, orientations and audio capture settings.
 */
public interface Constants {
	/**
	 * Camera FaceID
	 */
	int CAMERA_FRONT      = 0;
	/**
	 * Camera BackID
	 */
	int CAMERA_BACK       = 1;
	int TYPE_HDPI         = 1;
	int TYPE_XHDPI        = 2;
	int TYPE_XXHDPI       = 3;
	int Screen_orientation_landscape = 0;
	int Screen_orientation_portrait  = 1;
	
	/** sample rate */
	int SAMPLE_RATE       = 16000;
	/** audio bitrate */
	int AUDIO_BITRATE     = 16000;
	/** 16bits */
	int AUDIO_FORMAT      = AudioFormat.ENCODING_PCM_16BIT;
	int CHANNEL_ID        = AudioFormat.CHANNEL_IN_MONO;
	/** 1 for mono, 2 for stereo */
	int CHANNEL_NUM       = 1;
}
