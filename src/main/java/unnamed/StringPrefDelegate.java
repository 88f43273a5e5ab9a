/*
 * Backs a String setting with one PrefKey and default, reading through getStringPref and writing
 * through writeString.
 */
package unnamed;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class StringPrefDelegate implements ReadWriteProperty<AppSettings, String> {

	final PrefKey key;

	final String defaultValue;

	StringPrefDelegate(PrefKey key, String defaultValue) {
		this.key = key;
		this.defaultValue = defaultValue;
	}

	@Override
	public String getValue(AppSettings thisRef, KProperty<?> property) {
		Intrinsics.checkParameterIsNotNull(thisRef, "thisRef");
		Intrinsics.checkParameterIsNotNull(property, "property");
		return thisRef.getStringPref(key, defaultValue);
	}

	@Override
	public void setValue(AppSettings thisRef, KProperty<?> property, String value) {
		Intrinsics.checkParameterIsNotNull(thisRef, "thisRef");
		Intrinsics.checkParameterIsNotNull(property, "property");
		Intrinsics.checkParameterIsNotNull(value, "value");
		// The write is skipped when the read with the default already equals the value. Storing
		// the default on an unset key therefore writes nothing.
		if (!Intrinsics.areEqual(thisRef.getStringPref(key, defaultValue), value)) {
			thisRef.writeString(key, value);
		}
	}
}
