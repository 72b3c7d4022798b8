/*
 * Builds a CookieHelper for Koin from the DateHelper resolved from the current scope, so a
 * DateHelper binding must exist before this runs.
 */
package net.synevio.components.di.module

import net.synevio.components.util.CookieHelper
import net.synevio.components.util.DateHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CookieHelperDefinition : Function2<Scope, ParametersHolder, CookieHelper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CookieHelper =
        CookieHelper(scope.get<DateHelper>())
}
