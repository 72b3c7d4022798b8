package net.synevio.components.screens.main

import net.synevio.components.logic.NotificationsRepository

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the {@link NotificationsRepository} from the component's own scope, or from the root
 * scope if the component has no scope of its own.
 */
class InjectNotificationsRepository(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> Any? {

    /**
     * Looked up on every invocation rather than cached. get throws when the chosen scope has no
     * matching NotificationsRepository definition.
     */
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    override fun invoke(): Any? {
        val scope = when (component) {
            is KoinScopeComponent -> component.scope
            else -> component.getKoin().scopeRegistry.rootScope
        }

        // The qualifier and parameters pass through unchanged; null parameters means the
        // definition receives none.
        return scope.get<NotificationsRepository>(qualifier = qualifier, parameters = parameters)
    }
}
