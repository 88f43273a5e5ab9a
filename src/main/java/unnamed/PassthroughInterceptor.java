/*
 * Abstract cookie rule whose process step does nothing and whose accept check returns true for
 * every cookie.
 */
package unnamed;

public abstract class PassthroughInterceptor implements CookieAttributeRule {
    @Override
    public void process(CookieRecord cookie, CookieSource context) throws InvalidCookieException {

    }

    @Override
    public boolean accept(CookieRecord cookie, CookieSource context) {
        return true;
    }
}
