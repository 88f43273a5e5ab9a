/*
 * Small Android helpers for pixel conversion, wrapping intents and bundles into ScreenData,
 * reading a Guid from a Parcel, toasts, and showing or hiding the soft keyboard.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

/**
 * Scales by densityDpi over the 160 dpi baseline: 10 dp at 480 dpi gives 30 px.
 */
fun Context.dpToPx(dp: Float): Float {
    return dp * (this.resources.displayMetrics.densityDpi / 160f)
}

/**
 * A null intent is replaced by a new empty Bundle.
 */
fun fromIntent(intent: Intent?): ScreenData {
    val data = if (intent == null) ArgsBundle(null as Intent?, Bundle()) else ArgsBundle(intent)
    return ScreenData(data)
}

fun Bundle.toDataBundle(): ScreenData {
    return ScreenData(ArgsBundle(null as Intent?, this))
}

/**
 * A null string throws, a zero-length one gives null, and any other is turned into a Guid.
 */
fun Parcel.readGuid(): Guid? = readString()!!.let {
    if (it.length > 0) Guid(it) else null
}

/**
 * Does nothing when no view has focus or the focused view has no window token.
 */
fun Activity.hideSoftKeyboard() {
    val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    val view: View? = currentFocus
    view?.windowToken?.let {
        imm.hideSoftInputFromWindow(it, 0)
    }
}

fun View.hideSoftKeyboard() {
    val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Toasts use the long duration.
 */
fun Context.showToast(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_LONG).show()
}

fun Context.showToastWithUnknownError(localizer: Localizer, errorTextId: Int) {
    showToast(localizer.errorHappened(errorTextId))
}

/**
 * Toggles the input method with SHOW_FORCED; the view only supplies the context.
 */
fun View.showSoftKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
}
