/*
 * Builds an AdobeTargetHelper for Koin by resolving both constructor arguments from the given
 * scope, each by the type Kotlin infers for that parameter.
 */
package net.synevio.components.di.module

import net.synevio.components.tracking.adobe.AdobeTargetHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AdobeTargetHelperDefinition : (Scope, ParametersHolder) -> AdobeTargetHelper {

	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AdobeTargetHelper {
		return AdobeTargetHelper(
			scope.get(),
			scope.get()
		)
	}
}
