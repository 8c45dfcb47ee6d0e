package com.lanvitor.android.webview.component;

/**
 * The app's dialogs for the pages' AlertBridge (the Tower shows the alert itself when there is none).
 */
public interface DialogComponent {
}
