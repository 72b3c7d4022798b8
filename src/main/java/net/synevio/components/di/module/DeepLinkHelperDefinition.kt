/*
 * Builds a DeepLinkHelper for Koin from fourteen dependencies, each resolved from the scope by the
 * type inferred for its constructor parameter; Koin throws if any of those types lacks a
 * definition.
 */
package net.synevio.components.di.module

import net.synevio.components.util.DeepLinkHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DeepLinkHelperDefinition : (Scope, ParametersHolder) -> DeepLinkHelper {

	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DeepLinkHelper {
		return DeepLinkHelper(
			scope.get(),
			scope.get(),
			scope.get(),
			scope.get(),
			scope.get(),
			scope.get(),
			scope.get(),
			scope.get(),
			scope.get(),
			scope.get(),
			scope.get(),
			scope.get(),
			scope.get(),
			scope.get()
		)
	}
}
