/*
 * Stores entries for a target host and checks whether an entry is already stored. It also writes a
 * cookie id for a settings request.
 */
package unnamed;

public interface ReportStore {
    void writeEntry(final CookieRecord entry, final TargetHost request) throws ValidationException2;

    void writeIdentifier(final SettingsView2 request, final String cookieId) throws InvalidInputException;

    boolean hasEntry(final CookieRecord entry, final TargetHost request);
}
