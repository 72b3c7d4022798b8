package net.synevio.components.di.module

import net.synevio.components.logic.InAppPurchaseRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.LocalyticsHelper
import net.synevio.components.util.iap.BillingClientProvider
import net.synevio.components.util.iap.IAPManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * IAPManager also needs BillingClientProvider registered, alongside the user-state, Localytics,
 * Adobe tracking and in-app purchase bindings. All five are resolved on every invocation.
 */
internal object IAPManagerDefinition : Function2<Scope, ParametersHolder, IAPManager> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): IAPManager =
        IAPManager(
            scope.get<BillingClientProvider>(),
            scope.get<UserStateRepository>(),
            scope.get<LocalyticsHelper>(),
            scope.get<AdobeTrackingHelper>(),
            scope.get<InAppPurchaseRepository>(),
        )
}
