/*
 * Binds the properties layout to a presenter made from the song. Each check box and text field
 * forwards its changes to the presenter, and the presenter writes back through the
 * AudioSettingsView methods. Those methods look up their view in root on every call, so after
 * onDestroyView clears root they do nothing.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView

/**
 * A song's properties (AudioSettingsPresenter): its own duration and text size, each with its
 * "default" check box, its audio file and notes. The viewer's Properties opens it over the song;
 * Save stores them and goes back.
 */
class SongPropertiesFragment : GsBaseFragment(), AudioSettingsView, BackPressListener {
    override val menuResId = R.menu.song_edit_page_menu

    private var root: View? = null

    /**
     * Reads the presenter that the base fragment holds after attachPresenter. The cast fails if
     * another type is attached.
     */
    private val properties get() = getPresenter() as AudioSettingsPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val presenter = module.createFavoriteSongPresenter(bundle.song)
        val view = inflater.inflate(R.layout.fragment_song_properties, container, false)
        // root must be set before the box and field lookups below, because both read it.
        root = view
        box(R.id.favouriteCheck)?.setOnCheckedChangeListener { _, checked -> presenter.setEnabled(checked) }
        box(R.id.defaultDurationCheck)?.setOnCheckedChangeListener { _, checked -> presenter.setUseDefaultBitrate(checked) }
        box(R.id.defaultTextSizeCheck)?.setOnCheckedChangeListener { _, checked -> presenter.setUseDefaultVolume(checked) }
        // The lookups use !!, so a layout without one of these fields throws while the view is
        // being built.
        TextViewObservable(field(R.id.durationField)!!).onSuccess { text: String -> presenter.setBitrateText(text); Unit.INSTANCE }
        TextViewObservable(field(R.id.textSizeField)!!).onSuccess { text: String -> presenter.setVolumeText(text); Unit.INSTANCE }
        TextViewObservable(field(R.id.notesField)!!).onSuccess { text: String -> presenter.setTitleText(text); Unit.INSTANCE }
        view.findViewById<View>(R.id.audioFileButton).setOnClickListener { presenter.handleAction(MenuAction.ChangeAudioLink) }
        // Attached last, after root and the listeners are in place, so any values the presenter
        // pushes on attach land in existing views.
        return view.also { attachPresenter(presenter) }
    }

    override fun onDestroyView() {
        // isRemoving tells the module whether the fragment is leaving for good or only losing its
        // view.
        module.release(properties, isRemoving)
        root = null
        super.onDestroyView()
    }

    /** With unsaved changes the presenter asks whether to save them. */
    override fun onBackPressed(): Boolean = properties.handleAction(MenuAction.Back)

    private fun field(id: Int): TextView? = root?.findViewById(id)

    private fun box(id: Int): CompoundButton? = root?.findViewById(id)

    override fun showHeader(text: String) { field(R.id.propertiesHeader)?.text = text }

    override fun showFooter(text: String) { field(R.id.notesField)?.text = text }

    override fun showLink(link: String) { field(R.id.audioLink)?.text = link }

    /**
     * Setting isChecked fires the listener from onCreateView when the state changes, so the
     * presenter hears its own value back.
     */
    override fun setEnabledChecked(checked: Boolean) { box(R.id.favouriteCheck)?.isChecked = checked }

    override fun setDefaultBitrateChecked(checked: Boolean) { box(R.id.defaultDurationCheck)?.isChecked = checked }

    override fun setBitrateEnabled(enabled: Boolean) { field(R.id.durationField)?.isEnabled = enabled }

    override fun setBitrateLabelEnabled(enabled: Boolean) { field(R.id.durationLabel)?.isEnabled = enabled }

    /**
     * The presenter's bitrate calls drive the duration field, and its volume calls drive the text
     * size field.
     */
    override fun setBitrateText(text: String) { field(R.id.durationField)?.text = text }

    override fun setBitrateError(error: String) { field(R.id.durationField)?.error = error }

    override fun setDefaultVolumeChecked(checked: Boolean) { box(R.id.defaultTextSizeCheck)?.isChecked = checked }

    override fun setVolumeEnabled(enabled: Boolean) { field(R.id.textSizeField)?.isEnabled = enabled }

    override fun setVolumeLabelEnabled(enabled: Boolean) { field(R.id.textSizeLabel)?.isEnabled = enabled }

    override fun setVolumeText(text: String) { field(R.id.textSizeField)?.text = text }

    override fun setVolumeError(error: String) { field(R.id.textSizeField)?.error = error }

    companion object {
        fun newInstance(sa: SongAuthorEntry) = SongPropertiesFragment().apply {
            // Keeping the song in the fragment arguments lets it survive the fragment being
            // recreated.
            arguments = Bundle().toDataBundle().apply { song = sa }.build().bundle
        }
    }
}
