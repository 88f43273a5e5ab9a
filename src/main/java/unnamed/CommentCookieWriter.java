/*
 * Reports the label "comment" and writes a cookie by setting the given item as the collection's
 * subtitle.
 */
package unnamed;

public class CommentCookieWriter extends PassthroughInterceptor implements Labeled {
    @Override
    public String getLabel() {
        return "comment";
    }

    @Override
    public void writeCookie(SettingsView2 collection, String item) {
        Args.notNull(collection, "Cookie");
        collection.setSubtitle(item);
    }
}
