/*
 * Backs a boolean setting with one PrefKey and default. Reads go through
 * AppSettings.getBooleanPref and writes through writeBoolean. The Object overloads cast and
 * forward to the typed methods.
 */
package unnamed;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class BooleanPrefDelegate implements ReadWriteProperty {

	final PrefKey key;
	final boolean defaultValue;

	BooleanPrefDelegate(PrefKey key, boolean defaultValue) {
		this.key = key;
		this.defaultValue = defaultValue;
	}

	public Boolean getValue(AppSettings thisRef,
			KProperty<?> property) {
		Intrinsics.checkParameterIsNotNull(thisRef, "thisRef");
		Intrinsics.checkParameterIsNotNull(property, "property");
		return thisRef.getBooleanPref(key, defaultValue);
	}

	@Override
	public Object getValue(Object thisRef, KProperty property) {
		return getValue((AppSettings) thisRef, property);
	}

	public void setValue(AppSettings thisRef,
			KProperty<?> property,
			boolean value) {
		Intrinsics.checkParameterIsNotNull(thisRef, "thisRef");
		Intrinsics.checkParameterIsNotNull(property, "property");
		// The write is skipped when the read, with the default applied, already equals the value.
		// Setting the default on an unset key therefore stores nothing, and the key stays unset.
		if (thisRef.getBooleanPref(key, defaultValue) != value) {
			thisRef.writeBoolean(key, value);
		}
	}

	@Override
	public void setValue(Object thisRef, KProperty property, Object value) {
		setValue((AppSettings) thisRef, property, ((Boolean) value).booleanValue());
	}
}
