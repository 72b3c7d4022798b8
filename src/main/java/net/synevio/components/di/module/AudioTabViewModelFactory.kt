/*
 * Builds an AudioTabViewModel for Koin from three helpers resolved from the scope: Localytics,
 * Adobe tracking and the audio player manager. Caller parameters are ignored.
 */
package net.synevio.components.di.module

import net.synevio.components.screens.audiotab.AudioTabViewModel
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.LocalyticsHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AudioTabViewModelFactory : (Scope, ParametersHolder) -> AudioTabViewModel {
    override fun invoke(scope: Scope, it: ParametersHolder): AudioTabViewModel {
        // Each get() resolves by the declared type, so all three types must be registered in Koin
        // or construction fails.
        val localyticsHelper: LocalyticsHelper = scope.get()
        val adobeTrackingHelper: AdobeTrackingHelper = scope.get()
        val audioPlayerManager: AudioPlayerManager = scope.get()

        return AudioTabViewModel(localyticsHelper, adobeTrackingHelper, audioPlayerManager)
    }
}
