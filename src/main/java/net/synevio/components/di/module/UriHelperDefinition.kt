/*
 * Creates a UriHelper for Koin with its empty constructor, consulting neither the scope nor the
 * injection parameters.
 */
package net.synevio.components.di.module

import net.synevio.components.util.UriHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UriHelperDefinition : Function2<Scope, ParametersHolder, UriHelper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UriHelper =
        UriHelper()
}
