package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits whether the hide-new-articles dialog was shown, defaulting to false.
 */
class HideNewArticlesDialogShownCollector(
    private val collector: FlowCollector<Boolean>,
    private val store: SettingsDataStore
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Unlike the other flags, a missing key reads as false, so the dialog counts as not shown.
        collector.emit(value[store.hideNewArticlesDialogShownKey] ?: false)
    }
}
