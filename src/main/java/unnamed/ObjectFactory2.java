package unnamed;

/**
 * Object factory interface.
 */
public interface ObjectFactory2<T extends HttpMessage> {
  /**
   * Creates an object with the specified request data.
   *
   * @param requestParams the request data
   * @return the object creation result
   */
  ProviderResult<T> create(RequestParams requestParams);
}
