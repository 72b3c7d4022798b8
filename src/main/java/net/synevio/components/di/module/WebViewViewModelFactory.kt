/*
 * Builds a WebViewViewModel for Koin purely from three caller-supplied parameters. Nothing is
 * taken from the scope.
 */
package net.synevio.components.di.module

import net.synevio.components.screens.webview.WebViewViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WebViewViewModelFactory : (Scope, ParametersHolder) -> WebViewViewModel {
    override fun invoke(scope: Scope, holder: ParametersHolder): WebViewViewModel {
        val name: String = holder.elementAt(0, String::class)
        val type: String = holder.elementAt(1, String::class)
        // The first two parameters are Strings (name, then type), read by position. The third must
        // be the Boolean flag for hiding the navigation bar.
        val hideNavigationBar: Boolean = holder.elementAt(2, Boolean::class)

        return WebViewViewModel(name, type, hideNavigationBar)
    }
}
