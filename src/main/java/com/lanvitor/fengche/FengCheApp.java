/*
 * Application class that defers startup to Tinker's loader, naming FengCheAppLike as the
 * application delegate.
 */
package com.lanvitor.fengche;

import com.tencent.tinker.loader.app.TinkerApplication;

public class FengCheApp extends TinkerApplication {

	public FengCheApp() {
		super(7,
				"com.lanvitor.fengche.FengCheAppLike",
				"com.tencent.tinker.loader.TinkerLoader",
				false);
	}
}
