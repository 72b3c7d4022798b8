/*
 * Builds a LoginHelper for Koin from nine dependencies; each scope.get() resolves by its
 * constructor parameter's type, so reordering those parameters needs no change here.
 */
package net.synevio.components.di.module

import net.synevio.components.logic.LoginHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LoginHelperDefinition : (Scope, ParametersHolder) -> LoginHelper {

	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LoginHelper {
		return LoginHelper(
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
