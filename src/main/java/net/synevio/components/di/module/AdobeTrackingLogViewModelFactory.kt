/*
 * Builds an AdobeTrackingLogViewModel for Koin. It takes the tracking helper from the scope and
 * ignores any parameters the caller passes.
 */
package net.synevio.components.di.module

import androidx.lifecycle.ViewModel
import net.synevio.components.screens.logs.AdobeTrackingLogViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AdobeTrackingLogViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, it: ParametersHolder): ViewModel = AdobeTrackingLogViewModel(
        adobeTrackingHelper = scope.get()
    )
}
