/*
 * Turns a dialog button press into a call to presenter.logoutClick, forwarding the activity,
 * callback and message captured at construction together with the dialog and the index of the
 * pressed button.
 */
package net.synevio.components.screens.main

import android.content.DialogInterface

import androidx.fragment.app.FragmentActivity

internal class BaseMainPresenterLogoutClickListener(
    private val presenter: BaseMainPresenter,
    private val activity: FragmentActivity,
    private val callback: LogoutCallback,
    private val message: String
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = presenter.logoutClick(
        activity,
        callback,
        message,
        dialog,
        which
    )
}
