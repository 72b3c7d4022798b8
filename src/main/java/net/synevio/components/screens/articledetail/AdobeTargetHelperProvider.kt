/*
 * Supplies an AdobeTargetHelper on demand by resolving it from Koin, through the component's own
 * scope if it has one and through the root scope otherwise.
 */
package net.synevio.components.screens.articledetail

import net.synevio.components.tracking.adobe.AdobeTargetHelper

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Stellt die Instanz von [AdobeTargetHelper] zur Verfuegung.
 */
class AdobeTargetHelperProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?) : () -> AdobeTargetHelper {
    /**
     * Nothing is cached here, so each call repeats the lookup with the stored qualifier and
     * parameters.
     */
    override fun invoke(): AdobeTargetHelper =
        (((component as? KoinScopeComponent)?.scope) ?: component.getKoin().scopeRegistry.rootScope)
            .get(qualifier = qualifier, parameters = parameters)
}
