package unnamed;

import java.net.HttpURLConnection;
import java.util.List;

public final class HttpUtils {
    static {
        ByteString.encodeUtf8("\"\\");
        ByteString.encodeUtf8("\t ,=");
    }

    /**
     * Clamps the parsed value to the range 0 to Integer.MAX_VALUE. For example, "-5" gives 0 and
     * "3000000000" gives 2147483647. Text that is not a number, or that overflows a long, gives
     * defaultValue.
     */
    public static int parseIntClamped(String valueString, int defaultValue) {
        try {
            long parsed = Long.parseLong(valueString);
            if (parsed > Integer.MAX_VALUE) {
                return Integer.MAX_VALUE;
            } else if (parsed < 0) {
                return 0;
            } else {
                return (int) parsed;
            }
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /** Returns the index of the first character in {@code input} that is one of {@code delimiters}, or the input length. */
    public static int skipUntil(String input, int pos, String delimiters) {
        // A pos at or past the end returns input.length().
        for (int i = pos; i < input.length(); i++) {
            if (delimiters.indexOf(input.charAt(i)) != -1) {
                return i;
            }
        }
        return input.length();
    }

    /** Returns the Content-Length of the response, or -1 if it is unknown. */
    public static long contentLength(Response response) {
        return contentLength(response.headers());
    }


    public static long contentLength(Headers headers) {
        return parseLongOrMinusOne(headers.get("Content-Length"));
    }

    /**
     * A missing header and one that cannot be parsed both give -1. A negative number in the header
     * is returned as it is.
     */
    private static long parseLongOrMinusOne(String header) {
        try {
            return header != null ? Long.parseLong(header) : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Saves the cookies of {@code headers} for {@code url} into the cookie jar. */
    public static void applyHeaders(CookieJar receiver, HttpUrl url, Headers headers) {
        // Cookie parsing is skipped for the no-op jar, and an empty cookie list is never saved.
        if (receiver == CookieJar.NO_COOKIES) return;
        List<Cookie> cookies = Cookie.parseAll(url, headers);
        if (cookies.isEmpty()) return;
        receiver.saveFromResponse(url, cookies);
    }

    /** Returns the index of the next non-whitespace character in {@code input}. */
    public static int skipWhitespace(String input, int pos) {
        int i = pos;
        for (; i < input.length(); i++) {
            char c = input.charAt(i);
            // Only spaces and tabs are skipped, not other whitespace. If the rest of the input is
            // all spaces or tabs, the input length is returned.
            if (c != ' ' && c != '\t') {
                break;
            }
        }
        return i;
    }

    /**
     * Returns true if the response must have a (possibly 0-length) body.
     */
    public static boolean hasBody(Response response) {
        // HEAD requests never yield a body regardless of the response headers.
        if (response.request().method().equals("HEAD")) {
            return false;
        }

        int responseCode = response.code();
        // Any code outside 1xx, other than 204 and 304, always carries a body.
        if ((responseCode < 100 || responseCode >= 200)
                && responseCode != HttpURLConnection.HTTP_NO_CONTENT
                && responseCode != HttpURLConnection.HTTP_NOT_MODIFIED) {
            return true;
        }

        // Honor the Content-Length or Transfer-Encoding headers even if they disagree with the response code.
        if (contentLength(response) != -1
                || "chunked".equalsIgnoreCase(response.header("Transfer-Encoding"))) {
            return true;
        }

        return false;
    }

}
