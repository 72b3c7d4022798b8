package net.synevio.components.persistence

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Shares whether the ressorts are being refreshed between the code that refreshes them and the
 * ressort view models that show the indicator.
 */
class RessortRefreshStateEvents {
    private val _updateRefreshState = MutableStateFlow(false)
    val updateRefreshState: StateFlow<Boolean> = _updateRefreshState.asStateFlow()

    fun updateRefreshState(refreshing: Boolean) {
        _updateRefreshState.value = refreshing
    }
}
