package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

final class ViewTextCollector {
    static List<String> collectViewTexts(View view) {
        List<String> viewTexts = new ArrayList<>();
        viewTexts.add(ViewHelper.getViewName(view));

        // Get the tag, as well.
        Object tagObj = view.getTag();
        if (tagObj != null) {
            viewTexts.add(tagObj.toString());
        }

        // Get the content description, as well.
        CharSequence descr = view.getContentDescription();
        if (descr != null) {
            viewTexts.add(descr.toString());
        }

        // Get the resource entry name of the view's id,
        // without the package and type prefix.
        try {
            if (view.getId() != View.NO_ID) {
                String name = view.getResources().getResourceName(view.getId());
                // A resource name has the form package:type/entry; only a name with exactly one
                // slash yields an entry.
                String[] idParts = name.split("/");
                if (idParts.length == 2) {
                    viewTexts.add(idParts[1]);
                }
            }
        } catch (Resources.NotFoundException e) {
            // Ignore
        }

        // Drop strings that are empty or too long, lowercase the rest.
        List<String> streamline = new ArrayList<>();

        for (String str : viewTexts) {
            // Strings of 1 to 100 characters are kept; a 101-character tag or description is
            // dropped.
            if (!str.isEmpty() && str.length() <= 100) {
                streamline.add(str.toLowerCase());
            }
        }

        return streamline;
    }

    static boolean matchesRegex(String str, String pat) {
        return str.matches(pat);
    }

    static boolean containsAnyText(String str, List<String> pat) {
        for (String term : pat) {
            // An empty term matches every string, so one empty entry in pat makes this return
            // true.
            if (str.contains(term)) {
                return true;
            }
        }

        return false;
    }

    static boolean anyContainsAnyText(List<String> strList, List<String> pat) {
        for (String str : strList) {
            if (containsAnyText(str, pat)) {
                return true;
            }
        }

        return false;
    }

    static List<String> collectTextViews(View view) {
        List<String> texts = new ArrayList<>();

        // Editable text fields are skipped.
        if (view instanceof EditText) {
            return texts;
        }

        // If the view is a text view with a short text,
        // collect the text.
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString();
            // The bound here is strict, so a 100-character text is dropped, unlike the 100 allowed
            // in collectViewTexts.
            if (!text.isEmpty() && text.length() < 100) {
                texts.add(text.toLowerCase());
            }
            return texts;
        }

        // Otherwise, recurse on the view's children.
        for (View child : ViewHelper.getChildren(view)) {
            // A TextView ends the recursion, so only the texts of leaf text views and non-text
            // containers' descendants are gathered.
            texts.addAll(ViewTextCollector.collectTextViews(child));
        }

        return texts;
    }
}
