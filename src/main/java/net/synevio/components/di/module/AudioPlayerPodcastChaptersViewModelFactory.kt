/*
 * Builds an AudioPlayerPodcastChaptersViewModel for Koin, passing the audio player manager and
 * date helper from the scope as named arguments. Caller parameters are not read.
 */
package net.synevio.components.di.module

import androidx.lifecycle.ViewModel
import net.synevio.components.screens.audioplayer.AudioPlayerPodcastChaptersViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AudioPlayerPodcastChaptersViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, it: ParametersHolder): ViewModel = AudioPlayerPodcastChaptersViewModel(
        audioPlayerManager = scope.get(),
        dateHelper = scope.get()
    )
}
