/*
 * Holds the latest ressort selection, a string paired with an optional string, and exposes it as a
 * read-only state flow.
 */
package net.synevio.components.screens.main

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.synevio.components.base.BaseViewModel

class MainViewModel() : BaseViewModel() {

    private val _ressortSelection = MutableStateFlow<Pair<String, String?>?>(null)
    val ressortSelection = _ressortSelection.asStateFlow()

    /**
     * Replaces the value outright; null clears it.
     */
    fun setRessortSelection(ressortSelection: Pair<String, String?>?) = _ressortSelection.update { ressortSelection }
}
