/*
 * Supplies Koin with a Converter made by its empty constructor. Neither the scope nor the
 * parameters are consulted.
 */
package net.synevio.components.di.module

import net.synevio.components.util.Converter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConverterDefinition : Function2<Scope, ParametersHolder, Converter> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Converter = Converter()
}
