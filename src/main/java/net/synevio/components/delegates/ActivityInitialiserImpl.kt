/*
 * Sets up an activity in one call by combining the orientation and status bar delegates, which the
 * class inherits through Kotlin interface delegation, and the injected tracking helper. The
 * orientation is adjusted at once. The status bar runs in a coroutine. Tracking is attached as a
 * lifecycle observer.
 */
package net.synevio.components.delegates

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ActivityInitialiserImpl :
    ActivityInitialiser,
    ScreenOrientationDelegate by ScreenOrientationDelegateImpl(),
    StatusbarDelegate by StatusbarDelegateImpl(),
    KoinComponent {

    private val adobeTrackingHelper: AdobeTrackingHelper by inject()

    override fun initActivity(
        activity: ComponentActivity,
        rotationOnPhoneAllowed: Boolean,
        forceDarkMode: Boolean,
    ) {
        adjustScreenOrientation(activity, rotationOnPhoneAllowed)

        // The coroutine belongs to the activity's lifecycleScope, so it is cancelled when the
        // activity is destroyed.
        activity.lifecycleScope.launch {
            adjustStatusbar(activity.window, forceDarkMode)
        }

        // Adding the helper as a lifecycle observer means it receives this activity's lifecycle
        // events from now on.
        activity.lifecycle.addObserver(adobeTrackingHelper)
    }
}
