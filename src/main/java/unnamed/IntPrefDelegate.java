/*
 * Backs an int setting with one PrefKey and default, reading through AppSettings.readInt and
 * writing through writeInt. The Object overloads cast the value through Number and forward.
 */
package unnamed;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class IntPrefDelegate implements ReadWriteProperty {

	final PrefKey key;
	final int defaultValue;

	IntPrefDelegate(PrefKey key, int defaultValue) {
		this.key = key;
		this.defaultValue = defaultValue;
	}

	public Integer getValue(AppSettings thisRef,
			KProperty<?> property) {
		Intrinsics.checkParameterIsNotNull(thisRef, "thisRef");
		Intrinsics.checkParameterIsNotNull(property, "property");
		return thisRef.readInt(key, defaultValue);
	}

	@Override
	public Object getValue(Object thisRef, KProperty property) {
		return getValue((AppSettings) thisRef, property);
	}

	public void setValue(AppSettings thisRef, KProperty<?> property,
			int value) {
		Intrinsics.checkParameterIsNotNull(thisRef, "thisRef");
		Intrinsics.checkParameterIsNotNull(property, "property");
		// No write happens when the read, default included, already matches. Writing the default
		// to an unset key leaves it unset.
		if (thisRef.readInt(key, defaultValue) != value) {
			thisRef.writeInt(key, value);
		}
	}

	@Override
	public void setValue(Object thisRef, KProperty property, Object value) {
		setValue((AppSettings) thisRef, property, ((Number) value).intValue());
	}
}
