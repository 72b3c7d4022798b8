/*
 * Builds a NavigationHelper for Koin, resolving its four constructor arguments from the scope; a
 * missing definition for any of their types makes Koin throw.
 */
package net.synevio.components.di.module

import net.synevio.components.navigation.NavigationHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NavigationHelperDefinition : (Scope, ParametersHolder) -> NavigationHelper {

	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): NavigationHelper {
		return NavigationHelper(
			scope.get(),
			scope.get(),
			scope.get(),
			scope.get()
		)
	}
}
