/*
 * Hosts one fragment per activity instance, chosen by the launching intent. Each IntentFactory
 * method builds the fragment's argument bundle and adds host keys: "AA.DFC" (the fragment class),
 * and optionally "AA.IA" (white theme), "AA.AT" (banner type) and "AA.KNNUA" (up arrow). On a
 * fresh start, onCreate reads "AA.DFC", instantiates that class by reflection and hands it the
 * whole extras bundle as its arguments. Back presses, up navigation and nested preference screens
 * are offered to the current fragment or routed into new ActionActivity instances, and the title
 * is carried across recreation under "AA.T".
 */
package ru.garrimex.guitarsongs.activities.action

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceScreen
import ru.garrimex.guitarsongs.GsApplication
import ru.garrimex.guitarsongs.R
import ru.garrimex.guitarsongs.activities.FragmentHostActivity
import ru.garrimex.guitarsongs.activities.dbinit.DbInitFragment
import ru.garrimex.guitarsongs.activities.songtext.SongTextFragment
import ru.garrimex.guitarsongs.activities.songtext.SongTextFragment2
import unnamed.InfoFragment
import unnamed.LangListFragment
import unnamed.AccordFragment
import unnamed.AccordListFragment
import unnamed.AdType
import unnamed.Author
import unnamed.AuthorData
import unnamed.AuthorSection
import unnamed.BackPressListener
import unnamed.Chord
import unnamed.ExtraKey
import unnamed.FileManagerFragment
import unnamed.FolderListFragment
import unnamed.GsFolder
import unnamed.GuitarSongsCommentsFragment
import unnamed.ItemClickListener
import unnamed.ListingType
import unnamed.NamedFragment
import unnamed.PlaylistFragment
import unnamed.PresenterManager
import unnamed.PrefKey
import unnamed.SaPagerFragment
import unnamed.ScreenType
import unnamed.ScreenData
import unnamed.SearchFragment
import unnamed.SectionFragment
import unnamed.SettingsFragment
import unnamed.SettingsFragment2
import unnamed.SignInFragment
import unnamed.StringProducer
import unnamed.SongAuthorEntry
import unnamed.SongEditFragment
import unnamed.SongListFragment
import unnamed.SongNoteFragment

class ActionActivity : FragmentHostActivity(), PreferenceFragmentCompat.OnPreferenceStartScreenCallback {

    /**
     * Read from the intent once, on first access. It defaults to true, so the up arrow shows
     * unless the intent sets "AA.KNNUA" to false, as createDbInitIntent does.
     */
    private val needNavigationUpAction: Boolean by lazy { intent.getBooleanExtra("AA.KNNUA", true) }
    /**
     * Null when the intent has no "AA.AT" extra or it is not an AdType; adType then falls back to
     * the superclass value.
     */
    private val intentBannerAdType: AdType? by lazy { intent.getSerializableExtra("AA.AT") as? AdType }

    /**
     * Every factory targets this activity and must put "AA.DFC" into the extras, because onCreate
     * dereferences the extras and instantiates that class without a fallback.
     */
    companion object IntentFactory {

        fun createLettersIntent(context: Context, letter: Char): Intent {
            val intent = Intent(context, ActionActivity::class.java)
            // The fragment arguments are built first and the host keys are added to the same
            // bundle, so the fragment later sees both its own keys and the "AA.*" keys.
            val arguments = SongListFragment.createForLetter(ListingType.LettersSongs, letter.toString()).build().bundle
            with(arguments) {
                putSerializable("AA.DFC", SongListFragment::class.java)
            }
            intent.putExtras(arguments)
            return intent
        }

        fun createUsersSongsIntent(context: Context, userName: String): Intent {
            val intent = Intent(context, ActionActivity::class.java)
            val arguments = SongListFragment.createForAuthor(ListingType.UsersSongs, userName).build().bundle
            with(arguments) {
                putSerializable("AA.DFC", SongListFragment::class.java)
            }
            intent.putExtras(arguments)
            return intent
        }

        fun createCharFragmentIntent(context: Context, char: Char): Intent {
            val intent = Intent(context, ActionActivity::class.java)
            val arguments = SectionFragment.withLetter(char.toString()).build().bundle
            with(arguments) {
                putSerializable("AA.DFC", SectionFragment::class.java)
            }
            intent.putExtras(arguments)
            return intent
        }

        fun createSongDetailIntent(context: Context, sa: SongAuthorEntry): Intent {
            val intent = Intent(context, ActionActivity::class.java)
            val arguments = SongEditFragment.newInstance(sa).build().bundle
            with(arguments) {
                putSerializable("AA.DFC", SongEditFragment::class.java)
                // "AA.IA" = true switches this screen to the white theme through
                // isUsingWhiteTheme.
                putBoolean("AA.IA", true)
            }
            intent.putExtras(arguments)
            return intent
        }

        fun createChordIntent(context: Context, title: String, chord: Chord): Intent {
            val intent = Intent(context, ActionActivity::class.java)
            val arguments = AccordListFragment.newInstance(title, chord).build().bundle
            with(arguments) {
                putSerializable("AA.DFC", AccordListFragment::class.java)
                // Asks for a large banner; adType still downgrades it to a small banner on narrow
                // landscape screens.
                putSerializable("AA.AT", AdType.LargeBanner)
            }
            intent.putExtras(arguments)
            return intent
        }

        fun createHiddenIntent(context: Context): Intent {
            val intent = Intent(context, ActionActivity::class.java)
            val arguments = SectionFragment.withSection(AuthorSection.Hidden).build().bundle
            with(arguments) {
                putSerializable("AA.DFC", SectionFragment::class.java)
            }
            intent.putExtras(arguments)
            return intent
        }

        fun createSongNoteIntent(context: Context, sa: SongAuthorEntry): Intent {
            val intent = Intent(context, ActionActivity::class.java)
            val arguments = SongNoteFragment.args(sa).build().bundle
            with(arguments) {
                putSerializable("AA.DFC", SongNoteFragment::class.java)
                putBoolean("AA.IA", true)
            }
            intent.putExtras(arguments)
            return intent
        }

        fun createSongIntent(context: Context, sa: SongAuthorEntry): Intent {
            val intent = Intent(context, ActionActivity::class.java)
            val arguments = GuitarSongsCommentsFragment.createArgs(sa).build().bundle
            with(arguments) {
                putSerializable("AA.DFC", GuitarSongsCommentsFragment::class.java)
                putBoolean("AA.IA", true)
            }
            intent.putExtras(arguments)
            return intent
        }

        fun createAuthorsIntent(context: Context, type: ListingType, authors: List<Author>, dataPosition: Int): Intent {
            val intent = Intent(context, ActionActivity::class.java)
            // Authors are wrapped one by one in AuthorData and stored as an ArrayList under
            // "SaPF.EAL", with the start position under "SaPF.EDP", alongside the pager's own
            // arguments.
            val arguments = SaPagerFragment.createArguments(type).build().bundle.apply {
                putParcelableArrayList("SaPF.EAL", authors.map { item ->
                    AuthorData(item)
                }.toCollection(ArrayList()))
                putInt("SaPF.EDP", dataPosition)
                with(this) {
                    putSerializable("AA.DFC", SaPagerFragment::class.java)
                }
            }
            intent.putExtras(arguments)
            return intent
        }

        fun createJgIntent(context: Context): Intent {
            val intent = Intent(context, ActionActivity::class.java)
            // No fragment arguments are needed here, so a bare Bundle carries only the host keys.
            val arguments = Bundle().apply {
                putSerializable("AA.DFC", SignInFragment::class.java)
                putBoolean("AA.IA", true)
            }
            intent.putExtras(arguments)
            return intent
        }

        fun createToggleIntent(context: Context, isToggled: Boolean): Intent {
            val intent = Intent(context, ActionActivity::class.java)
            val arguments = SettingsFragment2.buildArguments(isToggled).build().bundle
            with(arguments) {
                putSerializable("AA.DFC", SettingsFragment2::class.java)
                putBoolean("AA.IA", true)
            }
            intent.putExtras(arguments)
            return intent
        }

        fun createPathIntent(context: Context, initialPath: String): Intent {
            val intent = Intent(context, ActionActivity::class.java)
            val arguments = FileManagerFragment.forDirectory(initialPath).build().bundle
            with(arguments) {
                putSerializable("AA.DFC", FileManagerFragment::class.java)
                putBoolean("AA.IA", true)
            }
            intent.putExtras(arguments)
            return intent
        }

        fun createTypedPathIntent(context: Context, initialPath: String, type: String): Intent {
            val intent = Intent(context, ActionActivity::class.java)
            val arguments = FileManagerFragment.forFile(initialPath, type).build().bundle
            with(arguments) {
                putSerializable("AA.DFC", FileManagerFragment::class.java)
                putBoolean("AA.IA", true)
            }
            intent.putExtras(arguments)
            return intent
        }

        fun createSongTextPathIntent(context: Context, path: String): Intent {
            val intent = Intent(context, ActionActivity::class.java)
            val arguments = SongTextFragment.createWithPath(path).build().bundle
            with(arguments) {
                putSerializable("AA.DFC", SongTextFragment::class.java)
            }
            intent.putExtras(arguments)
            return intent
        }

        fun createAccordIntent(context: Context, accordName: String): Intent {
            val intent = Intent(context, ActionActivity::class.java)
            val arguments = AccordFragment.FACTORY.newInstance(accordName).build().bundle
            with(arguments) {
                putSerializable("AA.DFC", AccordFragment::class.java)
            }
            intent.putExtras(arguments)
            return intent
        }

        fun createFoldersIntent(context: Context): Intent {
            val intent = Intent(context, ActionActivity::class.java)
            // The folder list is given the Virtual presenter type through ScreenData before it is
            // converted to a bundle.
            val arguments = ScreenData().apply { put(ExtraKey.FolderListType, PresenterManager.PresenterType.Virtual) }.build().bundle.apply {
                putSerializable("AA.DFC", FolderListFragment::class.java)
                putBoolean("AA.IA", true)
            }
            intent.putExtras(arguments)
            return intent
        }

        fun createSimpleIntent(context: Context): Intent {
            val intent = Intent(context, ActionActivity::class.java)
            val arguments = Bundle().apply {
                putSerializable("AA.DFC", StringProducer::class.java)
            }
            intent.putExtras(arguments)
            return intent
        }

        fun createFileIntent(context: Context, initialPath: String, defaultFilename: String): Intent {
            val intent = Intent(context, ActionActivity::class.java)
            val arguments = FileManagerFragment.forDirectoryAndFile(initialPath, defaultFilename).build().bundle
            with(arguments) {
                putSerializable("AA.DFC", FileManagerFragment::class.java)
                putBoolean("AA.IA", true)
            }
            intent.putExtras(arguments)
            return intent
        }

        fun createSongTextIntent(context: Context, saList: List<SongAuthorEntry>, dataPosition: Int): Intent {
            val intent = Intent(context, ActionActivity::class.java)
            // "AA.AT" = NoAd overrides the superclass banner choice for this screen. "KFAAS"
            // travels in the same bundle and so also ends up in the fragment's arguments.
            val arguments = SongTextFragment2.createArguments(saList, dataPosition).build().bundle.apply {
                with(this) {
                    putSerializable("AA.DFC", SongTextFragment2::class.java)
                    putSerializable("AA.AT", AdType.NoAd)
                    putBoolean("KFAAS", true)
                }
            }
            intent.putExtras(arguments)
            return intent
        }

        fun createKeyIntent(context: Context, key: ScreenType, prefKey: PrefKey?): Intent {
            val intent = Intent(context, ActionActivity::class.java)
            val arguments = SettingsFragment.createArguments(key, prefKey).build().bundle
            with(arguments) {
                putSerializable("AA.DFC", SettingsFragment::class.java)
                putBoolean("AA.IA", true)
            }
            intent.putExtras(arguments)
            return intent
        }

        fun createTextIntent(context: Context, text: String): Intent {
            val intent = Intent(context, ActionActivity::class.java)
            val arguments = SearchFragment.buildArguments(text).build().bundle
            with(arguments) {
                putSerializable("AA.DFC", SearchFragment::class.java)
            }
            intent.putExtras(arguments)
            return intent
        }

        fun createPathTypeIntent(context: Context, type: String, initialPath: String): Intent {
            val intent = Intent(context, ActionActivity::class.java)
            val arguments = FileManagerFragment.forMultipleFiles(initialPath, type).build().bundle
            with(arguments) {
                putSerializable("AA.DFC", FileManagerFragment::class.java)
                putBoolean("AA.IA", true)
            }
            intent.putExtras(arguments)
            return intent
        }

        fun createFolderIntent(context: Context, folder: GsFolder): Intent {
            val intent = Intent(context, ActionActivity::class.java)
            val arguments = PlaylistFragment.newInstance(folder).build().bundle
            with(arguments) {
                putSerializable("AA.DFC", PlaylistFragment::class.java)
            }
            intent.putExtras(arguments)
            return intent
        }

        fun createNamedIntent(context: Context, name: String): Intent {
            val intent = Intent(context, ActionActivity::class.java)
            val arguments = NamedFragment.args(name).build().bundle.apply {
                putSerializable("AA.DFC", NamedFragment::class.java)
                putBoolean("AA.IA", true)
            }
            intent.putExtras(arguments)
            return intent
        }

        fun createDbInitIntent(context: Context): Intent {
            val intent = Intent(context, ActionActivity::class.java)
            val arguments = Bundle().apply {
                with(this) {
                    putSerializable("AA.DFC", DbInitFragment::class.java)
                }
                putBoolean("AA.IA", true)
                // The only factory here that sets "AA.KNNUA" to false, hiding the up arrow during
                // database initialization.
                putBoolean("AA.KNNUA", false)
            }
            intent.putExtras(arguments)
            return intent
        }

        fun createLangsIntent(context: Context): Intent {
            val intent = Intent(context, ActionActivity::class.java)
            val arguments = Bundle().apply {
                putSerializable("AA.DFC", LangListFragment::class.java)
                putBoolean("AA.IA", true)
            }
            intent.putExtras(arguments)
            return intent
        }

        fun createIntent(context: Context): Intent {
            val intent = Intent(context, ActionActivity::class.java)
            val arguments = Bundle().apply {
                putSerializable("AA.DFC", InfoFragment::class.java)
                putBoolean("AA.IA", true)
            }
            intent.putExtras(arguments)
            return intent
        }
    }

    /**
     * The intent's banner type wins over the superclass default, then a LargeBanner is downgraded
     * when the screen cannot fit it. Example: smallestScreenWidthDp 600 in landscape gives
     * smallThan720 = true and isPortrait = false, so LargeBanner becomes SmallBanner. At 800 dp,
     * or at 600 dp in portrait, it stays LargeBanner. Exactly 720 dp counts as small.
     */
    override val adType: AdType get() {
        val smallThan720 = resources.configuration.smallestScreenWidthDp <= 720
        val isPortrait = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        // a large banner only fits on wide screens or in portrait orientation
        val isLargeBannerAllowed = !smallThan720 || isPortrait

        val adType = intentBannerAdType ?: super.adType
        // Only LargeBanner is ever changed. Other types, including NoAd and SmallBanner, pass
        // through unchanged.
        return if (adType == AdType.LargeBanner && !isLargeBannerAllowed) {
            AdType.SmallBanner
        } else {
            adType
        }
    }

    override fun isUsingWhiteTheme(): Boolean {
        // Defaults to false, so only intents that set "AA.IA" get the white theme.
        return intent.getBooleanExtra("AA.IA", false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_action)
        // Must run after setContentView so the action bar exists; the safe call covers layouts
        // without one.
        supportActionBar?.setDisplayHomeAsUpEnabled(needNavigationUpAction)

        // When the activity is recreated, only the title is restored. The fragment is not created
        // again here, so one that is already shown is not added a second time.
        savedInstanceState?.let { instance ->
            title = instance.getString("AA.T")
        } ?: let {
            // Applies an initial title when the intent has "AA.T"; none of the factories in this
            // class set it.
            intent.getStringExtra("AA.T")?.let { stringExtra ->
                title = stringExtra
            }

            // Throws when the activity is started without extras. Launches must therefore go
            // through IntentFactory or supply "AA.DFC" themselves.
            val ex = intent.extras!!
            try {
                // The cast is unchecked, so whatever class is stored under "AA.DFC" gets
                // instantiated. It needs a public no-argument constructor, because newInstance
                // calls that constructor.
                val ac = ex.getSerializable("AA.DFC") as Class<Fragment>
                // The complete extras bundle, host keys included, becomes the fragment's
                // arguments.
                val fragment = ac.newInstance().apply { arguments = ex }
                openFragment(fragment)
            } catch (e: InstantiationException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        }
    }

    override fun onBackPressed() {
        // While this ads flag is set, back presses are swallowed completely and neither the
        // fragment nor the activity sees them.
        if (GsApplication.instance.adsInteractor.broadcaster2) {
            return
        } else {
            val r = currentFragment
            // A fragment implementing BackPressListener can consume the press by returning true.
            // Otherwise the default back handling runs.
            if (r is BackPressListener) {
                if (r.onBackPressed()) {
                    return
                }
            }
            super.onBackPressed()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the same "AA.T" key that onCreate reads on recreation.
        outState.putString("AA.T", actionBarTitle.toString())
    }

    override fun onSupportNavigateUp(): Boolean {
        // A fragment implementing ItemClickListener is asked through onNavigateUp only. Because of
        // the else-if, its BackPressListener is not consulted even if it implements both.
        // Unconsumed events fall through to the default up navigation.
        currentFragment?.let { r ->
            if (r is ItemClickListener) {
                if (r.onNavigateUp()) {
                    return true
                }
            } else if (r is BackPressListener) {
                if (r.onBackPressed()) {
                    return true
                }
            }
        }
        return super.onSupportNavigateUp()
    }

    override fun onPreferenceStartScreen(
            caller: PreferenceFragmentCompat?,
            pref: PreferenceScreen?
    ): Boolean {

        // Maps the preference screen's key to a ScreenType. A null caller or pref is tolerated
        // here, and pref?.key passes null on to fromLabel.
        val screenType = ScreenType.lookup.fromLabel(pref?.key)
        // Each nested preference screen opens as a new ActionActivity showing SettingsFragment for
        // that screen type, with no preference key to focus.
        startActivity(createKeyIntent(this@ActionActivity, screenType, null))
        // Returning true tells the preference framework that the screen change is handled, so the
        // calling fragment does not navigate in place.
        return true
    }

}
