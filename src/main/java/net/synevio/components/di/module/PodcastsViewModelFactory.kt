/*
 * Supplies a PodcastsViewModel whose only dependency is the AudioRepository from the Koin scope.
 */
package net.synevio.components.di.module

import net.synevio.components.logic.AudioRepository
import net.synevio.components.screens.audiotab.PodcastsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PodcastsViewModelFactory : Function2<Scope, ParametersHolder, PodcastsViewModel> {
    /**
     * The parameter holder is ignored, so anything passed at injection is dropped.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): PodcastsViewModel = PodcastsViewModel(scope.get<AudioRepository>())
}
