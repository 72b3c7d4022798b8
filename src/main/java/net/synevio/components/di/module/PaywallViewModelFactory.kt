/*
 * Creates a PaywallViewModel from a PaywallType and a TrackingIapSource passed in by the caller,
 * together with four helpers and one repository resolved from the Koin scope.
 */
package net.synevio.components.di.module

import net.synevio.components.logic.AppConfigRepository
import net.synevio.components.logic.models.PaywallType
import net.synevio.components.logic.models.TrackingIapSource
import net.synevio.components.screens.paywall.PaywallViewModel
import net.synevio.components.tracking.adobe.AdobeTargetHelper
import net.synevio.components.util.DeepLinkHelper
import net.synevio.components.util.PaywallHelper
import net.synevio.components.util.iap.IAPManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PaywallViewModelFactory : Function2<Scope, ParametersHolder, PaywallViewModel> {
    /**
     * The order is fixed: the paywall type must be parameter 0 and the tracking source parameter
     * 1. Arguments are evaluated left to right, so the scope lookups run only after both
     * parameters are read.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): PaywallViewModel = PaywallViewModel(
        params.elementAt(0, PaywallType::class),
        params.elementAt(1, TrackingIapSource::class),
        scope.get<PaywallHelper>(),
        scope.get<AppConfigRepository>(),
        scope.get<IAPManager>(),
        scope.get<DeepLinkHelper>(),
        scope.get<AdobeTargetHelper>())
}
