/*
 * Supplies Koin with a new DeviceUtil on each invocation, built from its no-argument constructor
 * without reading the scope.
 */
package net.synevio.components.di.module

import net.synevio.components.util.DeviceUtil
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeviceUtilDefinition : (Scope, ParametersHolder) -> DeviceUtil {

	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DeviceUtil {
		return DeviceUtil()
	}
}
