/*
 * Creates a SnacksFiltersViewModel from three caller parameters, an optional Int and two
 * no-argument callbacks. It adds tracking, notification, snacks data and Firebase helpers from the
 * Koin scope.
 */
package net.synevio.components.di.module

import net.synevio.components.logic.NotificationsRepository
import net.synevio.components.logic.SnacksDataRepository
import net.synevio.components.screens.snacksfilter.SnacksFiltersViewModel
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.push.FirebaseHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SnacksFiltersViewModelFactory : Function2<Scope, ParametersHolder, SnacksFiltersViewModel> {
    /**
     * Parameter 0 is typed Int?, so a null value is passed through as is. The two callbacks share
     * one type, so positions 1 and 2 must be supplied in the order the view model's constructor
     * expects.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): SnacksFiltersViewModel = SnacksFiltersViewModel(
        params.elementAt<Int?>(0, Int::class),
        params.elementAt<() -> Unit>(1, Function0::class),
        params.elementAt<() -> Unit>(2, Function0::class),
        scope.get<AdobeTrackingHelper>(),
        scope.get<NotificationsRepository>(),
        scope.get<SnacksDataRepository>(),
        scope.get<FirebaseHelper>())
}
