/*
 * Supplies Koin with a NetworkHelper from its no-argument constructor. The scope and parameters
 * passed in are left unused.
 */
package net.synevio.components.di.module

import net.synevio.components.util.NetworkHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NetworkHelperDefinition : Function2<Scope, ParametersHolder, NetworkHelper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NetworkHelper =
        NetworkHelper()
}
