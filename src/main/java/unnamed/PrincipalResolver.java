/*
 * Finds the user principal for a request. It looks first in connection-based authentication state,
 * then at the local principal of an open connection's SSL session, and returns null if neither has
 * one.
 */
package unnamed;

import java.security.Principal;

import javax.net.ssl.SSLSession;

public class PrincipalResolver implements Resolver {
  public static final PrincipalResolver INSTANCE = new PrincipalResolver();
  
  @Override
  public Object resolve(HttpContext context) {
    RequestContext requestContext = RequestContext.adapt(context);
    Principal userPrincipal = null;
    AuthState targetAuthState = requestContext.getAuthState();
    // The proxy auth state is checked only when a target auth state exists and gave no principal.
    if (targetAuthState != null) {
      userPrincipal = findPrincipal(targetAuthState);
      if (userPrincipal == null)
        userPrincipal = findPrincipal(requestContext.getProxyAuthState()); 
    } 
    // Fallback: only an open ManagedConnection3 with an SSL session supplies a principal here.
    if (userPrincipal == null) {
      HttpConnection conn = requestContext.getConnection();
      if (conn.isOpen() && conn instanceof ManagedConnection3) {
        ManagedConnection3 managedConn = (ManagedConnection3)conn;
        SSLSession sslsession = managedConn.getSslSession();
        if (sslsession != null)
          userPrincipal = sslsession.getLocalPrincipal(); 
      } 
    } 
    return userPrincipal;
  }
  
  /**
   * Yields a principal only from a scheme that is both complete and connection-based and that has
   * credentials; anything else gives null.
   */
  private static Principal findPrincipal(AuthState authState) {
    AuthScheme authScheme = authState.getAuthScheme();
    if (authScheme != null && authScheme.isComplete() && authScheme.isConnectionBased()) {
      Credentials credentials = authState.getCredentials();
      if (credentials != null)
        return credentials.getUserPrincipal(); 
    } 
    return null;
  }
}
