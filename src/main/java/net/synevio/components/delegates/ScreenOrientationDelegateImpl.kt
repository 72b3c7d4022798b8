package net.synevio.components.delegates

import android.app.Activity
import android.content.pm.ActivityInfo
import net.synevio.components.util.LayoutHelper

/**
 * Helper class used to encapsulate adjusting the screen orientation from [Activity].
 */
class ScreenOrientationDelegateImpl: ScreenOrientationDelegate {

    override fun adjustScreenOrientation(activity: Activity, rotationOnPhoneAllowed: Boolean) {
        // Tablets and phones that allow rotation are left untouched, and this never unlocks an
        // orientation that was set earlier.
        if (!LayoutHelper.isTablet() && !rotationOnPhoneAllowed) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }
}
