// Stand-in for the vendor's retrofit2 extension library (retrofit2.ext, not served): a built
// X509TrustManager that trusts what the system trusts.
package retrofit2.ext;

public class X509TrustManagerImpl extends TrustManagerDelegate {

    public static final class Builder {
        private boolean system;

        public Builder trustWhatSystemTrust() {
            system = true;
// Stand-in for the maker's retrofit2 extension (retrofit2.ext, not served): a trust manager that
// trusts what the system trusts, and the SSL socket factory built on it.
package retrofit2.ext;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class X509TrustManagerImpl implements X509TrustManager {
    private final X509TrustManager system;

    private X509TrustManagerImpl(X509TrustManager system) {
        this.system = system;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        system.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        system.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return system.getAcceptedIssuers();
    }

    public SSLSocketFactory createSSLSocketFactory() {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[]{this}, null);
            return context.getSocketFactory();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static final class Builder {
        private boolean trustSystem;

        public Builder trustWhatSystemTrust() {
            trustSystem = true;
            return this;
        }

        public X509TrustManagerImpl build() {
            X509TrustManagerImpl manager = new X509TrustManagerImpl();
            if (system) {
                manager.trustWhatSystemTrust();
            }
            return manager;
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // Only the system's trust store is offered (trustWhatSystemTrust).
                factory.init((KeyStore) null);
                for (TrustManager tm : factory.getTrustManagers()) {
                    if (tm instanceof X509TrustManager) {
                        return new X509TrustManagerImpl((X509TrustManager) tm);
                    }
                }
                throw new IllegalStateException("no X509TrustManager");
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
