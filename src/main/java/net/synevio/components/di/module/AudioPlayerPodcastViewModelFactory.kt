/*
 * Builds an AudioPlayerPodcastViewModel for Koin with no dependencies. Neither the scope nor the
 * parameters are used, so each call simply creates a new instance.
 */
package net.synevio.components.di.module

import net.synevio.components.screens.audioplayer.AudioPlayerPodcastViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AudioPlayerPodcastViewModelFactory : (Scope, ParametersHolder) -> AudioPlayerPodcastViewModel {
    override fun invoke(scope: Scope, it: ParametersHolder): AudioPlayerPodcastViewModel {
        return AudioPlayerPodcastViewModel()
    }
}
