/*
 * Looks up a DeepLinkHelper in Koin whenever it is invoked, using the component's scope if it is a
 * KoinScopeComponent and the root scope otherwise.
 */
package net.synevio.components.screens.articledetail

import net.synevio.components.util.DeepLinkHelper

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Stellt die Instanz von [DeepLinkHelper] zur Verfuegung.
 */
class DeepLinkHelperProvider(
        private val component: KoinComponent,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?) : () -> DeepLinkHelper {
    /**
     * The qualifier and parameters captured at construction go unchanged into every lookup.
     */
    override fun invoke(): DeepLinkHelper =
            (((component as? KoinScopeComponent)?.scope) ?: component.getKoin().scopeRegistry.rootScope)
                    .get(qualifier = qualifier, parameters = parameters)
}
