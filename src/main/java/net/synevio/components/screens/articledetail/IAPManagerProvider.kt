/*
 * Supplies an IAPManager from Koin on each invocation, resolved in the component's own scope when
 * there is one and in the root scope otherwise.
 */
package net.synevio.components.screens.articledetail

import net.synevio.components.util.iap.IAPManager

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Stellt die Instanz von [IAPManager] zur Verfuegung.
 */
class IAPManagerProvider(
       private val component: KoinComponent,
       private val qualifier: Qualifier?,
       private val parameters: ParametersDefinition?) : () -> IAPManager {
   /**
    * No instance is kept here, and a missing definition makes Koin's get throw when this is
    * called.
    */
   override fun invoke(): IAPManager =
           (((component as? KoinScopeComponent)?.scope) ?: component.getKoin().scopeRegistry.rootScope)
                   .get(qualifier = qualifier, parameters = parameters)
}
