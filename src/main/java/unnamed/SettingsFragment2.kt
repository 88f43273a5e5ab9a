/*
 * Settings screen that binds buttons and four check boxes to a presenter, which pushes state back
 * through the SettingsViewContract setters. onCreateView must run first: it stores the views,
 * wires each control to the presenter, then attaches a presenter built with the WithRemoved flag
 * from the arguments. The setters go through nullable fields, so calls made before onCreateView
 * change nothing.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox

class SettingsFragment2: GsBaseFragment(), SettingsViewContract {

    private var rootView: View? = null

    private var checkBoxA: CheckBox? = null
    private var checkBoxB: CheckBox? = null
    private var checkBoxC: CheckBox? = null
    private var checkBoxD: CheckBox? = null

    override fun setRootVisible(visible: Boolean) {
        rootView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setCheckBoxAChecked(value: Boolean) {
        checkBoxA?.setChecked(value)
    }

    override fun setCheckBoxBChecked(value: Boolean) {
        checkBoxB?.setChecked(value)
    }

    override fun setCheckBoxCChecked(value: Boolean) {
        checkBoxC?.setChecked(value)
    }

    override fun setCheckBoxDChecked(value: Boolean) {
        checkBoxD?.setChecked(value)
    }

    /**
     * Read from the arguments once, on first use, which is the attachPresenter call in
     * onCreateView.
     */
    private val dev: Boolean by lazy { bundle.getBoolean(ExtraKey.WithRemoved) }

    /**
     * Cast on every access, so the attached presenter must be of this type or any control's click
     * throws.
     */
    private val engMenuPresenter: DatabaseSettingsFragment
        get() = super.getPresenter() as DatabaseSettingsFragment

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View {

        val layout = inflater.inflate(R.layout.fragment_database_settings, container, false)

        rootView = layout.findViewById(R.id.root_view)

        layout.findViewById<Button>(R.id.customExports).setOnClickListener {
            // Both check boxes are read at click time, so the export uses their state at that
            // moment; a checked zipExt picks "zip", otherwise "db" is used.
            val forced = layout.findViewById<CheckBox>(R.id.shouldClear).isChecked
            val type = if (layout.findViewById<CheckBox>(R.id.zipExt).isChecked) "zip" else "db"
            engMenuPresenter.exportSongs(forced, type)
        }

        layout.findViewById<Button>(R.id.fixDBbtn).setOnClickListener {
            engMenuPresenter.fixDb()
        }

        layout.findViewById<Button>(R.id.deleteAllBtn).setOnClickListener {
            engMenuPresenter.prepareDelall()
        }

        layout.findViewById<Button>(R.id.deleteAllResizedBtn).setOnClickListener {
            engMenuPresenter.prepareCldb()
        }

        layout.findViewById<Button>(R.id.btnrefresh).setOnClickListener {
            engMenuPresenter.refreshView()
        }

        checkBoxA = layout.findViewById<CheckBox>(R.id.radioAlwaysBackup).apply {
            // The listener ignores the new state and only calls toggle. CheckBox also fires it
            // when setChecked changes the state, so setCheckBoxAChecked with a different value
            // triggers toggleLogFile as well.
            setOnCheckedChangeListener { _, _ ->
                engMenuPresenter.toggleLogFile()
            }
        }

        checkBoxB = layout.findViewById<CheckBox>(R.id.radioManual).apply {
            setOnCheckedChangeListener { _, _ ->
                engMenuPresenter.toggleQuickEditSong()
            }
        }

        checkBoxC = layout.findViewById<CheckBox>(R.id.radioPastStart).apply {
            setOnCheckedChangeListener { _, _ ->
                engMenuPresenter.toggleSpeedButtonsSwap()
            }
        }

        checkBoxD = layout.findViewById<CheckBox>(R.id.radioOnExit).apply {
            setOnCheckedChangeListener { _, _ ->
                engMenuPresenter.toggleLargePauseButton()
            }
        }

        // Attached only after the views are stored, so any setter the presenter calls from here on
        // finds its view.
        attachPresenter(module.createSettingsPagePresenter(dev))
        return layout
    }

    /**
     * Drops the stored view references before the base class tears down the view.
     */
    override fun onDestroyView() {
        rootView = null

        checkBoxA = null
        checkBoxB = null
        checkBoxC = null

        super.onDestroyView()
    }

    override fun startExport() {
        // Launches a FeedbackEmailTask; nothing here waits for or reads its result.
        FeedbackEmailTask(null, null, "").execute(FeedbackEmailTask.Params(false))
    }

    companion object {

        /**
         * Stores the flag that the lazy dev property reads back.
         */
        fun buildArguments(withRemoved: Boolean): ScreenData {
            val args = Bundle().toDataBundle()
            args.putBoolean(ExtraKey.WithRemoved, withRemoved)
            return args
        }
    }
}
