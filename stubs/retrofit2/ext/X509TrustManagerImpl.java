// Stand-in for the vendor's retrofit2 extension library (retrofit2.ext, not served): a built
// X509TrustManager that trusts what the system trusts.
package retrofit2.ext;

public class X509TrustManagerImpl extends TrustManagerDelegate {

    public static final class Builder {
        private boolean system;

        public Builder trustWhatSystemTrust() {
            system = true;
            return this;
        }

        public X509TrustManagerImpl build() {
            X509TrustManagerImpl manager = new X509TrustManagerImpl();
            if (system) {
                manager.trustWhatSystemTrust();
            }
            return manager;
        }
    }
}
