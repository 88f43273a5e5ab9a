/*
 * Auth scheme that also loads a HeaderElement for an identity and request.
 */
package unnamed;

public interface Loader2 extends AuthScheme {

    HeaderElement load(UserIdentity identity, Request request, InterceptorContext context) throws ProcessingException;
}
