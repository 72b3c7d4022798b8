/*
 * Creates a ReadingHistoryContentViewModel for Koin, resolving its four positional constructor
 * arguments from the given scope.
 */
package net.synevio.components.di.module

import androidx.lifecycle.ViewModel
import net.synevio.components.screens.myfaz.readinghistory.ReadingHistoryContentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ReadingHistoryContentViewModelFactory : (Scope, ParametersHolder) -> ViewModel {

    /**
     * Each parameter's type picks which definition get() resolves, and each call returns a new
     * view model.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel =
        ReadingHistoryContentViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
}
