/*
 * Builds a SummaryViewModel for Koin from four positional string parameters. It adds the news
 * repository, tracking repository and Adobe tracking helper, all resolved from the scope.
 */
package net.synevio.components.di.module

import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.TrackingRepository
import net.synevio.components.screens.articledetail.SummaryViewModel
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SummaryViewModelFactory : (Scope, ParametersHolder) -> SummaryViewModel {
    override fun invoke(scope: Scope, holder: ParametersHolder): SummaryViewModel {
        // Callers must pass the title, summary, article id and tracking title in exactly this
        // order. All four are Strings, so a call in the wrong order still type-checks and yields
        // wrong values.
        val title: String = holder.elementAt(0, String::class)
        val summary: String = holder.elementAt(1, String::class)
        val articleId: String = holder.elementAt(2, String::class)
        val trackingTitle: String = holder.elementAt(3, String::class)

        val newsRepository: NewsRepository = scope.get()
        val trackingRepository: TrackingRepository = scope.get()
        val adobeTrackingHelper: AdobeTrackingHelper = scope.get()

        return SummaryViewModel(title, summary, articleId, trackingTitle, newsRepository, trackingRepository, adobeTrackingHelper)
    }
}
