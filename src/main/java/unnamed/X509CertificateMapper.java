/*
 * Turns one X509Certificate into another through a single map method.
 */
package unnamed;

import java.security.cert.X509Certificate;

public interface X509CertificateMapper {

	X509Certificate map(X509Certificate cert);
}
