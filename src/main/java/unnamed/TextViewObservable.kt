/*
 * Turns a TextView's edits into a stream of strings: a TextWatcher added at construction emits the
 * whole current text after each change.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

/**
 * Emits the text of a TextView after each change.
 */
class TextViewObservable(view: TextView) : ValueObservable<String>() {
    init {
        view.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Emits the full text, not the changed range, once per change, after the buffer
                // has been updated.
                emit(s.toString())
            }
        })
    }
}
