/*
 * Header definition for status 407 that reads Proxy-Authenticate values from a message through
 * getProxyValues.
 */
package unnamed;

import java.util.Collection;

public class ProxyAuthenticateHeader extends HeaderDefinition {
    public static final ProxyAuthenticateHeader INSTANCE = new ProxyAuthenticateHeader();

    public ProxyAuthenticateHeader() {
        super(407, "Proxy-Authenticate");
    }

    @Override
    Collection<String> getHeaderValues(HeaderSource message) {
        return message.getProxyValues();
    }
}
