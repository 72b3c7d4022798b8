/*
 * Creates a BitmapHelper for Koin through its no-argument constructor, reading nothing from the
 * scope or the injection parameters.
 */
package net.synevio.components.di.module

import net.synevio.components.util.BitmapHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BitmapHelperDefinition : Function2<Scope, ParametersHolder, BitmapHelper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BitmapHelper =
        BitmapHelper()
}
