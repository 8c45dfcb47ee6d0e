/*
 * Lazily creates one shared publish NativeLive and one shared player NativeLive, each built at
 * most once through double-checked locking.
 */
package com.vhall.vhalllive;

public class NativeLiveHelper {
	private static volatile NativeLive pushInstance = null;
	private static volatile NativeLive playerInstance = null;
	public static NativeLive getNativeLivePush() {
		// The fields are volatile, so no other thread can see a partly built instance.
		if (pushInstance == null) {
			// Both getters lock the NativeLive class, so a first call to one waits while the other
			// is being built.
			synchronized (NativeLive.class) {
				if (pushInstance == null)
					pushInstance = new NativeLive(NativeLive.LiveCreateType.kLivePublish.getValue());
			}
		}
		return pushInstance;
	}
	public static NativeLive getNativeLivePlayer() {
		if (playerInstance == null) {
			synchronized (NativeLive.class) {
				if (playerInstance == null)
					playerInstance = new NativeLive(NativeLive.LiveCreateType.kLivePlayer.getValue());
			}
		}
		return playerInstance;
	}

}
