/*
 * Click listener that forwards every click to onPickClicked and ignores which view was clicked.
 */
package ru.garrimex.guitarsongs.activities.dbinit

import android.view.View
import unnamed.DropboxPickPresenter

internal class SecondButtonListener(val presenter: DropboxPickPresenter): View.OnClickListener {
    override fun onClick(view: View?) {
        presenter.onPickClicked()
    }
}
