/*
 * Resolves an AdobeTrackingHelper from Koin on demand; because it is itself a () ->
 * AdobeTrackingHelper, an instance can be passed wherever a provider lambda is expected.
 */
package net.synevio.components.screens.articledetail

import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Class that is used for injecting AdobeTrackingHelper*/
class AdobeTrackingHelperInjector(private val component: KoinComponent,
                              private val qualifier: Qualifier?,
                              private val parameters: (() -> ParametersHolder)?): () -> AdobeTrackingHelper {

    override fun invoke(): AdobeTrackingHelper {
        // A KoinScopeComponent resolves from its own scope; any other component falls back to
        // Koin's root scope.
        val scope = if (component is KoinScopeComponent)
            component.scope
        else
            component.getKoin().scopeRegistry.rootScope

        return scope.get(qualifier = qualifier, parameters = parameters)
    }

}
