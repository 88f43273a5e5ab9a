/*
 * Lets Html.fromHtml turn text inside gslink tags into LinkClickSpan spans built around the one
 * click listener passed in. The parser calls handleTag for tags it does not handle itself. For
 * gslink, handleTag builds a span and hands it to applySpan, which records where the tag opens and
 * then covers the text up to where it closes.
 */
package unnamed;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import org.xml.sax.XMLReader;

final class GsLinkTagHandler implements Html.TagHandler {

    private final View.OnClickListener clickListener;

    public GsLinkTagHandler(View.OnClickListener clickListener) {
        Intrinsics.b(clickListener, "clickListener");
        this.clickListener = clickListener;
    }

    // On the opening tag a marker span is placed; on the closing tag it is
    // replaced by a span covering the tag's text.
    private final void applySpan(boolean opening, Editable output, Object style) {

        if (opening)
            output.setSpan(
                    style,
                    output.length(),
                    output.length(),
                    Spanned.SPAN_MARK_MARK
            );

        else {
            // Fetches every span of the same class, including links that are already finished, so
            // the loop below must pick out the open marker.
            Object[] spans = output.getSpans(0, output.length(), style.getClass());
            Intrinsics.a(spans, "spans");
            if (((spans.length == 0 ? 1 : 0) ^ 1) != 0) {
                Object mark = null;
                // Searches from the last span back, so with nested gslink tags the closing tag
                // pairs with the most recent unclosed marker.
                for (int i = spans.length - 1; i >= 0 && mark == null; i--)
                    if (output.getSpanFlags(spans[i]) == Spanned.SPAN_MARK_MARK) mark = spans[i];
                // A closing tag with no open marker adds nothing.
                if (mark == null) return;
                int where = output.getSpanStart(mark);
                output.removeSpan(mark);
                // For "<gslink>Go</gslink>", the marker sits at 0 and the text is 2 long at the
                // close, so the link covers 0 to 2. Exclusive flags keep text inserted at either
                // edge outside the link.
                output.setSpan(
                        style,
                        where,
                        output.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );
            }
        }
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        Intrinsics.b(tag, "tag");
        Intrinsics.b(output, "output");
        Intrinsics.b(xmlReader, "xmlReader");

        if (Intrinsics.areEqual("gslink", (Object) tag)) {
            LinkClickSpan linkClickStyle = new LinkClickSpan(clickListener);
            applySpan(opening, output, linkClickStyle);
        }
    }
}
