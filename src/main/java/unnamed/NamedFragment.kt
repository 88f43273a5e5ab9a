/*
 * Displays an asset page in a WebView, taking the file name from the arguments that args builds.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment

/**
 * Shows a page shipped in the app's assets (the privacy policies), named by its arguments.
 */
class NamedFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This throws when the fragment was created without arguments, so args must be set first.
        val name = arguments!!.toDataBundle().getString(ExtraKey.Name)
        return WebView(inflater.context).apply { loadUrl("file:///android_asset/$name") }
    }

    companion object {
        fun args(name: String): ScreenData = Bundle().toDataBundle().apply { putString(ExtraKey.Name, name) }
    }
}
