/*
 * Builds an AudioPlayerPodcastEpisodesViewModel for Koin. It combines a click callback passed by
 * the caller with the API data source and audio player manager resolved from the scope.
 */
package net.synevio.components.di.module

import net.synevio.components.network.ApiDataSource
import net.synevio.components.screens.audioplayer.AudioPlayerPodcastEpisodesViewModel
import net.synevio.components.util.audioplayer.AudioPlayerManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AudioPlayerPodcastEpisodesViewModelFactory : (Scope, ParametersHolder) -> AudioPlayerPodcastEpisodesViewModel {
    override fun invoke(scope: Scope, holder: ParametersHolder): AudioPlayerPodcastEpisodesViewModel {
        // The callback must be the first parameter. It is read as a function with no arguments and
        // handed on unchanged.
        val chapterClickListener: () -> Unit = holder.elementAt(0, Function0::class)

        val apiDataSource: ApiDataSource = scope.get()
        val audioPlayerManager: AudioPlayerManager = scope.get()

        return AudioPlayerPodcastEpisodesViewModel(apiDataSource, audioPlayerManager, chapterClickListener)
    }
}
