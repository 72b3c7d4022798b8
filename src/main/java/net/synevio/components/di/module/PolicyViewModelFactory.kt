/*
 * Creates a PolicyViewModel from a caller-supplied PolicyType and four dependencies resolved from
 * the Koin scope.
 */
package net.synevio.components.di.module

import net.synevio.components.logic.LegalRepository
import net.synevio.components.screens.policy.PolicyType
import net.synevio.components.screens.policy.PolicyViewModel
import net.synevio.components.util.DeepLinkHelper
import net.synevio.components.util.PaywallHelper
import net.synevio.components.util.iap.IAPManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PolicyViewModelFactory : Function2<Scope, ParametersHolder, PolicyViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): PolicyViewModel {
        // The parameter is read before the dependencies are resolved.
        val type: PolicyType = params.elementAt(0, PolicyType::class)
        // Because the type is already held in a local, a call without parameter 0 fails before any
        // scope lookup runs. The value is then passed as the last constructor argument, even
        // though it was read first.
        return PolicyViewModel(
            scope.get<LegalRepository>(),
            scope.get<PaywallHelper>(),
            scope.get<IAPManager>(),
            scope.get<DeepLinkHelper>(),
            type)
    }
}
