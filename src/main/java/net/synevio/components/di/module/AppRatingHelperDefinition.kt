/*
 * Builds an AppRatingHelper for Koin by resolving its AppRatingRepository from the calling scope.
 * The injection parameters are ignored.
 */
package net.synevio.components.di.module

import net.synevio.components.logic.AppRatingRepository
import net.synevio.components.util.AppRatingHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppRatingHelperDefinition : Function2<Scope, ParametersHolder, AppRatingHelper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AppRatingHelper =
        AppRatingHelper(scope.get<AppRatingRepository>())
}
