/*
 * Provides a LocalyticsHelper as a function value backed by a Koin lookup, in the component's own
 * scope or else the root scope.
 */
package net.synevio.components.screens.articledetail

import net.synevio.components.util.LocalyticsHelper

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Stellt die Instanz von [LocalyticsHelper] zur Verfuegung.
 */
class LocalyticsHelperProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?) : () -> LocalyticsHelper {
    /**
     * A null qualifier picks the unqualified definition, and the lookup is repeated on every call.
     */
    override fun invoke(): LocalyticsHelper =
        (((component as? KoinScopeComponent)?.scope) ?: component.getKoin().scopeRegistry.rootScope)
            .get(qualifier = qualifier, parameters = parameters)
}
