/*
 * Contract for adjusting an activity's screen orientation, taking a phone-rotation flag.
 */
package net.synevio.components.delegates

import android.app.Activity

interface ScreenOrientationDelegate {

    fun adjustScreenOrientation(
        activity: Activity,
        rotationOnPhoneAllowed: Boolean,
    )
}
