/*
 * Builds a SourcePointHelper for Koin from five scope lookups resolved by inferred parameter type,
 * so adding a constructor parameter means adding one more scope.get() here.
 */
package net.synevio.components.di.module

import net.synevio.components.util.SourcePointHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SourcePointHelperDefinition : (Scope, ParametersHolder) -> SourcePointHelper {

	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SourcePointHelper {
		return SourcePointHelper(
			scope.get(),
			scope.get(),
			scope.get(),
			scope.get(),
			scope.get(),
		)
	}
}
