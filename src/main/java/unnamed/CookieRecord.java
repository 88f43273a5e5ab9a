/*
 * Read-only view of a cookie: name, value, path, comment, version, flags, expiry, a secure flag,
 * and an expiry check against a given date.
 */
package unnamed;

import java.util.Date;

public interface CookieRecord {

    int[] getFlags();

    String getComment();

    Date getExpiration();

    String getPath();

    boolean isSecure();

    String getName();

    String getValue();

    int getVersion();

    boolean isExpiredAt(Date date);
}
