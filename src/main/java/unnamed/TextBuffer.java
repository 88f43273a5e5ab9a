/*
 * Formats timestamps to the millisecond in the device's default time zone, using US digits. text
 * stays empty until update or the seconds constructor sets it.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Holds the line prefix of the log: the date and time of the last update.
 */
public final class TextBuffer {
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
    private String text = "";

    public TextBuffer() {
    }

    /** Holds the given time (Unix seconds) as its text. */
    public TextBuffer(int seconds) {
        // Multiplying by 1000L widens to long before the product, so values past 2147483 seconds
        // do not overflow int.
        this.text = format.format(new Date(seconds * 1000L));
    }

    public final void update() {
        this.text = format.format(new Date());
    }

    public final String getText() {
        return this.text;
    }
}
