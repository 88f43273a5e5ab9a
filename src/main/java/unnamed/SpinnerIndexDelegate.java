/*
 * Kotlin property delegate that backs an int property with a Spinner's selected position. It asks
 * the producer for the Spinner on every get and set, and caches nothing.
 */
package unnamed;

import kotlin.reflect.KProperty;

import android.widget.Spinner;
import kotlin.properties.ReadWriteProperty;

public final class SpinnerIndexDelegate implements ReadWriteProperty {
    private final Producer<Spinner> spinnerGetter;

    public SpinnerIndexDelegate(Producer<? extends Spinner> producer) {
        Intrinsics.b(producer, "viewGetter");
        this.spinnerGetter = (Producer<Spinner>) producer;
    }

    @Override
    public void setValue(Object obj, KProperty kProperty, Object obj2) {
        // Entry point for generic delegation. The value is cast to Number and passed to the int
        // overload, so a non-Number value throws ClassCastException.
        setValue(obj, kProperty, ((Number) obj2).intValue());
    }

    @org.jetbrains.annotations.NotNull
    public Integer getValue(Object obj, KProperty kProperty) {
        Intrinsics.b(obj, "thisRef");
        Intrinsics.b(kProperty, "property");
        Object invoke = this.spinnerGetter.invoke();
        // A missing Spinner ends in a throw rather than a default position.
        if (invoke != null) {
            return Integer.valueOf(((Spinner) invoke).getSelectedItemPosition());
        }
        Intrinsics.a();
        throw null;
    }

    public void setValue(Object obj, KProperty<?> kProperty, int i) {
        Intrinsics.b(obj, "thisRef");
        Intrinsics.b(kProperty, "property");
        Object invoke = this.spinnerGetter.invoke();
        if (invoke != null) {
            ((Spinner) invoke).setSelection(i);
        } else {
            Intrinsics.a();
            throw null;
        }
    }
}
