/*
 * Implements pv serializably; a() and b() return null and getCredential returns the stored
 * GSSCredential.
 */
package unnamed;

import java.io.Serializable;
import java.security.Principal;

import org.ietf.jgss.GSSCredential;

public class GssCredentialPrincipal implements pv, Serializable {

	private static final long serialVersionUID = 487421613855550713L;
	private GSSCredential credential;
	
	@Override
	public Principal a( ) {
		return null;
	}

	@Override
	public String b() {
		return null;
	}


	public GSSCredential getCredential() {
		return credential;
	}
}
