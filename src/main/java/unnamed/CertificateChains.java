/*
 * Rebuilds a certificate chain. It keeps the leading run of certificates in which each one is
 * signed by the next, then appends an issuer found in the trust store. It throws
 * CertificateException when no trust anchor is found.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.LinkedList;

final class CertificateChains {
	/**
	 * Returns true when certificate issued other: its subject must equal other's issuer, and its
	 * public key must verify other's signature. Any verification failure gives false.
	 */
	private static boolean isIssuedBy(X509Certificate certificate, X509Certificate other) {
		if (!certificate.getSubjectX500Principal().equals(other.getIssuerX500Principal())) {
			return false;
		}
		try {
			other.verify(certificate.getPublicKey());
			return true;
		} catch (GeneralSecurityException e) {
			return false;
		}
	}

	/**
	 * The array must not be empty. Example: for [leaf, intermediate, unrelated], the loop keeps
	 * leaf and intermediate, stops at index 2, and asks the trust store for the issuer of
	 * intermediate.
	 */
	public static X509Certificate[] cleanChain(X509Certificate[] certificates, TrustStore trustStore) throws CertificateException {
		LinkedList list = new LinkedList<>();
		boolean anchored = trustStore.hasMatchingPublicKey(certificates[0]);
		list.add(certificates[0]);
		boolean valid = true;
		int i;
		for (i = 1; i < certificates.length; i++) {
			// The key match is recorded before the issuer check, so the certificate that ends the
			// loop can still anchor the chain.
			if (trustStore.hasMatchingPublicKey(certificates[i])) {
				anchored = true;
			}
			if (!isIssuedBy(certificates[i], certificates[i - 1])) {
				break;
			}
			list.add(certificates[i]);
		}
		X509Certificate anchor = trustStore.findIssuer(certificates[i - 1]);
		if (anchor != null) {
			list.add(anchor);
		} else {
			valid = anchored;
		}
		if (!valid) {
			throw new CertificateException("Didn't find a trust anchor in chain cleanup!");
		}
		return (X509Certificate[]) list.toArray(new X509Certificate[list.size()]);
	}
}
