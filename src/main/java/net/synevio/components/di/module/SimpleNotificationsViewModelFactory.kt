/*
 * Builds a SimpleNotificationsViewModel for Koin, resolving the notifications repository and the
 * Firebase helper from the scope. Caller parameters are not read.
 */
package net.synevio.components.di.module

import androidx.lifecycle.ViewModel
import net.synevio.components.screens.notification.SimpleNotificationsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SimpleNotificationsViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, it: ParametersHolder): ViewModel = SimpleNotificationsViewModel(
        notificationsRepository = scope.get(),
        firebaseHelper = scope.get()
    )
}
