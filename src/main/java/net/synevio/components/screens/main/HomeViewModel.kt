/*
 * Holds the selected ressort as a nullable string pair, starting at null, and exposes it read-only
 * as a StateFlow for collectors.
 */
package net.synevio.components.screens.main

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import net.synevio.components.base.BaseViewModel

class HomeViewModel : BaseViewModel() {

    private val _ressortSelection = MutableStateFlow<Pair<String, String>?>(null)
    val ressortSelection: StateFlow<Pair<String, String>?> = _ressortSelection.asStateFlow()

    fun setRessortSelection(ressortSelection: Pair<String, String>?) {
        // StateFlow skips equal values, so setting the same pair again emits nothing.
        _ressortSelection.value = ressortSelection
    }
}
