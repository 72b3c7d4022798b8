/*
 * Gives Koin a BillingClientProvider that has no dependencies. The scope and parameters are
 * unused, so each invocation simply calls the no-argument constructor.
 */
package net.synevio.components.di.module

import net.synevio.components.util.iap.BillingClientProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BillingClientProviderDefinition : Function2<Scope, ParametersHolder, BillingClientProvider> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BillingClientProvider =
        BillingClientProvider()
}
