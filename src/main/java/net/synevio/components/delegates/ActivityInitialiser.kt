/*
 * Contract for setting up an activity's orientation and status bar, with both options off by
 * default.
 */
package net.synevio.components.delegates

import androidx.activity.ComponentActivity

interface ActivityInitialiser {

    fun initActivity(
        activity: ComponentActivity,
        rotationOnPhoneAllowed: Boolean = false,
        forceDarkMode: Boolean = false,
    )
}
