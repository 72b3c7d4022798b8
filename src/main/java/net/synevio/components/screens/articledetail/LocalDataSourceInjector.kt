/*
 * Supplies the LocalDataSource lazily: nothing is resolved when the injector is constructed, only
 * when it is invoked.
 */
package net.synevio.components.screens.articledetail

import net.synevio.components.persistence.LocalDataSource
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Class that is used for injecting LocalDataSource*/
class LocalDataSourceInjector(private val component: KoinComponent,
                              private val qualifier: Qualifier?,
                              private val parameters: (() -> ParametersHolder)?): () -> LocalDataSource {

    override fun invoke(): LocalDataSource {
        // The scope is chosen on each call, so a scoped component resolves from its current scope
        // and an unscoped one from the root scope.
        val scope = if (component is KoinScopeComponent)
            component.scope
        else
            component.getKoin().scopeRegistry.rootScope

        return scope.get(qualifier = qualifier, parameters = parameters)
    }

}
