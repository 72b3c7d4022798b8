/*
 * Builds a LocalyticsHelper for Koin from five scope lookups, each scope.get() resolving the type
 * Kotlin infers from the matching constructor parameter.
 */
package net.synevio.components.di.module

import net.synevio.components.util.LocalyticsHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LocalyticsHelperDefinition : (Scope, ParametersHolder) -> LocalyticsHelper {

	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LocalyticsHelper {
		return LocalyticsHelper(
			scope.get(),
			scope.get(),
			scope.get(),
			scope.get(),
			scope.get()
		)
	}
}
