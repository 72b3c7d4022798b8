/*
 * Supplies an AssistantHelper to Koin, wired to the UserStateRepository resolved from the scope.
 * If that binding is missing, Scope.get throws and no helper is created.
 */
package net.synevio.components.di.module

import net.synevio.components.logic.UserStateRepository
import net.synevio.components.screens.myfaz.assistant.AssistantHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AssistantHelperDefinition : Function2<Scope, ParametersHolder, AssistantHelper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AssistantHelper =
        AssistantHelper(scope.get<UserStateRepository>())
}
