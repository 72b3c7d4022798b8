/*
 * Builds a NewsUpdateHelper for Koin from the NewsRepository and ApiDataSource in the calling
 * scope, resolved in that order. If either binding is missing, Scope.get throws and no helper is
 * created.
 */
package net.synevio.components.di.module

import net.synevio.components.logic.NewsRepository
import net.synevio.components.network.ApiDataSource
import net.synevio.components.util.NewsUpdateHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NewsUpdateHelperDefinition : Function2<Scope, ParametersHolder, NewsUpdateHelper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NewsUpdateHelper =
        NewsUpdateHelper(scope.get<NewsRepository>(), scope.get<ApiDataSource>())
}
