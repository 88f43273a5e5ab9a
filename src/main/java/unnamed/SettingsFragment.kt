/*
 * Runs the settings screen, built from one preference XML and rooted either at the whole tree or
 * at a sub-screen named by a ScreenType label. Action rows turn clicks into MenuAction values for
 * a navigation presenter. Key-binding rows rewrite their summary as their value changes. The
 * presenter calls back through the view interfaces to set summaries and titles and to open
 * dialogs, and each dialog is shown under a tag and handed to the presenter. The lifecycle order
 * matters: the tree is built inside super.onCreate, listeners and the module follow, onCreateView
 * makes the presenter, onStart attaches it and replays a pending click, onStop detaches it, and
 * onDestroyView releases it.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.CheckBoxPreference
import androidx.preference.EditTextPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceGroup
import ru.garrimex.guitarsongs.GsApplication
import ru.garrimex.guitarsongs.R
import ru.garrimex.guitarsongs.activities.action.ActionActivity
import ru.garrimex.guitarsongs.activities.main.MainActivity

class SettingsFragment : PreferenceFragmentCompat(), SettingsView, AutoSearchView, DialogAlerter, Screen2, ItemListView, Preference.OnPreferenceClickListener {

    companion object Companion {

        /**
         * A null label leaves the whole tree as root. The optional key is stored under "PF.PCOS",
         * and its row is clicked once on the first start.
         */
        fun createArguments(location: ScreenType, key: PrefKey?) = Bundle().let { bundle ->
            location.label?.let { bundle.putString(PreferenceFragmentCompat.ARG_PREFERENCE_ROOT, it) }
            key?.let { bundle.putSerializable("PF.PCOS", it) }
            return@let bundle.toDataBundle()
        }

    }

    /**
     * Both values are read from the application instance on first use.
     */
    private val appPreferences: AppSettings by lazy { GsApplication.instance.appPreferences }
    private val analytics: Analytics2 by lazy { GsApplication.instance.analytics }

    /**
     * The presenter is set in onCreateView, and it is used by the view callbacks, the click
     * handling and the lifecycle methods that follow.
     */
    private lateinit var presenter: BasePresenter
    /**
     * The module is set in onCreate, after the preferences are wired, and onCreateView needs it to
     * create the presenter.
     */
    private lateinit var module: MainScreenController

    /**
     * This holds the root actually loaded. It becomes null when loading the requested root threw
     * and the whole tree was loaded instead.
     */
    private var prefRoot: String? = null
    /**
     * This is set only on a fresh creation from the "PF.PCOS" argument and is cleared after its
     * click in onStart. A restored fragment does not repeat the click.
     */
    private var pendingPreference: Preference? = null

    private fun removeHelpToTranslateIfEmpty() {
        val pref = findPreference<Preference>(PrefKey.EHelpToTranslate.key)
        // The row is removed only when the URL is empty, so a configured URL keeps it visible.
        if (pref != null && appPreferences.helpToTranslateUrl.isEmpty()) {
            preferenceScreen.removePreference(pref)
        }
    }

    private fun openMainActivity() {
        val intent = Intent(activity, MainActivity::class.java)
        // The two flags clear the current task, so the main activity becomes its new root.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    private fun setupPreferences() {
        removeHelpToTranslateIfEmpty()
        val screen = preferenceScreen
        // The walk covers nested groups too, so rows on sub-screens get listeners and an initial
        // summary.
        screen.forEachPreference { pref ->
            attachListeners(pref)
            refreshSummary(pref)
        }
    }

    private fun attachListeners(pref: Preference) {
        // Action rows get this fragment as their click listener, and key-binding rows get a change
        // listener. Every other key gets neither.
        when (pref.key) {
            PrefKey.EAppLanguage.key,
            PrefKey.EDesign.key,
            PrefKey.ESongTextSize.key,
            PrefKey.EShowAccordsLayouts.key,
            PrefKey.EPrintAccordsLayouts.key,
            PrefKey.EInstrument.key,
            PrefKey.EUserNotation.key,
            PrefKey.ESyncData.key,
            PrefKey.EEmailForSync.key,
            PrefKey.EBackup.key,
            PrefKey.ERestore.key,
            PrefKey.ESongsLanguage.key,
            PrefKey.EHelpToTranslate.key,
            PrefKey.EAudioFolderPath.key,
            PrefKey.EInfoScreen.key,
            PrefKey.EInviteFriend.key,
            "EAutoSearchAudioFiles" -> pref.onPreferenceClickListener = this

            // The listener passes the incoming value to updateSummary before it is stored, so the
            // summary shows the new choice straight away.
            PrefKey.EKeyVolUp.key,
            PrefKey.EKeyVolUp2.key,
            PrefKey.EKeyVolDown.key,
            PrefKey.EKeyVolDown2.key,
            PrefKey.EKeyAirTurnLeft.key,
            PrefKey.EKeyAirTurnLeft2.key,
            PrefKey.EKeyAirTurnRight.key,
            PrefKey.EKeyAirTurnRight2.key,
            PrefKey.EKeyAirTurnUp.key,
            PrefKey.EKeyAirTurnUp2.key,
            PrefKey.EKeyAirTurnDown.key,
            PrefKey.EKeyAirTurnDown2.key -> pref.onPreferenceChangeListener =
                Preference.OnPreferenceChangeListener { preference: Preference, newValue: Any ->
                    updateSummary(preference, newValue as? String)
                    // Returning true lets the preference save the new value.
                    return@OnPreferenceChangeListener true
                }
        }
    }

    /**
     * An EditTextPreference shows the new text or its current text. A ListPreference shows the
     * entry whose value matches. For example, with entryValues ["a","b"], entries ["A","B"] and
     * text "b", the index is 1 and the summary becomes "B". A value not found gives index -1 and
     * leaves the summary unchanged. Other preference types are left untouched.
     */
    private fun updateSummary(preference: Preference?, newText: String?) {
        when (preference) {
            null -> {
                /*nothing*/
            }

            is EditTextPreference -> {
                val rawText = newText ?: preference.text
                preference.summary = rawText
            }

            is ListPreference -> when {
                // The list is skipped while it has no stored value, even when new text is passed.
                preference.value == null || preference.entries == null -> {
                    /*nothing*/
                }

                else -> {
                    val text = newText ?: preference.value
                    // indexOf returns -1 for no match, and the range below excludes that.
                    when (val index = preference.entryValues.indexOf(text)) {
                        in 0..Int.MAX_VALUE -> preference.summary = preference.entries[index]
                    }
                }
            }
        }
    }

    /**
     * A null summary leaves the current summary in place, and a key not in the loaded tree is
     * ignored.
     */
    private fun setSummaryForKey(key: PrefKey, summary: String?) {
        when (summary) {
            null -> return
            else -> {
                val pref: Preference? = preferenceScreen.findPreference(key.key)
                pref?.let { pr -> pr.summary = summary }
            }
        }
    }

    private fun refreshSummary(preference: Preference) {
        updateSummary(preference, null)
    }

    /**
     * Unlike setSummaryForKey, a null title is applied.
     */
    private fun setTitleForKey(key: PrefKey, title: String?) {
        val pref: Preference? = preferenceScreen.findPreference(key.key)
        pref?.let { pr -> pr.title = title }
    }

    override fun setInstrumentSummary(summary: String) {
        setSummaryForKey(PrefKey.EInstrument, summary)
    }

    override fun setShowAccordsLayoutsSummary(summary: String) {
        setSummaryForKey(PrefKey.EShowAccordsLayouts, summary)
    }

    override fun setAudioFolderPathSummary(summary: String) {
        setSummaryForKey(PrefKey.EAudioFolderPath, summary)
    }

    override fun setPrintAccordsLayoutsSummary(summary: String) {
        setSummaryForKey(PrefKey.EPrintAccordsLayouts, summary)
    }

    /**
     * This dialog goes to the given delegate, whereas the other dialogs go to the presenter.
     */
    override fun showDelegateDialog(tag: String, delegate: DialogTagListener, message: String, canCancel: Boolean) {
        val dialog = MessageDialog.newInstance(message, canCancel)
        dialog.show(childFragmentManager, tag)
        delegate.onDialogTag(tag, dialog)
    }

    override fun showAlertDialog(tag: String, title: String?, message: String, positiveButtonText: String?, neutralButtonText: String?, negativeButtonText: String?, canCancel: Boolean) {
        // The dialog is shown first and then handed to the presenter with its tag. In onStart, the
        // presenter's selectedTags are bound again through ArgumentsHelper.bind.
        val dialog = ConfirmDialogFragment.Companion.newInstance(title, message, positiveButtonText, neutralButtonText, negativeButtonText, canCancel)
        dialog.run {
            show(this@SettingsFragment.childFragmentManager, tag)
            presenter.onDialogTag(tag, this)
        }
    }

    override fun showListDialog(tag: String, title: String, listNames: List<String>, defaultItemPos: Int, neutralButtonName: String?) {
        val dialog = SingleChoiceDialogFragment.newInstance(title, listNames, defaultItemPos, neutralButtonName)
        dialog.run {
            show(this@SettingsFragment.childFragmentManager, tag)
            presenter.onDialogTag(tag, this)
        }
    }

    override fun showMultiChoiceDialog(tag: String, title: String, listNames: List<String>, selectedIndices: IntArray, neutralButtonName: String?, canCancel: Boolean) {
        val dialog = MultiChoiceDialogFragment.newInstance(title, listNames, selectedIndices, neutralButtonName, canCancel)
        dialog.run {
            show(this@SettingsFragment.childFragmentManager, tag)
            presenter.onDialogTag(tag, this)
        }
    }

    override fun showFlagsDialog(tag: String, title: String, inputType: Set<DialogFlag>, defaultText: String) {
        val dialog = TextInputDialog.FACTORY.create2(title, inputType, defaultText)
        dialog.run {
            show(this@SettingsFragment.childFragmentManager, tag)
            presenter.onDialogTag(tag, this)
        }
    }

    /**
     * Sub-screens are named "Pref <root key>", and the top level falls back to toString().
     */
    override fun getName() = prefRoot?.let { "Pref $it" } ?: toString()

    override fun showAcceptedPolicyDialog(tag: String, needToAcceptPolicy: PrivacyPolicy.AcceptedPolicy, acceptedPolicies: Set<PrivacyPolicy.AcceptedPolicy>) {
        val dialog = AdsConsentDialog.create(needToAcceptPolicy, acceptedPolicies)
        dialog.show(childFragmentManager, tag)
        presenter.onDialogTag(tag, dialog)
    }

    override fun showPrivacyPolicyDialog(tag: String, needToAcceptPolicy: PrivacyPolicy) {
        val dialog = PrivacyPolicyDialogFragment.factory.newInstance(needToAcceptPolicy)
        dialog.show(childFragmentManager, tag)
        presenter.onDialogTag(tag, dialog)
    }

    /**
     * When the row is missing or is not a checkbox, the call does nothing.
     */
    override fun setAutoSearchChecked(checked: Boolean) {
        (findPreference<Preference>("EAutoSearchAudioFiles") as? CheckBoxPreference)?.isChecked = checked
    }

    override fun setDesignSummary(summary: String) {
        setSummaryForKey(PrefKey.EDesign, summary)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Subscreens take the title of their root preference; the generic settings title covers
        // the top level and a missing entry. It goes to the toolbar, as the other screens' titles do.
        (this.activity as AppCompatActivity).supportActionBar?.setTitle(prefRoot?.let {
            findPreference<Preference>(it)?.title?.toString() ?: getString(R.string.title_settings)
        } ?: getString(R.string.title_settings))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The tree already exists here, because super.onCreate calls onCreatePreferences.
        setupPreferences()
        // The module must be ready before onCreateView, which creates the presenter through it.
        module = ArgumentsHelper.createModule(this)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // If loading with the given root throws, the whole tree is loaded with a null root, and
        // the title, name and presenter type then follow the top level.
        try {
            prefRoot = rootKey
            setPreferencesFromResource(R.xml.app_preferences, prefRoot)
        } catch (exc: Exception) {
            prefRoot = null
            setPreferencesFromResource(R.xml.app_preferences, prefRoot)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val getView = super.onCreateView(inflater, container, savedInstanceState)
        // The presenter type is the ScreenType whose label equals the loaded root.
        presenter = module.createNavigationPresenter(ScreenType.lookup.fromLabel(prefRoot))
        // Only a fresh creation arms the pending click, so a recreation does not click the row
        // again.
        if (savedInstanceState == null) {
            arguments?.getSerializable("PF.PCOS")?.let { key ->
                pendingPreference = findPreference<Preference>((key as PrefKey).key)
            }
        }
        return getView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The release also tells the module whether the fragment is being removed.
        module.release(presenter, isRemoving)
    }

    override fun onPreferenceClick(pref: Preference): Boolean {
        val action = when (pref.key) {
            PrefKey.EAppLanguage.key -> MenuAction.ChooseLanguage
            PrefKey.EDesign.key -> MenuAction.ChooseDesign
            PrefKey.ESongTextSize.key -> MenuAction.SongSize
            PrefKey.EShowAccordsLayouts.key -> MenuAction.ShowAccordsLayouts
            PrefKey.EPrintAccordsLayouts.key -> MenuAction.PrintAccordsLayouts
            PrefKey.EInstrument.key -> MenuAction.ChooseInstrument
            PrefKey.EUserNotation.key -> MenuAction.ChooseNotation
            PrefKey.EEmailForSync.key -> MenuAction.SignIn
            PrefKey.EInfoScreen.key -> MenuAction.ShowDbInfo
            PrefKey.EInviteFriend.key -> MenuAction.InviteFriend
            PrefKey.EBackup.key -> MenuAction.BackupDb
            PrefKey.ERestore.key -> MenuAction.RestoreDb
            PrefKey.ESyncData.key -> MenuAction.ChangeSyncData
            PrefKey.EAudioFolderPath.key -> MenuAction.AudioFolderPath
            PrefKey.EHelpToTranslate.key -> { ArgumentsHelper.openUrl(requireContext(), appPreferences.helpToTranslateUrl, null); return true }
            "EAutoSearchAudioFiles" -> MenuAction.AutoSearchAudioFiles
            // The app language's presenter answers ChooseLanguage first; the songs' languages are the catalogue's choice.
            PrefKey.ESongsLanguage.key -> return presenter.flattenDelegates().filterIsInstance<MainAction>().any { it.handleAction(MenuAction.ChooseLanguage) }
            else -> TODO()
        }
        // The click is always reported as consumed once it reaches the presenter.
        presenter.handleAction(action)
        return true
    }

    override fun onResume() {
        super.onResume()
        // The screen is logged on every resume, including returns from dialogs or other
        // activities.
        analytics.logScreenShown(this)
    }

    override fun onStart() {
        super.onStart()
        presenter.run {
            // The view is attached before the tags are bound, so the presenter can reach the
            // fragment while it binds each tag it lists.
            attachView(this@SettingsFragment)
            selectedTags.forEach { tag -> ArgumentsHelper.bind(this@SettingsFragment, tag, this) }
        }
        // The pending click runs after the presenter is attached and is cleared, so it runs once.
        // The return only ends onStart.
        pendingPreference?.let { pref -> onPreferenceClick(pref); pendingPreference = null; return }
    }

    override fun onStop() {
        super.onStop()
        // This detach pairs with the attach in onStart.
        presenter.detachView()
    }

    override fun setAppLanguageSummary(summary: String) {
        setSummaryForKey(PrefKey.EAppLanguage, summary)
    }

    override fun openGeneralSettings() {
        openMainActivity()
        // The main activity starts as the root of a fresh task, and the general settings screen
        // opens above it.
        startActivity(ActionActivity.IntentFactory.createKeyIntent(context!!, ScreenType.General, null))
    }

    override fun setSongTextSizeSummary(summary: String) {
        setSummaryForKey(PrefKey.ESongTextSize, summary)
    }

    override fun setUserNotationSummary(summary: String) {
        setSummaryForKey(PrefKey.EUserNotation, summary)
    }

    override fun isAutoSearchChecked(): Boolean {
        // A missing row, or a row that is not a checkbox, reads as unchecked.
        return (findPreference<Preference>("EAutoSearchAudioFiles") as? CheckBoxPreference)?.isChecked ?: false
    }

    override fun setEmail(summary: String) {
        // Signed out there is no e-mail to show, and the row offers to sign in.
        setTitleForKey(PrefKey.EEmailForSync, summary.ifEmpty { getString(R.string.signIn) })
    }

    /** The settings show no list to reload. */
    override fun refresh() {}

    override fun setSummaryText(summary: String) {
        // Unlike setSummaryForKey, any string is applied, including an empty one.
        findPreference<Preference>(PrefKey.ESyncData.key)?.summary = summary
    }

}

/** Visits every preference of the tree, nested groups included. */
private fun PreferenceGroup.forEachPreference(action: (Preference) -> kotlin.Unit) {
    // The tree is walked depth-first. Each preference is passed to the action, and a group's
    // children are visited before its next sibling, so groups themselves are passed as well.
    for (i in 0 until preferenceCount) getPreference(i).let { action(it); (it as? PreferenceGroup)?.forEachPreference(action) }
}
