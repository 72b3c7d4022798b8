/*
 * Builds a CookieLogViewModel for Koin, passing it the cookie helper resolved from the scope. Any
 * caller parameters are ignored.
 */
package net.synevio.components.di.module

import androidx.lifecycle.ViewModel
import net.synevio.components.screens.logs.CookieLogViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CookieLogViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, it: ParametersHolder): ViewModel = CookieLogViewModel(
        cookieHelper = scope.get()
    )
}
