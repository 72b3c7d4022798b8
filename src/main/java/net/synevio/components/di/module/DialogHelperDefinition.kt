/*
 * Supplies Koin with a DialogHelper from its no-argument constructor; the object itself serves as
 * the definition function.
 */
package net.synevio.components.di.module

import net.synevio.components.util.DialogHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DialogHelperDefinition : (Scope, ParametersHolder) -> DialogHelper {

	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DialogHelper {
		return DialogHelper()
	}
}
