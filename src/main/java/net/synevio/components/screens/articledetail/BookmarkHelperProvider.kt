/*
 * Provides a BookmarkHelper as a no-argument function that looks it up in Koin, preferring the
 * component's own scope over the root scope.
 */
package net.synevio.components.screens.articledetail

import net.synevio.components.util.BookmarkHelper

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Stellt die Instanz von [BookmarkHelper] zur Verfuegung.
 */
class BookmarkHelperProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?) : () -> BookmarkHelper {
    /**
     * Each call does a fresh lookup, so whether the same instance comes back depends on how the
     * Koin definition is declared.
     */
    override fun invoke(): BookmarkHelper =
        (((component as? KoinScopeComponent)?.scope) ?: component.getKoin().scopeRegistry.rootScope)
            .get(qualifier = qualifier, parameters = parameters)
}
