/*
 * Gives Koin a RessortRefreshStateEvents instance through its no-argument constructor. This
 * definition reads nothing from the scope or the parameters.
 */
package net.synevio.components.di.module

import net.synevio.components.persistence.RessortRefreshStateEvents
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RessortRefreshStateEventsDefinition :
    Function2<Scope, ParametersHolder, RessortRefreshStateEvents> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RessortRefreshStateEvents =
        RessortRefreshStateEvents()
}
