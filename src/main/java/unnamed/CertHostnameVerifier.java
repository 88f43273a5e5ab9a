package unnamed;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public final class CertHostnameVerifier implements HostnameVerifier {

	/**
	 * General-name tags in the lists from getSubjectAlternativeNames: 2 is dNSName and 7 is
	 * iPAddress.
	 */
	private static final int DNS_NAME_TYPE = 2;
	private static final int IP_ADDRESS_TYPE = 7;

	// Shared singleton instance.
	public static final CertHostnameVerifier INSTANCE = new CertHostnameVerifier();

	private CertHostnameVerifier() {
	}

	/**
	 * IP address entries come first, then DNS names. The result is empty if the certificate has
	 * none or cannot be parsed.
	 */
	public static List<String> getSubjectAltNames(X509Certificate cert) {
		final List<String> ips = getSubjectAltNamesOfType(cert, IP_ADDRESS_TYPE);
		final List<String> names = getSubjectAltNamesOfType(cert, DNS_NAME_TYPE);
		final List<String> all = new ArrayList<String>(ips.size() + names.size());
		all.addAll(ips);
		all.addAll(names);
		return all;
	}

	/**
	 * Skips entries that are null, have fewer than two elements, or have a null type or value. A
	 * parse failure gives an empty list instead of an exception.
	 */
	private static List<String> getSubjectAltNamesOfType(X509Certificate cert, int type) {
		final List<String> names = new ArrayList<String>();
		try {
			final Collection<List<?>> entries = cert.getSubjectAlternativeNames();
			if (entries == null) {
				return Collections.emptyList();
			}

			for (List<?> entry : entries) {
				if (entry == null || entry.size() < 2) {
					continue;
				}
				final Integer altNameType = (Integer) entry.get(0);
				if (altNameType == null) {
					continue;
				}
				if (altNameType == type) {
					final String altName = (String) entry.get(1);
					if (altName != null) {
						names.add(altName);
					}
				}
			}
			return names;
		} catch (CertificateParsingException cpe) {
			return Collections.emptyList();
		}
	}

	/**
	 * Only DNS-name entries are matched; the subject common name is never consulted.
	 */
	private boolean verifyDnsName(String normalizedHostName, X509Certificate certificate) {
		final String lowercaseHostName = normalizedHostName.toLowerCase(Locale.US);
		for (String altName : getSubjectAltNamesOfType(certificate, DNS_NAME_TYPE)) {
			if (matchesHostPattern(lowercaseHostName, altName)) {
				return true;
			}
		}
		return false;
	}

	private boolean verifyIpAddress(String ipAddress, X509Certificate certificate) {
		final List<String> altNames = getSubjectAltNamesOfType(certificate, IP_ADDRESS_TYPE);
		for (int i = 0, size = altNames.size(); i < size; i++) {
			// Compared as text, ignoring case, so hex digits in IPv6 literals match in either
			// case.
			if (ipAddress.equalsIgnoreCase(altNames.get(i))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Tests if the given string matches a hostname pattern. The host
	 * string is expected to be lower case and the pattern is converted to lower case.
	 *
	 * @param host The lower case hostname to verify.
	 * @param pattern The pattern to test host against. May be of the form
	 * "*.foo.com".
	 * @return True if the pattern matches host.
	 */
	public boolean matchesHostPattern(String host, String pattern) {
		// The string can't be null, empty, start with a dot or end with two dots.
		if (host == null || host.length() == 0 || host.startsWith(".") || host.endsWith("..")) {
			return false;
		}

		if (pattern == null || pattern.length() == 0 || pattern.startsWith(".") || pattern.endsWith("..")) {
			return false;
		}

		// Make sure host and pattern for comparison each have a trailing dot.
		if (!host.endsWith(".")) {
			// The trailing dot makes "a.com" and "a.com." compare equal.
			host += '.';
		}
		if (!pattern.endsWith(".")) {
			pattern += '.';
		}
		pattern = pattern.toLowerCase(Locale.US);

		if (!pattern.contains("*")) {
			// Pattern does not contain a wildcard. Return comparison between host and pattern.
			return host.equals(pattern);
		}

		// Wildcard present.
		if (pattern.startsWith("*.") && pattern.indexOf('*', 1) == -1) {
			// Wildcard at the start of the pattern.
			if (host.length() < pattern.length()) {
				// The wildcard needs at least one host character. For pattern "*.a.com." (8
				// chars), host "a.com." (6) fails here.
				return false;
			}
			// A bare "*" pattern, now "*.", would otherwise match any single label.
			if ("*.".equals(pattern)) {
				return false;
			}

			// Compare the portions of the names after the wildcard.
			final String suffixPattern = pattern.substring(1);
			if (!host.endsWith(suffixPattern)) {
				return false;
			}

			// For some strictness, make sure there are no more dots in the remaining host
			// name. Thus "*.example.com" does not match "some.random.example.com".
			final int remainingPortionLength = host.length() - suffixPattern.length();
			return remainingPortionLength <= 0 || host.lastIndexOf('.', remainingPortionLength - 1) == -1;
		}
		// Wildcard anywhere else than the start is not allowed.
		return false;
	}

	public boolean verifyHost(String host, X509Certificate cert) {
		// IP literals are checked only against IP entries, and names only against DNS entries.
		return HostUtils.isIpAddress(host) ? verifyIpAddress(host, cert) : verifyDnsName(host, cert);
	}

	@Override
	public boolean verify(String host, SSLSession session) {
		try {
			int i = 0;
			// The peer's own certificate is first in the chain, and only it is checked.
			X509Certificate cert = (X509Certificate) session.getPeerCertificates()[i];
			return verifyHost(host, cert);
		} catch (SSLException e) {
			// An unverified peer, reported through an SSLException subclass, counts as a mismatch.
			return false;
		}
	}
}
