/*
 * Resolves a SettingsRepository through Koin as a function object, deferring the lookup until
 * invoke is called rather than doing it at construction.
 */
package net.synevio.components.screens.notification

import net.synevio.components.logic.SettingsRepository
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class SettingsRepositoryProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> SettingsRepository {
    override fun invoke(): SettingsRepository {
        // A component with its own Koin scope is resolved against that scope; every other
        // component uses the root scope of its Koin instance.
        val scope = if (component is KoinScopeComponent) {
            // getting the registered scope
            component.scope
        } else {
            // getting the root scope
            component.getKoin().scopeRegistry.rootScope
        }
        return scope.get(SettingsRepository::class, qualifier, parameters)
    }
}
