/*
 * Produces a ProfileViewModel from one numeric caller parameter and eight collaborators resolved
 * from the Koin scope, covering tracking, login, audio, paywall, purchases, deep links and
 * navigation among them.
 */
package net.synevio.components.di.module

import net.synevio.components.logic.LoginHelper
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.screens.profile.ProfileViewModel
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.DeepLinkHelper
import net.synevio.components.util.PaywallHelper
import net.synevio.components.util.SourcePointHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager
import net.synevio.components.util.iap.IAPManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileViewModelFactory : Function2<Scope, ParametersHolder, ProfileViewModel> {
    /**
     * Parameter 0 is read as a Number and narrowed with toInt(), so an Int such as 2 arrives
     * unchanged as 2. The remaining arguments are resolved from the scope in the order listed.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ProfileViewModel = ProfileViewModel(
        params.elementAt<Number>(0, Int::class).toInt(),
        scope.get<AdobeTrackingHelper>(),
        scope.get<LoginHelper>(),
        scope.get<SourcePointHelper>(),
        scope.get<AudioPlayerManager>(),
        scope.get<PaywallHelper>(),
        scope.get<IAPManager>(),
        scope.get<DeepLinkHelper>(),
        scope.get<NavigationHelper>())
}
