/*
 * Assembles an SSLContext from trust managers gathered by chained calls. Each trust-store call
 * builds trust managers from a key store using the platform's default algorithm. It can wrap the
 * X.509 ones so that a caller's checker may accept a server chain before normal verification, then
 * adds them to an insertion-ordered set. build initialises a context from what was gathered,
 * defaulting the protocol to TLS.
 */
package unnamed;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

@Deprecated
public class SslContextBuilder {

    private String algorithm;
    private SecureRandom random;
    
    private final Set<KeyManager> keyManagers = new LinkedHashSet<>();
    private final Set<TrustManager> trustManagers = new LinkedHashSet<>();

    public SSLContext build() throws KeyManagementException, NoSuchAlgorithmException {
        SSLContext sslContext = SSLContext.getInstance(algorithm != null ? algorithm : "TLS");

        KeyManager[] keyMgrs = null;
        TrustManager[] trustMgrs = null;

        // An empty set is passed as null rather than as an empty array, so SSLContext.init falls
        // back to the installed default managers; a null random likewise uses the default source.
        if (!keyManagers.isEmpty()) {
            keyMgrs = keyManagers.toArray(new KeyManager[keyManagers.size()]);
        }

        if (!trustManagers.isEmpty()) {
            trustMgrs = trustManagers.toArray(new TrustManager[trustManagers.size()]);
        }

        sslContext.init(keyMgrs, trustMgrs, random);

        return sslContext;
    }
    
    /**
     * Adds the trust managers of the given key store to server certificate verification.
     */
    public SslContextBuilder withTrustStore(KeyStore keyStore) throws KeyStoreException, NoSuchAlgorithmException {
        return withCertificateChecker(keyStore, null);
    }
    
    /**
     * As {@link #withTrustStore(KeyStore) withTrustStore}, except that the given checker,
     * if not null, is consulted first for each server certificate chain; the default
     * trust verification is applied only when the checker does not accept the chain.
     */
    public SslContextBuilder withCertificateChecker(KeyStore keyStore, ScopedSource checker)
            throws KeyStoreException, NoSuchAlgorithmException {
        TrustManagerFactory trustFactory =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());

        // A null key store makes the factory use the platform's default trust material.
        trustFactory.init(keyStore);
        TrustManager[] tms = trustFactory.getTrustManagers();

        if (tms != null) {
            if (checker != null) {
                // Managers are replaced in place in the returned array, so non-X.509 managers stay
                // unwrapped alongside the wrapped ones.
                for (int i = 0; i < tms.length; i++) {
                    TrustManager mgr = tms[i];
                    if (mgr instanceof X509TrustManager) {
                        tms[i] = new ValidatingTrustManager((X509TrustManager) mgr, checker);
                    }
                }
            }

            // The set drops a manager that was already added and keeps insertion order, which is
            // the order passed to init.
            for (TrustManager mgr : tms) {
                trustManagers.add(mgr);
            }
        }

        return this;
    }

    /**
     * Adds a caller's acceptance test in front of a delegate, for server chains only; client
     * checks and accepted issuers go straight to the delegate.
     */
    static class ValidatingTrustManager implements X509TrustManager {
        
        private final X509TrustManager delegate;
        private final ScopedSource checker;
        
        ValidatingTrustManager(X509TrustManager delegate, ScopedSource checker) {
            this.delegate = delegate;
            this.checker = checker;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            delegate.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            // A chain the checker accepts returns without any delegate check. Otherwise the
            // delegate decides: a chain the checker rejects still passes if the key store trusts
            // it.
            if (!checker.isTrusted(chain, authType)) {
                delegate.checkServerTrusted(chain, authType);
            }
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return delegate.getAcceptedIssuers();
        }
    }
}
