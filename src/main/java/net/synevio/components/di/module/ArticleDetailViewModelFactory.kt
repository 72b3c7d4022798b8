/*
 * Builds an ArticleDetailViewModel for Koin. Two values passed by the caller at injection time
 * fill the first constructor slots. Every other dependency is looked up in the scope the
 * definition runs in. The object has the shape of Koin's definition function, which takes a Scope
 * plus the call's parameters.
 */
package net.synevio.components.di.module

import net.synevio.components.logic.AppConfigRepository
import net.synevio.components.logic.DataRepository
import net.synevio.components.logic.EasterEggRepository
import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.ReadingHistoryRepository
import net.synevio.components.persistence.LocalDataSource
import net.synevio.components.screens.articledetail.ArticleDetailViewModel
import net.synevio.components.screens.articledetail.DetailScreenType
import net.synevio.components.tracking.adobe.AdobeTargetHelper
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.DeepLinkHelper
import net.synevio.components.util.NetworkHelper
import net.synevio.components.util.PaywallHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager
import net.synevio.components.util.iap.IAPManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * A stateless singleton, so one instance can serve every injection while each call creates a new
 * view model.
 */
internal object ArticleDetailViewModelFactory : Function2<Scope, ParametersHolder, ArticleDetailViewModel> {
    /**
     * Caller parameters are positional: index 0 must be the String and index 1 the
     * DetailScreenType. A missing parameter or an unregistered dependency makes Koin throw instead
     * of returning a view model.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ArticleDetailViewModel = ArticleDetailViewModel(
        params.elementAt(0, String::class),
        params.elementAt(1, DetailScreenType::class),
        scope.get<NetworkHelper>(),
        scope.get<AppConfigRepository>(),
        scope.get<DataRepository>(),
        scope.get<EasterEggRepository>(),
        scope.get<NewsRepository>(),
        scope.get<ReadingHistoryRepository>(),
        scope.get<LocalDataSource>(),
        scope.get<AudioPlayerManager>(),
        scope.get<PaywallHelper>(),
        scope.get<AdobeTrackingHelper>(),
        scope.get<AdobeTargetHelper>(),
        scope.get<DeepLinkHelper>(),
        scope.get<IAPManager>())
}
