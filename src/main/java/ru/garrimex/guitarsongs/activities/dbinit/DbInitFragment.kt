/*
 * Shows the dbinit_frame screen and sends its input to a presenter. The module builds the
 * presenter in onCreateView, and each of the two buttons gets a listener that holds it. Back
 * presses reach the presenter as MenuAction.Back, and the module releases the presenter when the
 * view is destroyed.
 */
package ru.garrimex.guitarsongs.activities.dbinit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import ru.garrimex.guitarsongs.R
import unnamed.BackPressListener
import unnamed.DropboxPickPresenter
import unnamed.GsBaseFragment
import unnamed.MenuAction
import unnamed.PickerView

class DbInitFragment : GsBaseFragment(), PickerView, BackPressListener {
    override fun onBackPressed(): Boolean = presenter.handleAction(MenuAction.Back)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View {
        val view = inflater.inflate(ru.garrimex.guitarsongs.R.layout.dbinit_frame, container, false)
        val pre = module.createSettingsListPresenter()
        view.findViewById<Button>(R.id.button_daenerys).setOnClickListener(FirstButtonListener(pre))
        view.findViewById<Button>(R.id.resetButton).setOnClickListener(SecondButtonListener(pre))
        attachPresenter(pre)
        return view
    }

    override fun onDestroyView() {
        module.release(presenter, isRemoving)
        super.onDestroyView()
    }

    /**
     * This casts again on every access, so it throws if the attached presenter is not a
     * DropboxPickPresenter.
     */
    private val presenter get() = super.getPresenter() as DropboxPickPresenter

}
