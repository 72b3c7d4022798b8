/*
 * Looks up a PaywallHelper in Koin each time it is called, using the component's scope when it is
 * a KoinScopeComponent and the root scope otherwise.
 */
package net.synevio.components.screens.articledetail

import net.synevio.components.util.PaywallHelper

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Stellt die Instanz von [PaywallHelper] zur Verfuegung.
 */
class PaywallHelperProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?) : () -> PaywallHelper {
    /**
     * The stored qualifier and parameters are passed unchanged into every lookup.
     */
    override fun invoke(): PaywallHelper =
        (((component as? KoinScopeComponent)?.scope) ?: component.getKoin().scopeRegistry.rootScope)
            .get(qualifier = qualifier, parameters = parameters)
}
