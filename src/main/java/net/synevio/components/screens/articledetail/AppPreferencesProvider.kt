/*
 * Hands out AppPreferences as a function value by looking it up in Koin. It uses the component's
 * scope when the component is a KoinScopeComponent and the root scope otherwise.
 */
package net.synevio.components.screens.articledetail

import net.synevio.components.persistence.AppPreferences

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Stellt die Instanz von [AppPreferences] zur Verfuegung.
 */
class AppPreferencesProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?) : () -> AppPreferences {
    /**
     * A null qualifier selects the unqualified definition, and the lookup runs again on every
     * call.
     */
    override fun invoke(): AppPreferences =
        (((component as? KoinScopeComponent)?.scope) ?: component.getKoin().scopeRegistry.rootScope)
            .get(qualifier = qualifier, parameters = parameters)
}
