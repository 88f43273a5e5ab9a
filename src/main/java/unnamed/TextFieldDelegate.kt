package unnamed

import android.widget.EditText
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegate that maps a string property onto an EditText's text; throws when the getter
 * returns no view.
 */
class TextFieldDelegate(private val fieldGetter: () -> EditText?) : ReadWriteProperty<Any, String> {
    override fun getValue(thisRef: Any, property: KProperty<*>): String = fieldGetter()!!.text.toString()

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String) {
        fieldGetter()!!.setText(value)
    }
}
