/*
 * Holds a client's settings: an identifier, an HTTP transport, a retry limit and an optional
 * locale tag. Callers get a Builder from builder(identifier), may set a locale, and call build(),
 * which runs the constructor's null and range checks and normalizes the tag once. After that the
 * fields never change and the getters return them as stored.
 */
package unnamed;

import java.util.Locale;

public class ClientConfig {
  private final String clientIdentifier;
  private final HttpTransport httpRequestor;
  private final int maxRetries;
  private final String localeTag;

  /**
   * Turns an underscore tag into the hyphen form and drops any variant: "en_us_POSIX" splits into
   * three parts and becomes "en-US". With limit 3 a trailing empty part is kept, so "en_" gives
   * country "" and returns "en".
   */
  private static String normalizeLocale(String localeTag) {
    if (localeTag == null) {
      return null;
    }
    // If the locale tag doesn't contain any separator, leave unchanged
    if (!localeTag.contains("_")) {
      return localeTag;
    }
    // A tag that starts with a separator is left unchanged
    if (localeTag.startsWith("_")) {
      return localeTag;
    }
    String[] variables = localeTag.split("_", 3);
    String lang = variables[0];
    String country = variables[1];
    String variant = variables.length == 3 ? variables[2] : "";
    return formatLocale(new Locale(lang, country, variant));
  }

  private ClientConfig(String clientIdentifier, String localeTag, HttpTransport httpRequestor,
      int maxRetries) {
    if (clientIdentifier == null) {
      throw new NullPointerException("clientIdentifier");
    }
    if (httpRequestor == null) {
      throw new NullPointerException("httpRequestor");
    }
    if (maxRetries < 0) {
      throw new IllegalArgumentException("maxRetries");
    }
    this.clientIdentifier = clientIdentifier;
    this.localeTag = normalizeLocale(localeTag);
    this.httpRequestor = httpRequestor;
    this.maxRetries = maxRetries;
  }

  public static Builder builder(String clientIdentifier) {
    if (clientIdentifier == null) {
      throw new NullPointerException("clientIdentifier");
    }
    return new Builder(clientIdentifier);
  }

  public String getClientIdentifier() {
    return clientIdentifier;
  }

  public HttpTransport getHttpRequestor() {
    return httpRequestor;
  }

  public int getMaxRetries() {
    return maxRetries;
  }

  /**
   * Writes the lower-cased language, then "-" and the upper-cased country only when a country is
   * set; the variant is never written. A null locale yields a null tag, which getLocale then
   * returns.
   */
  private static String formatLocale(Locale locale) {
    if (locale == null) {
      return null;
    }
    StringBuilder builder = new StringBuilder();
    builder.append(locale.getLanguage().toLowerCase());
    if (!locale.getCountry().isEmpty()) {
      builder.append("-");
      builder.append(locale.getCountry().toUpperCase());
    }

    return builder.toString();
  }

  public String getLocale() {
    return localeTag;
  }

  public static final class Builder {
    private final String clientIdentifier;
    private String localeTag;
    private HttpTransport httpRequestor;
    private int maxRetries;

    /**
     * The defaults are no locale, PinnedHttpRequestor.DEFAULT as transport and zero retries;
     * setLocale is the only setter, so the other two reach build() as these defaults.
     */
    private Builder(String clientIdentifier) {
      this.clientIdentifier = clientIdentifier;
      this.localeTag = null;
      this.httpRequestor = PinnedHttpRequestor.DEFAULT;
      this.maxRetries = 0;
    }

    /**
     * The tag is stored already hyphenated, so Locale.US gives "en-US"; it holds no underscore, so
     * normalizeLocale returns it unchanged at build().
     */
    public Builder setLocale(Locale locale) {
      this.localeTag = formatLocale(locale);
      return this;
    }

    public ClientConfig build() {
      ClientConfig config =
          new ClientConfig(clientIdentifier, localeTag, httpRequestor, maxRetries);
      return config;
    }
  }

}
