/*
 * Wraps an IOException, keeps it as the cause, and adds the certificate path to the message when
 * an SSL handshake failed path validation.
 */
package unnamed;

import java.io.IOException;
import java.security.cert.CertPath;
import java.security.cert.CertPathValidatorException;

import javax.net.ssl.SSLHandshakeException;

public class NetworkIoException extends ExceptionBase {
  private static final long serialVersionUID = 0L;
  /**
   * Only an SSLHandshakeException caused by CertPathValidatorException gets the suffix; a null
   * original message turns into the text "null" in front of it.
   */
  private static String buildMessage(IOException orig) {
    String baseMessage = orig.getMessage();
    if (orig instanceof SSLHandshakeException) {
      Throwable cause = orig.getCause();
      if (cause instanceof CertPathValidatorException) {
        CertPathValidatorException certEx = (CertPathValidatorException)cause;
        CertPath certPath = certEx.getCertPath();
        return baseMessage + "[CERT PATH: " + certPath + "]";
      } 
    } 
    return baseMessage;
  }
  
  public NetworkIoException(IOException orig) {
    super(buildMessage(orig), orig);
  }
  
  /**
   * The narrowing cast relies on the constructor's orig being stored as the cause.
   */
  @Override
  public IOException getCause() { return (IOException)super.getCause(); }
}
