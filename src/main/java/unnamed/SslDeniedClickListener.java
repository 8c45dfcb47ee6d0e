/*
 * Handles the refusing button of an SSL error prompt. In order, it cancels the prompt's SSL error
 * handler, passes the target and false to b.a, and passes "net", "SSLDenied", "1" to
 * statistic.a_2.a. It then calls j.a and finishes the prompt's activity.
 */
package unnamed;

import android.content.DialogInterface;

class SslDeniedClickListener implements DialogInterface.OnClickListener {
    final SslErrorPrompt owner;

    SslDeniedClickListener(SslErrorPrompt prompt) {
        this.owner = prompt;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.sslErrorHandler.cancel();
        com.alipay.sdk.app.b.a(owner.target, false);
        com.alipay.sdk.app.statistic.a_2.a("net", "SSLDenied", "1");
        com.alipay.sdk.app.j.a(com.alipay.sdk.app.j.c());
        owner.activity.finish();
    }
}
