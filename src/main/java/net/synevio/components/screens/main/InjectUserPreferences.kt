package net.synevio.components.screens.main

import net.synevio.components.persistence.UserPreferences

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the {@link UserPreferences} from the component's own scope, or from the root scope if
 * the component has no scope of its own.
 */
class InjectUserPreferences(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> Any? {

    /**
     * Lookup runs at call time, not construction, so the definitions must be loaded before the
     * first invoke rather than before this object is built.
     */
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    override fun invoke(): Any? {
        val scope = when (component) {
            is KoinScopeComponent -> component.scope
            else -> component.getKoin().scopeRegistry.rootScope
        }

        // A null qualifier resolves the default UserPreferences definition.
        return scope.get<UserPreferences>(qualifier = qualifier, parameters = parameters)
    }
}
