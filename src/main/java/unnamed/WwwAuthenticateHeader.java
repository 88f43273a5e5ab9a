/*
 * Challenge header named WWW-Authenticate for status 401, which takes its schemes from the
 * target's preferred auth schemes in the request config.
 */
package unnamed;

import java.util.Collection;

public class WwwAuthenticateHeader extends ChallengeHeader {

    public static final WwwAuthenticateHeader INSTANCE = new WwwAuthenticateHeader();

    public WwwAuthenticateHeader() {
        super(401, "WWW-Authenticate");
    }

    @Override
    Collection<String> getHeaders(RequestConfig requestConfig) {
      return requestConfig.getTargetPreferredAuthSchemes();
    }
}
