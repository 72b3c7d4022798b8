/*
 * Resolves the IAPManager from Koin on every call and returns it as Any, using the qualifier and
 * optional parameters fixed at construction.
 */
package net.synevio.components.screens.main

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

import net.synevio.components.util.iap.IAPManager

class IapManagerProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> Any {
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    override fun invoke(): Any {
        // Scope-bound components resolve from their own scope; every other component resolves from
        // the root scope.
        val scope = when (component) {
            is KoinScopeComponent -> component.scope
            else -> component.getKoin().scopeRegistry.rootScope
        }
        return scope.get<IAPManager>(IAPManager::class, qualifier, parameters)
    }
}
