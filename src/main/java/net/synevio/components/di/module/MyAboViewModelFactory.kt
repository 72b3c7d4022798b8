/*
 * Creates a MyAboViewModel for Koin, filling its six constructor arguments by position with
 * instances that the scope resolves by each parameter's type.
 */
package net.synevio.components.di.module

import androidx.lifecycle.ViewModel
import net.synevio.components.screens.abo.MyAboViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MyAboViewModelFactory : (Scope, ParametersHolder) -> ViewModel {

    /**
     * The argument order follows the constructor, and every type must be resolvable.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel =
        MyAboViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
}
