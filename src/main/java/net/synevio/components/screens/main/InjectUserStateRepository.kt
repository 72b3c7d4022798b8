package net.synevio.components.screens.main

import net.synevio.components.logic.UserStateRepository

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the {@link UserStateRepository} from the component's own scope, or from the root scope
 * if the component has no scope of its own.
 */
class InjectUserStateRepository(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> Any? {

    /**
     * Each call repeats the scope choice and lookup. A scope component never falls back to root
     * here, so its scope must already exist.
     */
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    override fun invoke(): Any? {
        val scope = when (component) {
            is KoinScopeComponent -> component.scope
            else -> component.getKoin().scopeRegistry.rootScope
        }

        // Throws when no UserStateRepository definition matches the qualifier in that scope.
        return scope.get<UserStateRepository>(qualifier = qualifier, parameters = parameters)
    }
}
