/*
 * Wires a RessortViewModel from two caller strings and from scope-resolved services: news,
 * bookmarks, local storage, navigation, tracking, audio, a refresh-state events object and a
 * coroutine dispatcher.
 */
package net.synevio.components.di.module

import kotlinx.coroutines.CoroutineDispatcher
import net.synevio.components.logic.BookmarksRepository
import net.synevio.components.logic.NewsRepository
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.persistence.LocalDataSource
import net.synevio.components.persistence.RessortRefreshStateEvents
import net.synevio.components.screens.ressorts.RessortViewModel
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RessortViewModelFactory : Function2<Scope, ParametersHolder, RessortViewModel> {
    /**
     * Both parameters are Strings, so their order is the only thing that separates them. The
     * dispatcher is fetched by type alone with no qualifier, so the scope must hold an unqualified
     * CoroutineDispatcher definition for this lookup to resolve.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): RessortViewModel = RessortViewModel(
        params.elementAt(0, String::class),
        params.elementAt(1, String::class),
        scope.get<NewsRepository>(),
        scope.get<BookmarksRepository>(),
        scope.get<LocalDataSource>(),
        scope.get<NavigationHelper>(),
        scope.get<AdobeTrackingHelper>(),
        scope.get<AudioPlayerManager>(),
        scope.get<RessortRefreshStateEvents>(),
        scope.get<CoroutineDispatcher>())
}
