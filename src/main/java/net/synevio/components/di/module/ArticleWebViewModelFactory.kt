/*
 * Builds an ArticleWebViewModel for Koin from a single caller-supplied parameter. Nothing is
 * resolved from the scope.
 */
package net.synevio.components.di.module

import net.synevio.components.screens.articledetail.ArticleWebViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ArticleWebViewModelFactory : (Scope, ParametersHolder) -> ArticleWebViewModel {
    override fun invoke(scope: Scope, holder: ParametersHolder): ArticleWebViewModel {
        // The tracking title is read from position 0, so callers must pass it first.
        val articleTrackingTitle: String = holder.elementAt(0, String::class)

        return ArticleWebViewModel(articleTrackingTitle)
    }
}
