/*
 * Builds an ExtendedNotificationsViewModel for Koin, taking its notifications repository and
 * Firebase helper from the given scope.
 */
package net.synevio.components.di.module

import androidx.lifecycle.ViewModel
import net.synevio.components.screens.notification.ExtendedNotificationsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ExtendedNotificationsViewModelFactory : (Scope, ParametersHolder) -> ViewModel {

    /**
     * Each call creates a new instance, and both dependencies must be registered in the scope.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel =
        ExtendedNotificationsViewModel(
            notificationsRepository = scope.get(),
            firebaseHelper = scope.get()
        )
}
