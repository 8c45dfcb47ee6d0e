package unnamed;

import com.lanvitor.baselib.network.TrustManagerDelegate;

import javax.net.ssl.SSLSocketFactory;

/**
 * The HTTPS trust of a library client: what the system trusts (the base library's
 * TrustManagerDelegate, joined), under the names this client calls.
 */
public class SslTrustManager extends TrustManagerDelegate {

    public SslTrustManager init() {
        trustWhatSystemTrust();
        return this;
    }

    public SSLSocketFactory getSslSocketFactory() {
        return createSSLSocketFactory();
    }
}
