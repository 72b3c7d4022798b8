/*
 * Builds an AdobeTrackingHelper for Koin, filling its four constructor parameters with
 * scope.get(), which resolves each one by that parameter's inferred type.
 */
package net.synevio.components.di.module

import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AdobeTrackingHelperDefinition : (Scope, ParametersHolder) -> AdobeTrackingHelper {

	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AdobeTrackingHelper {
		return AdobeTrackingHelper(
			scope.get(),
			scope.get(),
			scope.get(),
			scope.get()
		)
	}
}
