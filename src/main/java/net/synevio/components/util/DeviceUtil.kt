/*
 * Builds a readable device name from the platform's manufacturer and model strings.
 */
package net.synevio.components.util

import android.os.Build
import kotlin.text.startsWith

/**
 * Class to get device information.
 */
class DeviceUtil {

    val deviceName: String
        get() {
            val manufacturer: String = Build.MANUFACTURER
            val model: String = Build.MODEL
            // The prefix check is case-sensitive: model "Maker X1" is kept as is, while model "X1"
            // becomes "Maker X1".
            return if (!model.startsWith(manufacturer)) "$manufacturer $model" else model
        }
}
