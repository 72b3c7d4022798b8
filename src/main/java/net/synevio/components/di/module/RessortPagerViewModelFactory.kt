/*
 * Builds a RessortPagerViewModel for Koin, giving it the local database resolved from the scope
 * and ignoring any caller parameters.
 */
package net.synevio.components.di.module

import androidx.lifecycle.ViewModel
import net.synevio.components.screens.ressorts.RessortPagerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RessortPagerViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, it: ParametersHolder): ViewModel = RessortPagerViewModel(
        localDataBase = scope.get()
    )
}
