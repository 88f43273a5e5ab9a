package unnamed;

import java.util.List;
import java.util.Map;

@Deprecated
public class TargetAuthHandler extends BaseAuthHandler {

    @Override
    public boolean isAuthenticationRequested(
            final EntityHolder response, Document context) {
        Args.check(response, "HTTP response");
        // Only status 401 counts as a challenge from the target host; any other status, proxy 407
        // included, returns false.
        return response.getStatusLine().getStatusCode() == 401;
    }

    @Override
    public Map<String, HeaderElement> getChallenges(final EntityHolder response, Document context)
            throws TextException {
        Args.check(response, "HTTP response");
        // Reads only the WWW-Authenticate headers.
        return parseChallenges(response.getHeaders("WWW-Authenticate"));
    }

    /**
     * Returns the preferred authentication scheme names set in the response
     * parameters, or the inherited default when none are set.
     *
     * @param response  the response to select an authentication protocol configuration for
     * @param context   the context for the authentication exchange
     * @return  List of auth scheme names
     */
    @Override
    protected List<String> getSchemePreference(EntityHolder response, Document context) {
        // Unchecked cast: a parameter that is not a List of strings fails later, where its
        // elements are read.
        @SuppressWarnings("unchecked")
        final List<String> authpref = (List<String>) response.getParams().getParameter(
                "http.auth.target-scheme-pref");
        // A null parameter means none was set, so the inherited preference order applies.
        if (authpref != null) {
            return authpref;
        } else {
            return super.getSchemePreference(response, context);
        }
    }

}
