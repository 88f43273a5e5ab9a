/*
 * Cookie handler labelled "commenturl" that accepts every cookie and does nothing in process;
 * parse shows the value as an error only when the target view is an OptionsView.
 */
package unnamed;

/**
 * "Commenturl" cookie handler..
 */
public class CommentUrlCookieHandler implements Labeled {
    @Override
    public String getLabel() {
        return "commenturl";
    }

    @Override
    public void process(final CookieRecord cookie, final CookieOrigin origin) {
    }

    @Override
    public void parse(final SettingsView2 cookie, final String commentURL) {
        if (cookie instanceof OptionsView)
            ((OptionsView) cookie).showError(commentURL);
    }

    @Override
    public boolean accept(final CookieRecord cookie, final CookieOrigin origin) {
        // always accept
        return true;
    }
}
