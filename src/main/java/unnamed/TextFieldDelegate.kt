/*
 * Lets a String property read and write an EditText's text through a getter that is called afresh
 * on each access, so the view can be looked up late.
 */
package unnamed

import android.widget.EditText
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegate that maps a String property onto an EditText's text.
 */
class TextFieldDelegate(private val viewGetter: () -> EditText?) : ReadWriteProperty<Any, String> {
    /**
     * The getter must return a view whenever the property is used; a null view makes the !! throw.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): String = viewGetter()!!.text.toString()

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String) {
        viewGetter()!!.setText(value)
    }
}
