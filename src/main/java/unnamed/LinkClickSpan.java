/*
 * Only onClick is overridden, so the span keeps ClickableSpan's default link look, underlined in
 * the link color, while each click goes to the listener.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A link span that hands clicks on its text to one listener, with the clicked view.
 */
final class LinkClickSpan extends ClickableSpan {
    private final View.OnClickListener clickListener;

    LinkClickSpan(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View widget) {
        clickListener.onClick(widget);
    }
}
