/*
 * Supplies Koin with a YouTubeHelper built by its no-argument constructor. The scope and
 * parameters are not used.
 */
package net.synevio.components.di.module

import net.synevio.components.util.YouTubeHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object YouTubeHelperDefinition : Function2<Scope, ParametersHolder, YouTubeHelper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): YouTubeHelper =
        YouTubeHelper()
}
