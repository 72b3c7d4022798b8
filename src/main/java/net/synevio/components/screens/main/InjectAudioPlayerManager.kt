package net.synevio.components.screens.main

import net.synevio.components.util.audioplayer.AudioPlayerManager

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the {@link AudioPlayerManager} from the component's own scope, or from the root scope
 * if the component has no scope of its own.
 */
class InjectAudioPlayerManager(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> Any? {

    /**
     * Resolves afresh on every call against the component's current scope. A null qualifier
     * selects the unqualified definition, and get throws if none matches.
     */
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    override fun invoke(): Any? {
        val scope = when (component) {
            is KoinScopeComponent -> component.scope
            else -> component.getKoin().scopeRegistry.rootScope
        }

        // Koin invokes the parameters function only when building a new instance, so a cached
        // single ignores it.
        return scope.get<AudioPlayerManager>(qualifier = qualifier, parameters = parameters)
    }
}
