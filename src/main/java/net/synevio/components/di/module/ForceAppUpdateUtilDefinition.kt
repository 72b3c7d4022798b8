/*
 * Provides Koin with a ForceAppUpdateUtil created by its no-argument constructor. The scope and
 * the injection parameters play no part.
 */
package net.synevio.components.di.module

import net.synevio.components.util.ForceAppUpdateUtil
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ForceAppUpdateUtilDefinition : Function2<Scope, ParametersHolder, ForceAppUpdateUtil> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ForceAppUpdateUtil =
        ForceAppUpdateUtil()
}
