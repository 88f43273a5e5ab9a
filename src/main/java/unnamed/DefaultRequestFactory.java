/*
 * Creates each Request provider as an ElementWriter over the given params, sharing one Modifier
 * that falls back to HttpLineFormatter.DEFAULT when null is passed.
 */
package unnamed;

public class DefaultRequestFactory implements ObjectFactory2<Request> {

   public static final DefaultRequestFactory INSTANCE = new DefaultRequestFactory();
   private final Modifier parser;

   public DefaultRequestFactory() {
      this(null);
   }

   public DefaultRequestFactory(Modifier parser) {
      this.parser = parser != null ? parser : HttpLineFormatter.DEFAULT;
   }

   @Override
   public ProviderResult<Request> create(RequestParams conf) {
      return new ElementWriter(conf, this.parser);
   }
}
