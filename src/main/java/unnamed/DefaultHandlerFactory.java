/*
 * Both methods ignore their argument and return a fresh DefaultAuthScheme on every call.
 */
package unnamed;

public class DefaultHandlerFactory implements EntityFactory, FileResolver {
  @Override
  public AuthScheme createRequest(HttpParams params) { return new DefaultAuthScheme(); }
  
  @Override
  public AuthScheme resolve(HttpContext context) { return new DefaultAuthScheme(); }
}
