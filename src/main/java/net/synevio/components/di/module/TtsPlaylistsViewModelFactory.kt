/*
 * Builds a TtsPlaylistsViewModel for Koin, handing it the audio repository resolved from the
 * scope. Parameters passed by the caller are ignored.
 */
package net.synevio.components.di.module

import net.synevio.components.logic.AudioRepository
import net.synevio.components.screens.audiotab.TtsPlaylistsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TtsPlaylistsViewModelFactory : (Scope, ParametersHolder) -> TtsPlaylistsViewModel {
    override fun invoke(scope: Scope, it: ParametersHolder): TtsPlaylistsViewModel {
        val audioRepository: AudioRepository = scope.get()
        return TtsPlaylistsViewModel(audioRepository)
    }
}
