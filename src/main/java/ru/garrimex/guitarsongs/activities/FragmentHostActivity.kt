/*
 * Hosts fragments in R.id.fragment_container and forwards lifecycle, activity-result and
 * permission callbacks to the presenter hub and router from appModule. onCreate installs the
 * presenter as uiEventHandler, opens the start fragment on a fresh launch and registers the
 * presenter with the router. onDestroy unregisters it before the activity is torn down.
 */
package ru.garrimex.guitarsongs.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.garrimex.guitarsongs.R
import unnamed.MainPresenterHub
import unnamed.ScreenData
import unnamed.ArgumentsHelper
import unnamed.fromIntent

abstract class FragmentHostActivity : AdActivity() {

    /**
     * The cast runs on every access, so this is only usable after onCreate has assigned
     * uiEventHandler.
     */
    private val mainPresenter: MainPresenterHub get() {
        return uiEventHandler as MainPresenterHub
    }

    val currentFragment get(): Fragment?  = supportFragmentManager.findFragmentById(R.id.fragment_container)

    fun openFragment(fragment: Fragment, addToBackStack: Boolean = false){
        try {
            val fm = supportFragmentManager
            // Without back-stack use, every entry is popped synchronously first, so the new
            // fragment becomes the only screen.
            if(!addToBackStack) {
                while (fm.backStackEntryCount > 0) {
                    fm.popBackStackImmediate()
                }
            }

            val t = fm.beginTransaction()
                    t.replace(R.id.fragment_container, fragment)

            if(addToBackStack) {
                t.addToBackStack("MA.BSFT")
            }
            // This lets the replace run after state is saved, though the change may then be lost
            // on restore. Any exception is logged and not rethrown.
            t.commitAllowingStateLoss()

        } catch (exc: java.lang.Exception) {
            analytics2.logEvent("MA::openFragment", exc.toString())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val result: ScreenData = fromIntent(data)
        // RESULT_OK maps to 65535 and every other code, cancel included, maps to 1.
        result.setResultCode(if(resultCode == Activity.RESULT_OK) 65535 else 1)
        appModule.mainRouter.handleActivityResult(requestCode, result)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        uiEventHandler = appModule.mainPresenterHub
        // On recreation the fragment manager restores fragments itself, so the start fragment is
        // opened only on a fresh launch.
        if (savedInstanceState == null) {
            openFragment(appModule.startFragment)
        }
        appModule.mainRouter.addPresenter(mainPresenter)
    }

    override fun onDestroy() {
        appModule.mainRouter.removePresenter(mainPresenter)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mainPresenter.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        appModule.mainRouter.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        mainPresenter.onResume()
    }

    override fun onStart() {
        // Tags are bound and the view attached before the presenter's onStart and before
        // super.onStart.
        for(name in mainPresenter.selectedTags) {
            ArgumentsHelper.bind(this, name, mainPresenter)
        }
        mainPresenter.attachView(this)
        mainPresenter.onStart()
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        mainPresenter.onStop()
    }

    companion object
}
