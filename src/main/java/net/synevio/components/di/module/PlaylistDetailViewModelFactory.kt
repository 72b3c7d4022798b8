/*
 * Assembles a PlaylistDetailViewModel from a String and two Boolean caller parameters, plus audio,
 * news, tracking and date services taken from the Koin scope.
 */
package net.synevio.components.di.module

import net.synevio.components.logic.AudioRepository
import net.synevio.components.logic.NewsRepository
import net.synevio.components.screens.audiotab.PlaylistDetailViewModel
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.DateHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PlaylistDetailViewModelFactory : Function2<Scope, ParametersHolder, PlaylistDetailViewModel> {
    /**
     * Both flags are Booleans, so only their position tells them apart. Swapping parameters 1 and
     * 2 at the injection site still compiles and runs, but each value lands in the other slot.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): PlaylistDetailViewModel = PlaylistDetailViewModel(
        params.elementAt(0, String::class),
        params.elementAt(1, Boolean::class),
        params.elementAt(2, Boolean::class),
        scope.get<AudioPlayerManager>(),
        scope.get<AudioRepository>(),
        scope.get<NewsRepository>(),
        scope.get<AdobeTrackingHelper>(),
        scope.get<DateHelper>())
}
