/*
 * Creates an HtmlTagHandler for Koin via its empty constructor. Nothing is resolved from the
 * scope, and the parameters are not read.
 */
package net.synevio.components.di.module

import net.synevio.components.util.html.HtmlTagHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HtmlTagHandlerDefinition : Function2<Scope, ParametersHolder, HtmlTagHandler> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HtmlTagHandler =
        HtmlTagHandler()
}
