/*
 * Turns a flow of dialog contents into alert dialogs for as long as the lifecycle owner is
 * observing. For each non-null value it builds a new dialog and shows it. It adds only the buttons
 * whose labels are set, and it passes the caller's dismiss listener to every dialog.
 */
package net.synevio.components.delegates

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import net.synevio.components.logic.models.AlertDialogContent
import net.synevio.components.util.observe

class AlertDialogContentObserverImpl : AlertDialogContentObserver {

    /**
     * An extension on LifecycleOwner, so the observation follows the receiver's lifecycle. A null
     * value is ignored and shows nothing.
     */
    override fun LifecycleOwner.observeAlertDialogContent(
        context: Context,
        state: Flow<AlertDialogContent?>,
        onDismissListener: DialogInterface.OnDismissListener,
    ) = observe(state) { alertDialogContent ->
        if (alertDialogContent == null) return@observe

        AlertDialog.Builder(context)
            .setTitle(alertDialogContent.title)
            .setMessage(alertDialogContent.message)
            .setOnDismissListener(onDismissListener)
            .apply {
                // A button is added only when its label is non-null. Its action is optional, so a
                // label with no action just closes the dialog.
                alertDialogContent.positiveButton?.let { positiveButton ->
                    setPositiveButton(positiveButton) { _, _ ->
                        alertDialogContent.positiveButtonAction?.invoke()
                    }
                }
                alertDialogContent.negativeButton?.let { negativeButton ->
                    setNegativeButton(negativeButton) { _, _ ->
                        alertDialogContent.negativeButtonAction?.invoke()
                    }
                }
                alertDialogContent.neutralButton?.let { neutralButton ->
                    setNeutralButton(neutralButton) { _, _ ->
                        alertDialogContent.neutralButtonAction?.invoke()
                    }
                }
            }
            .show()
    }
}
