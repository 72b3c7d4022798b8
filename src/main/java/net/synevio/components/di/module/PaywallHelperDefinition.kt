/*
 * Builds a PaywallHelper for Koin from two scope lookups, each typed by the constructor parameter
 * it fills.
 */
package net.synevio.components.di.module

import net.synevio.components.util.PaywallHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PaywallHelperDefinition : (Scope, ParametersHolder) -> PaywallHelper {

	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PaywallHelper {
		return PaywallHelper(
			scope.get(),
			scope.get()
		)
	}
}
