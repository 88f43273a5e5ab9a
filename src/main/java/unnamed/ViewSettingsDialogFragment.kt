/*
 * Shows a dialog of list view options for one list tab, passed in the arguments as a ListTab.
 * onCreateDialog reads that tab's current settings from the shared app preferences, hides the
 * controls the tab has no setting for, and fills in the rest. The OK button writes the controls
 * back to the same preferences and reports the tab to the listener, which also hears when the
 * dialog is dismissed. Create the fragment with newInstance, since the mode is read from the
 * arguments it sets.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import ru.garrimex.guitarsongs.GsApplication

class ViewSettingsDialogFragment : DialogFragment(), ViewSettingsDialogHost {

    private val settings = GsApplication.instance.appPreferences

    private val modeLazy: ListTab by lazy {
        // Throws if the fragment has no arguments, so instances must come from newInstance.
        arguments!!.getSerializable(EXTRA_MODE) as ListTab
    }

    /**
     * Held in a plain field, so after the fragment is recreated it stays null until setListener is
     * called again.
     */
    private var listener: ViewSettingsListener? = null

    override fun setListener(value: ViewSettingsListener?) {
        listener = value;
    }

    fun getListener(): ViewSettingsListener? = listener

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = context!!
        val contentView: View = LayoutInflater.from(context).inflate(R.layout.dialog_view_settings, view as ViewGroup?, false)
        val rbAuthorMode: RadioButton = contentView.findViewById(R.id.by_authors)
        val rbSongsModeView: RadioButton = contentView.findViewById(R.id.by_names)
        val showLettersView: CheckBox = contentView.findViewById(R.id.show_sections)
        val hideMySongsView: CheckBox = contentView.findViewById(R.id.mix_them)
        val hideNicknamesView: CheckBox = contentView.findViewById(R.id.fav_authors)
        val showAbusiveSongsView: CheckBox = contentView.findViewById(R.id.is_abusive)
        val dialog = AlertDialog.Builder(context)
                .setTitle(R.string.view_settings)
                .setView(contentView)
                .setPositiveButton(R.string.ok, object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface, i: Int) {
                        // Writes only the settings the tab shows, and hidden controls are never
                        // read. The two hide checkboxes are inverted back, so a checked
                        // hideMySongsView stores isMixModeEnabled as false.
                        when (mode) {
                            ListTab.Main -> {
                                settings.isAuthorsModeEnabled = rbAuthorMode.isChecked
                                settings.isLettersScreenEnabled = showLettersView.isChecked
                                settings.isMixModeEnabled = !hideMySongsView.isChecked
                                settings.isAbusiveSongsAllowed = showAbusiveSongsView.isChecked
                                settings.isNicknamesAllowed = !hideNicknamesView.isChecked
                            }
                            ListTab.Fav -> {
                                settings.isFavAuthorsModeEnabled = rbAuthorMode.isChecked
                                settings.isFavNicknamesAllowed = !hideNicknamesView.isChecked
                            }
                            ListTab.My -> {
                                settings.setMyAuthorsModeEnabled(rbAuthorMode.isChecked)
                            }
                        }
                        // Called after all the writes, so the listener can read the new settings.
                        listener?.onDialogResult(this@ViewSettingsDialogFragment, mode)
                    }
                })
                .create()
        val authorsMode: Boolean
        // A null value means the tab has no such setting, and its control is hidden below. Fav
        // keeps only author mode and nicknames, and My keeps only author mode.
        val isLettersScreenEnabled: Boolean?
        val isMixModeEnabled: Boolean?
        val isAbusiveAllowed: Boolean?
        val isNicknamesAllowed: Boolean?
        when (mode) {
            ListTab.Main -> {
                authorsMode = settings.isAuthorsModeEnabled
                isLettersScreenEnabled = settings.isLettersScreenEnabled
                isMixModeEnabled = settings.isMixModeEnabled
                isAbusiveAllowed = settings.isAbusiveSongsAllowed
                isNicknamesAllowed = settings.isNicknamesAllowed
            }
            ListTab.Fav -> {
                authorsMode = settings.isFavAuthorsModeEnabled
                isLettersScreenEnabled = null
                isMixModeEnabled = null
                isAbusiveAllowed = null
                isNicknamesAllowed = settings.isFavNicknamesAllowed
            }
            ListTab.My -> {
                authorsMode = settings.isMyAuthorsModeEnabled
                isLettersScreenEnabled = null
                isMixModeEnabled = null
                isAbusiveAllowed = null
                isNicknamesAllowed = null
            }
        }
        if (authorsMode) {
            rbAuthorMode.isChecked = true;
        } else {
            rbSongsModeView.isChecked = true
        }
        // The nicknames box only applies in author mode. This line sets its initial state, and the
        // listener below keeps it in step when the radio changes.
        hideNicknamesView.isEnabled = authorsMode
        rbAuthorMode.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
                hideNicknamesView.isEnabled = isChecked
            }
        })
        if (isLettersScreenEnabled != null) {
            showLettersView.isChecked = isLettersScreenEnabled
        } else {
            showLettersView.visibility = View.GONE
        }
        if (isMixModeEnabled != null) {
            // The box shows the opposite of the setting, so mix mode on leaves it unchecked.
            hideMySongsView.isChecked = !isMixModeEnabled
        } else {
            hideMySongsView.visibility = View.GONE
        }
        if (isAbusiveAllowed != null) {
            showAbusiveSongsView.isChecked = isAbusiveAllowed
        } else {
            showAbusiveSongsView.visibility = View.GONE
        }
        if (isNicknamesAllowed != null) {
            hideNicknamesView.isChecked = !isNicknamesAllowed
        } else {
            hideNicknamesView.visibility = View.GONE
        }
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Runs after the base dismissal, both when OK is pressed and when the dialog is cancelled.
        listener?.onDialogDismissed(this)
    }

    private val mode: ListTab
        get() = modeLazy

    companion object {

        private val EXTRA_MODE: String = "VSDF.M"

        fun newInstance(mode: ListTab): ViewSettingsDialogFragment {
            val f = ViewSettingsDialogFragment()
            val arguments = Bundle()
            // ListTab is stored as Serializable and cast back in modeLazy.
            arguments.putSerializable(EXTRA_MODE, mode)
            f.arguments = arguments
            return f
        }
    }
}
