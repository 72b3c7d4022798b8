/*
 * Builds a RegisterHelper for Koin from three dependencies, each looked up in the scope by the
 * type of its constructor parameter.
 */
package net.synevio.components.di.module

import net.synevio.components.logic.RegisterHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RegisterHelperDefinition : (Scope, ParametersHolder) -> RegisterHelper {

	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RegisterHelper {
		return RegisterHelper(
			scope.get(),
			scope.get(),
			scope.get()
		)
	}
}
