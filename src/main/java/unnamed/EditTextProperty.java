/*
 * Backs a property with an EditText that is fetched from viewGetter on every get and set, so only
 * the getter is held here. Reads return the view's current text as a String, and writes replace
 * it. A null view makes either call throw a NullPointerException rather than return an empty
 * string or skip the write.
 */
package unnamed;

import kotlin.reflect.KProperty;

import android.widget.EditText;

/**
 * Property delegate that reads and writes the text of an {@link EditText}.
 */
public final class EditTextProperty implements PropertyAccessor<Object, String> {
    private final Producer<EditText> viewGetter;

    public EditTextProperty(Producer<? extends EditText> viewGetter) {
        Intrinsics.checkNotNullParameter(viewGetter, "viewGetter");

        // The cast only narrows the wildcard, since the getter hands out EditText values either
        // way.
        this.viewGetter = (Producer<EditText>) viewGetter;
    }

    @Override
    public String getValue(Object thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        EditText editText = (EditText) this.viewGetter.invoke();
        if (editText == null) {
            Intrinsics.throwNpe();
        }

        return editText.getText().toString();
    }


    @Override
    public void setValue(Object thisRef, KProperty<?> property, String value) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        Intrinsics.checkNotNullParameter(value, "value");
        EditText editText = (EditText) this.viewGetter.invoke();
        if (editText == null) {
            Intrinsics.throwNpe();
        }

        editText.setText(value);
    }
}
