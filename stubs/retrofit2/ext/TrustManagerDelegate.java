// Stand-in for the vendor's retrofit2 extension library (retrofit2.ext, not served): an
// X509TrustManager that trusts what the system trusts, and the SSL socket factory using it.
package retrofit2.ext;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class TrustManagerDelegate implements X509TrustManager {

    private X509TrustManager system;

    public TrustManagerDelegate trustWhatSystemTrust() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    system = (X509TrustManager) manager;
                    break;
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("no system trust manager", e);
        }
        return this;
    }

    public SSLSocketFactory createSSLSocketFactory() {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[]{this}, null);
            return context.getSocketFactory();
        } catch (Exception e) {
            throw new IllegalStateException("no TLS", e);
        }
    }

    private X509TrustManager system() throws CertificateException {
        if (system == null) {
            throw new CertificateException("no trust source chosen");
        }
        return system;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        system().checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        system().checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return system == null ? new X509Certificate[0] : system.getAcceptedIssuers();
    }
}
