/*
 * Wraps a card-swipe reader by forwarding each operation to one shared swiper, built in the
 * constructor by calling newInstance with the caller's context and listener. Every forwarding
 * method except getLormeZaState checks the swiper for null first. After deleteLormeZa, the boolean
 * queries return false and the void commands do nothing. Construct a controller before use, then
 * call deleteLormeZa to release the swiper.
 */
package com.lormeza.driver;

import android.content.Context;

import com.newland.mobjack_me11.MobileMSR;

public final class LormeZaController extends MobileMSR{
	/**
	 * Static, so all controllers share one swiper: constructing another replaces it for every
	 * instance, and deleteLormeZa on any instance clears it for all.
	 */
	private static MobileMSR swiper = null;
	public enum LormeZaControllerState {
		STATE_IDLE(1), // 初始化\停止刷卡
		STATE_WAITING_FOR_DEVICE(2), // 准备接受刷卡数据（该状态下不能进行任何其它操作）
		STATE_RECORDING(3), // 刷卡中。已获取到刷卡数据，正在处理数据（该状态下不能进行任何其它操作）
		STATE_DECODING (4); // 解码中。刷卡结束时的过渡状态
		private int state;
		LormeZaControllerState (int state) {
			this.state = state;
		}
		/**
		 * Returns the explicit code 1 to 4 from the constant list, which is one more than
		 * ordinal(), since ordinal() starts at 0.
		 */
		public int getState() {
			return this.state;
		}
	}
	
	//插拔事件的回调
	public interface LormeZaStateChangedListener {
		public void onDevicePlugged();
		public void onDeviceUnplugged();
		public void onWaitingForDevice();
		public void onDeviceReady();
		public void onReceivedData(byte[] data, int errorCode);
		public void onTimeout(int errorCode);
		public void onError(int errorCode, String errorMessage);
		public void onInterrupted();
		public void onNoDeviceDetected();
		public void onDecodeError(DecodeResult decodeResult);
	}
	public LormeZaController(Context context,
			LormeZaStateChangedListener lormeZaStateChangedListener) {
		super();
		// Overwrites the shared swiper without deleting the previous one, so instances built
		// earlier now forward to this new swiper.
		swiper = newInstance(context, lormeZaStateChangedListener);
	}

	@Override
	public void deleteLormeZa() {
		if (swiper != null) {
			// Deletes the delegate before clearing the reference, so later calls through any
			// instance reach the null guards instead of a deleted swiper.
			swiper.deleteLormeZa();
		}
		swiper = null;
	}

	@Override
	public boolean detectDeviceChange() {
		boolean result = false;
		// Stays false when no swiper exists, so a false result can mean a false answer from the
		// swiper or no swiper at all.
		if (swiper != null) result = swiper.detectDeviceChange();
		return result;
	}

	@Override
	public LormeZaControllerState getLormeZaState() {
		// Unlike the other methods this has no null guard, so call it only between construction
		// and deleteLormeZa.
		return swiper.getLormeZaState();
	}

	@Override
	public boolean isDevicePresent() {
		boolean result = false;
		if (swiper != null) result = swiper.isDevicePresent();
		return result;		
	}

	@Override
	public boolean sendCommand(byte[] apduCommand) {
		boolean result = false;
		if (swiper != null) result = swiper.sendCommand(apduCommand);
		return result;	
	}

	@Override
	public void setDetectDeviceChange(boolean detectDeviceChange) {
		if (swiper != null)
			swiper.setDetectDeviceChange(detectDeviceChange);
	}

	@Override
	public void setPackageLenth(int length) {
		if (swiper != null)
			swiper.setPackageLenth(length);
	}

	@Override
	public void startLormeZa() {
		if (swiper != null)
			swiper.startLormeZa();
	}

	@Override
	public void stopLormeZa() {
		if (swiper != null)
			swiper.stopLormeZa();
	}
	public enum DecodeResult {
		DECODE_SWIPE_FAIL(1),
		DECODE_CRC_ERROR(2),
		DECODE_COMM_ERROR(3),
		DECODE_UNKNOWN_ERROR(4);
		private int decode;
		DecodeResult (int decode) {
			this.decode = decode;
		}
		/**
		 * As with the state codes, getDecode returns 1 to 4, which is ordinal() plus one.
		 */
		public int getDecode() {
			return this.decode;
		}
	}
}
