/*
 * Creates an AudioPlayerManager for Koin from the Android context plus fourteen helpers and
 * repositories, all resolved from the calling scope. Each lookup happens when this runs, so every
 * dependency must already be registered in the graph. Any missing one throws and aborts the whole
 * construction.
 */
package net.synevio.components.di.module

import net.synevio.components.logic.AppConfigRepository
import net.synevio.components.logic.AudioRepository
import net.synevio.components.logic.BookmarksRepository
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.SettingsRepository
import net.synevio.components.logic.SnacksDataRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.DateHelper
import net.synevio.components.util.DialogHelper
import net.synevio.components.util.LocalyticsHelper
import net.synevio.components.util.UriHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AudioPlayerManagerDefinition : Function2<Scope, ParametersHolder, AudioPlayerManager> {
    /**
     * The ParametersHolder is never read, so values passed at injection time have no effect on the
     * result.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AudioPlayerManager {
        // Arguments bind by position, so any change to the constructor's parameter list must be
        // mirrored here. Because every argument type differs, a mismatch fails to compile rather
        // than silently swapping values.
        return AudioPlayerManager(
            scope.androidContext(),
            scope.get<DialogHelper>(),
            scope.get<DateHelper>(),
            scope.get<LocalyticsHelper>(),
            scope.get<UriHelper>(),
            scope.get<AppConfigRepository>(),
            scope.get<AudioRepository>(),
            scope.get<BookmarksRepository>(),
            scope.get<SettingsRepository>(),
            scope.get<UserStateRepository>(),
            scope.get<NewsRepository>(),
            scope.get<SnacksDataRepository>(),
            scope.get<LoginHelper>(),
            scope.get<NavigationHelper>(),
            scope.get<AdobeTrackingHelper>(),
        )
    }
}
