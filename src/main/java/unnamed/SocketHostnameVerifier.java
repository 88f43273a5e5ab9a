package unnamed;

import java.io.IOException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSocket;

/**
 * A hostname verifier that can check an SSL socket or a set of
 * certificate names against a host.
 */
@Deprecated
public interface SocketHostnameVerifier extends HostnameVerifier {

    /**
     * Checks the host against an SSL socket and throws IOException when it does not match.
     */
    void verifySocket(String host, SSLSocket socket) throws IOException;

    /**
     * Checks the host against a certificate's common names and subject alternative names.
     */
    void verifyNames(String host, String[] cns, String[] subjectAlts) throws SSLException;

}
