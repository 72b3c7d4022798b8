/*
 * Resolves an AudioPlayerPodcastViewModel through Koin whenever it is invoked, acting as a () ->
 * AudioPlayerPodcastViewModel factory.
 */
package net.synevio.components.screens.audioplayer

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the podcast view model from the Koin scope of the fragment.
 */
@OptIn(KoinInternalApi::class)
class AudioPlayerPodcastEpisodesActivityViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> AudioPlayerPodcastViewModel {

    override fun invoke(): AudioPlayerPodcastViewModel {
        // The owner is produced at call time, and its view model store, not the fragment, governs
        // how long the resolved model stays alive.
        val owner =
            ownerProducer()
        val store = owner.viewModelStore
        // When no extras producer was supplied, the fragment's default creation extras are passed
        // instead.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // Passing a null key makes the store key the entry by class and qualifier, so calls on one
        // store return the same instance.
        return resolveViewModel(
            AudioPlayerPodcastViewModel::class,
            store,
            null,
            extras,
            qualifier,
            scope,
            parameters
        )
    }
}
