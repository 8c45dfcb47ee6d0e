/*
 * Handles the accepting button of an SSL error prompt. It passes the target and true to b.a,
 * passes "net", "SSLProceed", "1" to statistic.a_2.a, lets the SSL error handler proceed, and then
 * dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

class SslProceedClickListener implements DialogInterface.OnClickListener {
    final SslErrorPrompt owner;

    SslProceedClickListener(SslErrorPrompt prompt) {
        this.owner = prompt;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        com.alipay.sdk.app.b.a(owner.target, true);
        com.alipay.sdk.app.statistic.a_2.a("net", "SSLProceed", "1");
        owner.sslErrorHandler.proceed();
        dialog.dismiss();
    }
}
