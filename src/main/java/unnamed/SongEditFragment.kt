/*
 * Screen for editing one song entry, driven by a SongEditPresenter that the fragment creates in
 * onCreateView from the song stored in its arguments. The view properties required by SongEditView
 * read and write the current view references through delegates. Those references exist only
 * between onCreateView and onDestroyView. Lifecycle, back presses and the back button are
 * forwarded to the presenter, which is released when the view is destroyed.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner

class SongEditFragment : GsBaseFragment(), SongEditView, BackPressListener {

    /**
     * Read from the arguments on first use, which is the presenter creation in onCreateView.
     */
    private val sa: SongAuthorEntry by lazy { bundle.song }

    /**
     * Valid only after attachPresenter() in onCreateView has run.
     */
    private val songPresenter get() = getPresenter() as SongEditPresenter

    override val menuResId = R.menu.song_edit_page_menu

    /**
     * The lambdas are evaluated on each access, so the delegates always see the current field,
     * which is null outside the view's lifetime.
     */
    override var nameValue: String by TextFieldDelegate { nameField }
    override var delayValue: String by TextFieldDelegate { delayField }
    override var durationValue: String by TextFieldDelegate { durationField }
    override var commentsValue: String by TextFieldDelegate { commentsField }
    override var notationPos: Int by SpinnerIndexDelegate { notationSpinner }

    override fun setRootVisible(isVisible: Boolean) {
        rootView?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Does nothing while the fragment has no activity.
     */
    override fun setSpinnerValues(values: List<String>) {
        activity?.let {
            val adapter = ArrayAdapter(it, android.R.layout.simple_spinner_item, values.toTypedArray())
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            notationSpinner?.adapter = adapter
        }
    }

    /**
     * Holds the presenter directly, so the back button works without going through getPresenter().
     */
    private class PresenterClickListener(
        private val presenter: SongEditPresenter
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            presenter.navigateBack()
        }
    }

    private var rootView: View? = null
    private var nameField: EditText? = null
    private var delayField: EditText? = null
    private var durationField: EditText? = null
    private var notationSpinner: Spinner? = null
    private var commentsField: EditText? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        module.createPlaylistSongPresenter(sa).let { newPresenter ->
            inflater.inflate(R.layout.fragment_song_edit_page, container, false).apply {
                // Qualified because inside apply on a View, rootView would resolve to
                // View.getRootView() instead of this fragment's field.
                this@SongEditFragment.rootView = findViewById(R.id.root)
                nameField = findViewById(R.id.title_text_field)
                delayField = findViewById(R.id.delay_text_field)
                durationField = findViewById(R.id.duration_text_field)
                commentsField = findViewById(R.id.comments_text_field)
                notationSpinner = findViewById(R.id.notation_spinner)
                findViewById<Button>(R.id.back_button).setOnClickListener(PresenterClickListener(newPresenter))
            }.also { attachPresenter(newPresenter) }
        }

    override fun onDestroyView() {
        // The presenter is released before the references are cleared. isRemoving tells the module
        // whether the fragment is leaving for good.
        module.release(songPresenter, isRemoving)
        rootView = null
        nameField = null
        delayField = null
        durationField = null
        commentsField = null
        notationSpinner = null
        super.onDestroyView()
    }

    override fun onPause() {
        // Paused before hiding the keyboard and before super.onPause(). In onResume the order is
        // reversed: super first, then the presenter.
        songPresenter.pause()
        activity?.hideSoftKeyboard()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        songPresenter.resume()
    }

    /**
     * Moves focus to the field with the error, then shows the message as a toast if an activity is
     * attached.
     */
    override fun showNameError(text: String) {
        nameField?.requestFocus()
        activity?.showToast(text)
    }

    override fun showDurationError(text: String) {
        durationField?.requestFocus()
        activity?.showToast(text)
    }

    override fun showDelayError(text: String) {
        delayField?.requestFocus()
        activity?.showToast(text)
    }

    /**
     * The presenter decides whether Back is consumed here.
     */
    override fun onBackPressed(): Boolean = songPresenter.handleAction(MenuAction.Back)

    companion object {
        // Returns the argument bundle holding the song, not a fragment instance.
        fun newInstance(sa: SongAuthorEntry): ScreenData {
            val b = Bundle().toDataBundle()
            b.song = sa
            return b
        }
    }
}
