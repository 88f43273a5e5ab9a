/*
 * An ExceptionBase built from a pattern and a locale, which are passed to the base unchanged.
 */
package unnamed;

public class LocalizedException extends ExceptionBase {
  private static final long serialVersionUID = 0L;

  public LocalizedException(final String pattern, String locale) {
    super(pattern, locale);
  }

}
