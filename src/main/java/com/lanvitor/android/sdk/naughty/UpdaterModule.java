/*
 * Registers a native module named Naughty that holds the shared UpdaterContext but exposes no
 * methods to JavaScript.
 */
package com.lanvitor.android.sdk.naughty;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

class UpdaterModule extends ReactContextBaseJavaModule {

  private final UpdaterContext updateContext;

  public UpdaterModule(final ReactApplicationContext reactContext, final UpdaterContext context) {
    super(reactContext);
    updateContext = context;
  }

  public UpdaterModule(final ReactApplicationContext reactContext) {
    // Passes the base context of the React context, which is kept only if this is the first
    // getInstance call.
    this(reactContext, UpdaterContext.getInstance(reactContext.getBaseContext()));
  }

  @Override public String getName() {
    return "Naughty";
  }

}
