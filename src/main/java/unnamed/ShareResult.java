package unnamed;

/**
 * A share request turned into the content URI under which the app's provider serves its text.
 */
public final class ShareResult {
    private final String uri;

    public ShareResult(String uri) {
        this.uri = uri;
    }

    public final String getUri() {
        return this.uri;
    }
}
