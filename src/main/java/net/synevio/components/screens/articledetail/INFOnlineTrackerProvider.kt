/*
 * Resolves an INFOnlineTracker from Koin on each call, through the component's scope if it has one
 * and falling back to the root scope otherwise.
 */
package net.synevio.components.screens.articledetail

import net.synevio.components.tracking.infonline.INFOnlineTracker

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Stellt die Instanz von [INFOnlineTracker] zur Verfuegung.
 */
class INFOnlineTrackerProvider(
        private val component: KoinComponent,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?) : () -> INFOnlineTracker {
    /**
     * The as? cast gives null for a plain KoinComponent, and that null is what selects the
     * root-scope fallback.
     */
    override fun invoke(): INFOnlineTracker =
            (((component as? KoinScopeComponent)?.scope) ?: component.getKoin().scopeRegistry.rootScope)
                    .get(qualifier = qualifier, parameters = parameters)
}
