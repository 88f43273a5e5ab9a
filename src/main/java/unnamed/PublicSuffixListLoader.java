package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

public final class PublicSuffixListLoader {

    /**
     * Volatile so the double-checked locking in getDefault publishes a fully built list to other
     * threads.
     */
    private static volatile PublicSuffixList cached;

    public static PublicSuffixList getDefault() {
        // The list is built at most once, lazily, under the class lock.
        if (cached == null) {
            synchronized (PublicSuffixListLoader.class) {
                if (cached == null) {
                    URL url = PublicSuffixListLoader.class.getResource("/mozilla/public-suffix-list.txt");
                    if (url != null) {
                        try {
                            // If loading fails, cached stays null, so null is returned and the
                            // next call tries the load again.
                            cached = load(url);
                        } catch (IOException e) {
                            // log this exception
                            Logger2 logger = LoggerFactory.getLogger(PublicSuffixListLoader.class);
                            if (logger.isVerboseEnabled())
                                logger.debug("Failure loading public suffix list from default resource", e);
                        }
                    } else {
                        // resource missing: use a minimal list with only "com"
                        cached = new PublicSuffixList(PublicSuffixType.ICANN, Arrays.asList("com"), null);
                    }
                }
            }
        }
        return cached;
    }

    /**
     * Parses public suffix list data and return PublicSuffixList instance.
     * @param inputStream stream of the raw public suffix list
     * @return the parsed list
     */
    private static PublicSuffixList parse(InputStream inputStream) throws IOException {
        PublicSuffixListParser parser = new PublicSuffixListParser();
        // The list data is read as UTF-8.
        List<PublicSuffixRule> rules = parser.parse(new InputStreamReader(inputStream, Charsets.UTF_8));
        return new PublicSuffixList(rules);
    }

    /**
     * Loads some public suffix list data from a URL as specified by
     * {@link URL#openStream()} and return the resulting PublicSuffixList instance.
     * @param url the URL of the public suffix list
     * @throws IOException if the data cannot be read
     */

    public static PublicSuffixList load(URL url) throws IOException {
        Args.notNull(url, "URL");
        // The stream is closed in finally, whether parsing succeeds or throws.
        InputStream inputStream = url.openStream();
        try {
            return parse(inputStream);
        } finally {
            inputStream.close();
        }
    }
}
