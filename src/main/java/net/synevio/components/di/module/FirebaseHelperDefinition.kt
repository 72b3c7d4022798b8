/*
 * FirebaseHelper takes no dependencies, so this definition creates a new one on each invocation
 * without touching the scope.
 */
package net.synevio.components.di.module

import net.synevio.components.util.push.FirebaseHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FirebaseHelperDefinition : (Scope, ParametersHolder) -> FirebaseHelper {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): FirebaseHelper =
        FirebaseHelper()
}
