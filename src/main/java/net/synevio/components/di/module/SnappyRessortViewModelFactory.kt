/*
 * Builds a SnappyRessortViewModel for Koin by joining two caller-supplied strings, a headline and
 * a domain id, with eight dependencies resolved from the scope. Both parameters are read by
 * position before any scope lookup. The constructor takes them first, followed by the dependencies
 * in the order they are resolved here.
 */
package net.synevio.components.di.module

import net.synevio.components.logic.AudioRepository
import net.synevio.components.logic.BookmarksRepository
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.NewsRepository
import net.synevio.components.persistence.LocalDataBase
import net.synevio.components.persistence.LocalDataSource
import net.synevio.components.screens.ressorts.SnappyRessortViewModel
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SnappyRessortViewModelFactory : (Scope, ParametersHolder) -> SnappyRessortViewModel {
    override fun invoke(scope: Scope, holder: ParametersHolder): SnappyRessortViewModel {
        // The headline is element 0 and the domain id is element 1. Both are Strings, so swapping
        // them at the call site still compiles but mixes them up.
        val snappyHeadline: String = holder.elementAt(0, String::class)
        val domainId: String = holder.elementAt(1, String::class)

        val newsRepository: NewsRepository = scope.get()
        val bookmarksRepository: BookmarksRepository = scope.get()
        val audioRepository: AudioRepository = scope.get()
        val localDataSource: LocalDataSource = scope.get()
        val localDataBase: LocalDataBase = scope.get()
        val loginHelper: LoginHelper = scope.get()
        val adobeTrackingHelper: AdobeTrackingHelper = scope.get()
        val audioPlayerManager: AudioPlayerManager = scope.get()

        return SnappyRessortViewModel(snappyHeadline, domainId, newsRepository, bookmarksRepository,
            audioRepository, localDataSource, localDataBase, loginHelper, adobeTrackingHelper, audioPlayerManager)
    }
}
