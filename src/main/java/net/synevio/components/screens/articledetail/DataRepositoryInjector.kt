/*
 * Looks up the DataRepository through Koin each time it is invoked, using the same scope choice as
 * the other injectors here.
 */
package net.synevio.components.screens.articledetail

import net.synevio.components.logic.DataRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Class that is used for injecting DataRepository*/
class DataRepositoryInjector(private val component: KoinComponent,
                             private val qualifier: Qualifier?,
                             private val parameters: (() -> ParametersHolder)?): () -> DataRepository {

    override fun invoke(): DataRepository {
        val scope = if (component is KoinScopeComponent)
            component.scope
        else
            component.getKoin().scopeRegistry.rootScope

        // The parameters lambda is passed on unevaluated, so Koin builds the holder at lookup time
        // rather than when the injector is constructed.
        return scope.get(qualifier = qualifier, parameters = parameters)
    }

}
