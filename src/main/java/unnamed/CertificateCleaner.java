/*
 * Abstract step that reduces a certificate chain for a hostname and may fail with
 * SSLPeerUnverifiedException; create returns the implementation CertificateCleanerProvider builds
 * for a given trust manager.
 */
package unnamed;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public abstract class CertificateCleaner {
    public abstract List<Certificate> clean(List<Certificate> chain, String hostname) throws SSLPeerUnverifiedException;

    public static CertificateCleaner create(X509TrustManager trustManager) {
        return CertificateCleanerProvider.get().create(trustManager);
    }
}
