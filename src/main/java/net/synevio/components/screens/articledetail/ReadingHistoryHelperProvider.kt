/*
 * Supplies a ReadingHistoryHelper on demand from Koin, resolved in the component's own scope if
 * present and in the root scope otherwise.
 */
package net.synevio.components.screens.articledetail

import net.synevio.components.util.ReadingHistoryHelper

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Stellt die Instanz von [ReadingHistoryHelper] zur Verfuegung.
 */
class ReadingHistoryHelperProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?) : () -> ReadingHistoryHelper {
    /**
     * Nothing is cached, so each call repeats the lookup, and if no definition matches, Koin's get
     * throws.
     */
    override fun invoke(): ReadingHistoryHelper =
        (((component as? KoinScopeComponent)?.scope) ?: component.getKoin().scopeRegistry.rootScope)
            .get(qualifier = qualifier, parameters = parameters)
}
