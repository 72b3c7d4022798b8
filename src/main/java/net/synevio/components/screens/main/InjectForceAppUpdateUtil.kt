package net.synevio.components.screens.main

import net.synevio.components.util.ForceAppUpdateUtil

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the {@link ForceAppUpdateUtil} from the component's own scope, or from the root scope if
 * the component has no scope of its own.
 */
class InjectForceAppUpdateUtil(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> Any? {

    /**
     * The scope is chosen again on each call. A KoinScopeComponent always uses its own scope, and
     * get throws when that scope cannot supply ForceAppUpdateUtil.
     */
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    override fun invoke(): Any? {
        val scope = when (component) {
            is KoinScopeComponent -> component.scope
            else -> component.getKoin().scopeRegistry.rootScope
        }

        return scope.get<ForceAppUpdateUtil>(qualifier = qualifier, parameters = parameters)
    }
}
