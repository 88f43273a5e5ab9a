/*
 * Checks an input stream against three stream types; each check may throw IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public interface StreamTypeChecker {

    boolean isFirstType(final InputStream stream) throws IOException;

    boolean isSecondType(final InputStream stream) throws IOException;

    boolean isThirdType(final InputStream stream) throws IOException;

}
