/*
 * Wraps a Koin lookup of NavigationHelper in a function object, so dependents can call it to get
 * the helper without using Koin themselves.
 */
package net.synevio.components.screens.articledetail

import net.synevio.components.navigation.NavigationHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Class that is used for injecting NavigationHelper*/
class NavigationHelperInjector(private val component: KoinComponent,
                              private val qualifier: Qualifier?,
                              private val parameters: (() -> ParametersHolder)?): () -> NavigationHelper {

    override fun invoke(): NavigationHelper {
        val scope = if (component is KoinScopeComponent)
            component.scope
        else
            component.getKoin().scopeRegistry.rootScope

        // A null qualifier asks for the unnamed NavigationHelper definition; a non-null one
        // selects a named or typed definition.
        return scope.get(qualifier = qualifier, parameters = parameters)
    }

}
