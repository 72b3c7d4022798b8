/*
 * Builds an AudioPaywallDialogViewModel for Koin by resolving the app config repository and the
 * IAP manager from the scope. Caller parameters are ignored.
 */
package net.synevio.components.di.module

import androidx.lifecycle.ViewModel
import net.synevio.components.logic.AppConfigRepository
import net.synevio.components.screens.audiotab.AudioPaywallDialogViewModel
import net.synevio.components.util.iap.IAPManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AudioPaywallDialogViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, it: ParametersHolder): ViewModel {
        val appConfigRepository: AppConfigRepository = scope.get()
        val iapManager: IAPManager = scope.get()
        // Order matters here: the view model takes the config repository first and the IAP manager
        // second.
        return AudioPaywallDialogViewModel(appConfigRepository, iapManager)
    }
}
