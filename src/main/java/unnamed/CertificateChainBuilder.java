/*
 * Turns the certificate list a peer presented into a chain that ends at a trusted certificate. It
 * starts from the first certificate, then at each step either maps the current certificate to a
 * trust root or finds its issuer among the certificates not yet used. It returns as soon as a
 * self-signed trusted certificate is appended. It throws when no issuer can be found and no
 * trusted certificate was reached, or when nine steps pass without finishing. Two builders are
 * equal when their trust-root mappers are equal.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class CertificateChainBuilder extends CertificateCleaner {
    private final X509CertificateMapper trustRoots;

    public CertificateChainBuilder(X509CertificateMapper x509CertificateMapper) {
        this.trustRoots = x509CertificateMapper;
    }

    /**
     * A match needs the issuer name to equal the candidate's subject name and the signature to
     * verify with the candidate's public key; any GeneralSecurityException counts as not signed.
     */
    private boolean isSignedBy(X509Certificate x509Certificate, X509Certificate x509Certificate2) {
        if (!x509Certificate.getIssuerDN().equals(x509Certificate2.getSubjectDN())) {
            return false;
        }
        try {
            x509Certificate.verify(x509Certificate2.getPublicKey());
            return true;
        } catch (GeneralSecurityException unused) {
            return false;
        }
    }

    @Override
    public List<Certificate> clean(List<Certificate> list, String str) throws SSLPeerUnverifiedException {
        // The list is copied into a deque, so removing used certificates does not change the
        // caller's list.
        ArrayDeque arrayDeque = new ArrayDeque(list);
        ArrayList arrayList = new ArrayList();
        // The first certificate starts the chain; an empty list makes removeFirst throw
        // NoSuchElementException.
        arrayList.add(arrayDeque.removeFirst());
        boolean foundTrustedCertificate = false;
        // Each pass adds at most one certificate, which caps the chain length at the leaf plus
        // nine.
        for (int i = 0; i < 9; i++) {
            X509Certificate x509Certificate = (X509Certificate) arrayList.get(arrayList.size() - 1);
            X509Certificate map = this.trustRoots.map(x509Certificate);
            if (map != null) {
                // When the leaf itself is a trust root, it is not appended a second time.
                if (arrayList.size() > 1 || !x509Certificate.equals(map)) {
                    arrayList.add(map);
                }
                // A self-signed trusted certificate completes the chain.
                if (isSignedBy(map, map)) {
                    return arrayList;
                }
                foundTrustedCertificate = true;
            } else {
                Iterator it = arrayDeque.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        // With no issuer among the remaining certificates, the chain is accepted
                        // only if a trusted certificate was reached earlier.
                        if (!foundTrustedCertificate) {
                            throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + x509Certificate);
                        }
                        return arrayList;
                    } else {
                        X509Certificate x509Certificate2 = (X509Certificate) it.next();
                        if (isSignedBy(x509Certificate, x509Certificate2)) {
                            // The issuer is removed so that each presented certificate is used at
                            // most once.
                            it.remove();
                            arrayList.add(x509Certificate2);
                            break;
                        }
                    }
                }
            }
        }
        throw new SSLPeerUnverifiedException("Certificate chain too long: " + arrayList);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CertificateChainBuilder) || !((CertificateChainBuilder) obj).trustRoots.equals(this.trustRoots)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.trustRoots.hashCode();
    }
}
