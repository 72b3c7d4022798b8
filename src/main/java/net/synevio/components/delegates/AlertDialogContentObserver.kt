package net.synevio.components.delegates

import android.content.Context
import android.content.DialogInterface
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import net.synevio.components.logic.models.AlertDialogContent

interface AlertDialogContentObserver {

    /**
     * Shows an alert dialog for each dialog content the state emits.
     */
    fun LifecycleOwner.observeAlertDialogContent(
        context: Context,
        state: Flow<AlertDialogContent?>,
        onDismissListener: DialogInterface.OnDismissListener,
    )
}
