/*
 * Resolves an AudioPlayerManager from Koin each time it is invoked. It takes the component's scope
 * if the component implements KoinScopeComponent and falls back to the root scope otherwise.
 */
package net.synevio.components.screens.articledetail

import net.synevio.components.util.audioplayer.AudioPlayerManager

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Stellt die Instanz von [AudioPlayerManager] zur Verfuegung.
 */
class AudioPlayerManagerProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?) : () -> AudioPlayerManager {
    /**
     * Null parameters pass nothing to the definition, and if no matching definition exists, Koin's
     * get throws at call time.
     */
    override fun invoke(): AudioPlayerManager =
        (((component as? KoinScopeComponent)?.scope) ?: component.getKoin().scopeRegistry.rootScope)
            .get(qualifier = qualifier, parameters = parameters)
}
