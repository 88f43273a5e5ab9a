/*
 * Resolves one string resource id through the owning LocalizedStrings' context on every read,
 * ignoring the property argument and caching nothing.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlin.properties.ReadOnlyProperty;

public final class StringResourceDelegate implements ReadOnlyProperty<LocalizedStrings, String> {

    StringResourceDelegate(int strResId) {
        this.strResId = strResId;
    }

    final int strResId;

    @Override
    public String getValue(final LocalizedStrings thisRef, final KProperty<?> property) {
        String localized = thisRef.getContext().getString(strResId);

        return localized;
    }
}
