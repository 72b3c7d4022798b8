/*
 * Builds a SearchViewModel from a one-argument callback supplied at injection and four
 * collaborators taken from the Koin scope.
 */
package net.synevio.components.di.module

import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.SnacksDataRepository
import net.synevio.components.screens.myfaz.assistant.AssistantHelper
import net.synevio.components.screens.search.SearchViewModel
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SearchViewModelFactory : Function2<Scope, ParametersHolder, SearchViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): SearchViewModel {
        // The callback parameter is read before the dependencies are resolved.
        val function: Function1<*, *> = params.elementAt(0, Function1::class)
        // The cast to Function1<Any?, Unit> is unchecked: type arguments are erased, so it never
        // fails here. A callback with a different signature can only surface as a
        // ClassCastException later, when the view model invokes it.
        return SearchViewModel(
            scope.get<AssistantHelper>(),
            scope.get<SnacksDataRepository>(),
            scope.get<AdobeTrackingHelper>(),
            scope.get<NewsRepository>(),
            @Suppress("UNCHECKED_CAST")
            (function as Function1<Any?, Unit>))
    }
}
