package unnamed;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

/**
 * Trusted certificates indexed by their X.500 subject principal.
 */
public final class TrustedCertificateIndex implements X509CertificateMapper {
    /**
     * A LinkedHashMap with LinkedHashSets keeps insertion order, so candidates are tried in the
     * order the certificates were given.
     */
    private final Map<X500Principal, Set<X509Certificate>> certificatesBySubject
        = new LinkedHashMap<X500Principal, Set<X509Certificate>>();

    public TrustedCertificateIndex(X509Certificate... trustedCertificates) {
        for (X509Certificate certificate : trustedCertificates) {
            X500Principal subject = certificate.getSubjectX500Principal();
            Set<X509Certificate> subjectCertificates = certificatesBySubject.get(subject);
            if (subjectCertificates == null) {
                // A subject shares its set with every certificate of the same principal;
                // duplicates collapse into one entry.
                subjectCertificates = new LinkedHashSet<X509Certificate>(1);
                certificatesBySubject.put(subject, subjectCertificates);
            }
            subjectCertificates.add(certificate);
        }
    }

    /**
     * Returns the trusted certificate whose subject is the issuer of
     * {@code cert} and whose public key verifies it, or null if there is none.
     */
    @Override public X509Certificate map(X509Certificate cert) {
        X500Principal issuer = cert.getIssuerX500Principal();
        Set<X509Certificate> subjectCertificates = certificatesBySubject.get(issuer);
        // No trusted certificate has this issuer as its subject.
        if (subjectCertificates == null) return null;

        // Check each candidate to see if it verifies the certificate. Return the first match.
        for (X509Certificate trustedCertificate : subjectCertificates) {
            PublicKey trustedPublicKey = trustedCertificate.getPublicKey();
            try {
                // verify throws if the key does not match; any exception only moves on to the next
                // candidate.
                cert.verify(trustedPublicKey);
                return trustedCertificate;
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    @Override public boolean equals(Object o) {
        // Two indexes are equal when they hold the same certificates under the same subjects.
        return o instanceof TrustedCertificateIndex
                && ((TrustedCertificateIndex) o).certificatesBySubject.equals(certificatesBySubject);
    }

    @Override public int hashCode() {
        return certificatesBySubject.hashCode();
    }
}
