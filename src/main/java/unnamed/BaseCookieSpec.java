package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class BaseCookieSpec extends ProviderRegistry {

   public BaseCookieSpec() {}

   /**
    * CookieSpec constructor for extension by derived classes.
    */
   protected BaseCookieSpec(final CookieAttributeHandler... attributeHandlers) {
      super(attributeHandlers);
   }

   protected static String getHost(final TargetHost target) {
      return target.getHostname();
   }

   /**
    * Path up to but not including the last slash: "/a/b/c" gives "/a/b", "/a" gives "/", and a
    * path with no slash is returned unchanged.
    */
   protected static String getDefaultPath(final TargetHost target) {
      final String path = target.getPath();
      final int lastSlashIndex = path.lastIndexOf('/');

      if (lastSlashIndex >= 0) {
         if (lastSlashIndex == 0) {
            // Let a cookie path be "/" at the least
            return path.substring(0, lastSlashIndex + 1);
         }
         return path.substring(0, lastSlashIndex);
      }

      return path;
   }

   protected List<Item> parseCookies(final HeaderElement2[] elements,
                                                   final TargetHost target)
         throws MalformedCookieException
   {
      // Sized for every element; the result is shorter when unnamed elements are skipped.
      final List<Item> cookies = new ArrayList<Item>(elements.length);

      for (final HeaderElement2 element : elements) {
         final String name = element.getName();
         final String value = element.getValue();

         // Elements without a name are skipped silently rather than rejected.
         if (name == null || name.isEmpty()) {
            continue;
         }
         final DatedItem cookie = new DatedItem(name, value);
         // Path and domain defaults are set first so attribute handlers can override them.
         cookie.setPath(getDefaultPath(target));
         cookie.setDomain(getHost(target));

         final Entries[] attribs = element.getParameters();
         // Walked last to first, so when an attribute repeats, its first occurrence in the header
         // is applied last and is the one that stays.
         for (int j = attribs.length - 1; j >= 0; j--) {
            final Entries attrib = attribs[j];
            // Locale.ROOT keeps lowercasing independent of the default locale, e.g. the Turkish
            // dotless i.
            final String s = attrib.getName().toLowerCase(Locale.ROOT);

            // The raw value is stored even for attributes that have no handler.
            cookie.setAttribute(s, attrib.getValue());

            final CookieAttributeHandler handler = getProvider(s);
            if (handler != null) {
               handler.parse(cookie, attrib.getValue());
            }

         }
         cookies.add(cookie);
      }
      return cookies;
   }

   /**
    * Performs {@link Item} validation
    *
    * @param cookie Cookie to validate.
    * @param origin Cookie origin.
    * @throws ValidationException2 if cookie is invalid for the given
    * origin.
    */
   @Override
   public void validate(final Item cookie, final TargetHost origin)
         throws ValidationException2
   {
      ArgumentChecks.notNull(cookie, "Cookie");
      ArgumentChecks.notNull(origin, "Cookie origin");

      // Every handler must accept the cookie; the first failure throws and the rest are not run.
      for (final CookieAttributeHandler handler : getProviders()) {
         handler.validate(cookie, origin);
      }
   }

   /**
    * Performs {@link Item} validation
    *
    * @param cookie Cookie to validate.
    * @param origin Cookie origin.
    * @return {@code true} if cookie does match criterium
    */
   @Override
   public boolean match(final Item cookie, final TargetHost origin) {
      ArgumentChecks.notNull(cookie, "Cookie");
      ArgumentChecks.notNull(origin, "Cookie origin");

      // Stops at the first handler that rejects; with no handlers every cookie matches.
      for (final CookieAttributeHandler handler : getProviders()) {
         if (!handler.match(cookie, origin)) {
            return false;
         }
      }
      return true;
   }
}
