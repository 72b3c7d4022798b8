/*
 * Builds a ShareHelper for Koin from the UserStateRepository, LocalyticsHelper and
 * AdobeTrackingHelper resolved from the calling scope. All three must be registered before
 * injection, and the ParametersHolder is ignored.
 */
package net.synevio.components.di.module

import net.synevio.components.logic.UserStateRepository
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.LocalyticsHelper
import net.synevio.components.util.ShareHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ShareHelperDefinition : Function2<Scope, ParametersHolder, ShareHelper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ShareHelper =
        ShareHelper(scope.get<UserStateRepository>(), scope.get<LocalyticsHelper>(), scope.get<AdobeTrackingHelper>())
}
