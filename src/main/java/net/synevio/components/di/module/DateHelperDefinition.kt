/*
 * Creates a DateHelper for Koin with its no-argument constructor, ignoring both the scope and the
 * parameters.
 */
package net.synevio.components.di.module

import net.synevio.components.util.DateHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DateHelperDefinition : Function2<Scope, ParametersHolder, DateHelper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DateHelper =
        DateHelper()
}
