/*
 * Assembles a DebugHelper for Koin from four dependencies looked up in the calling scope: the
 * Localytics helper, the news and easter-egg repositories, and the navigation helper.
 */
package net.synevio.components.di.module

import net.synevio.components.logic.EasterEggRepository
import net.synevio.components.logic.NewsRepository
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.util.DebugHelper
import net.synevio.components.util.LocalyticsHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DebugHelperDefinition : Function2<Scope, ParametersHolder, DebugHelper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DebugHelper {
        // Lookups run in argument order, so the first missing binding throws before the later ones
        // are tried.
        return DebugHelper(
            scope.get<LocalyticsHelper>(),
            scope.get<NewsRepository>(),
            scope.get<EasterEggRepository>(),
            scope.get<NavigationHelper>()
        )
    }
}
