/*
 * Checked exception that carries a numeric error code, which also starts its message as
 * errorCode=N, with ", message" appended when one is given. toString appends ", cause = …" when
 * there is a cause. In the five-argument constructor, mask bit 2 drops the cause and bit 4 drops
 * the message, so mask 6 drops both.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DbException extends Exception {
    private final int errorCode;

    public DbException(int errorCode) {
        this(errorCode, null, null);
    }

    public DbException(int errorCode, Throwable error) {
        this(errorCode, error, null);
    }

    public DbException(int errorCode, Throwable error, String message) {
        super("errorCode=" + errorCode + (message == null ? "" : ", " + message), error);
        this.errorCode = errorCode;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder().append(super.toString());
        Throwable cause = getCause();
        return builder.append(cause != null ? ", cause = " + cause : "").toString();
    }

    public DbException(int errorCode, Throwable error, String message, int mask, DefaultConstructorMarker marker) {
        this(errorCode, (mask & 2) != 0 ? null : error, (mask & 4) != 0 ? null : message);
    }
}
