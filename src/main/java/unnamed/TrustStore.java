package unnamed;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.Principal;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.HashMap;

/**
 * Certificates loaded from a BKS key store, indexed by subject for issuer look-ups.
 */
class TrustStore {
  // Non-null.
  final KeyStore keyStore;

  /**
   * A {@code Map} from subject {@code Principal} to {@code X509Certificate}, for all
   * certificates in the underlying {@code keyStore}.
   */
  private final HashMap<Principal, X509Certificate> certsByPrincipal;

  /**
   * Loads the key store from the given input stream and password.
   */
  public TrustStore(InputStream inputStream, String password) {
    // The map is built before the field is assigned, so a failed index leaves no half-built store.
    KeyStore keyStore = loadKeyStore(inputStream, password);
    certsByPrincipal = indexByPrincipal(keyStore);
    this.keyStore = keyStore;
  }

  /**
   * Loads a keystore object from the given input stream and password.
   */
  private KeyStore loadKeyStore(InputStream inputStream, String password) {
    try {
      KeyStore keyStore = KeyStore.getInstance("BKS");
      BufferedInputStream is = new BufferedInputStream(inputStream);
      try {
        // Any load failure, including a wrong password or a stream that is not BKS, surfaces as an
        // AssertionError.
        keyStore.load(is, password.toCharArray());
      } finally {
        // The buffered wrapper is closed even when loading fails, which also closes the caller's
        // stream.
        is.close();
      }
      return keyStore;
    } catch (KeyStoreException e) {
      throw new AssertionError(e);
    } catch (NoSuchAlgorithmException e) {
      throw new AssertionError(e);
    } catch (CertificateException e) {
      throw new AssertionError(e);
    } catch (IOException e) {
      throw new AssertionError(e);
    }
  }

  /**
   * Returns a {@code HashMap} from {@code X500Principal} to
   * {@code X509Certificate} of all certificates in {@code keyStore},
   * indexed by the certificate subject to allow quick look-up.
   */
  private HashMap<Principal, X509Certificate> indexByPrincipal(KeyStore keyStore) {
    try {
      HashMap<Principal, X509Certificate> hashMap = new HashMap<Principal, X509Certificate>();
      Enumeration<String> aliases = keyStore.aliases();
      while (aliases.hasMoreElements()) {
        String alias = aliases.nextElement();
        // Entries without a certificate yield null and are skipped; two certificates with the same
        // subject keep only the last one enumerated.
        X509Certificate certificate = (X509Certificate) keyStore.getCertificate(alias);
        if (certificate != null) {
          hashMap.put(certificate.getSubjectX500Principal(), certificate);
        }
      }
      return hashMap;
    } catch (KeyStoreException e) {
      throw new AssertionError(e);
    }
  }

  /**
   * Gets the issuer of a given certificate in this store, if any.
   */
  public X509Certificate findIssuer(X509Certificate certificate) {
    // Look-up is by issuer name only; the signature check below confirms the match.
    X509Certificate issuer = certsByPrincipal.get(certificate.getIssuerX500Principal());
    if (issuer == null) {
      return null;
    }

    // Detect self-signed certs.
    if (issuer.getSubjectX500Principal().equals(certificate.getSubjectX500Principal())) {
      return null;
    }

    try {
      // Any verification failure, such as a wrong key or an unsupported algorithm, is reported as
      // no issuer.
      certificate.verify(issuer.getPublicKey());
    } catch (GeneralSecurityException e) {
      return null;
    }

    return issuer;
  }

  /**
   * Returns whether this store holds a certificate with the same subject and public key.
   */
  public boolean hasMatchingPublicKey(X509Certificate certificate) {
    X509Certificate match = certsByPrincipal.get(certificate.getSubjectX500Principal());
    // Both subject and key must match; a same-named certificate with a different key returns
    // false.
    return match != null && match.getPublicKey().equals(certificate.getPublicKey());
  }
}
