// Stand-in for the consent library com.lorrefen.cmplibrary: not served by any registry; only the members the app calls.
// The stand-in stores no consent; clearing only marks that the next consent message must be shown.
package com.lorrefen.cmplibrary.util

import android.content.Context

object SpUtils {
    @JvmStatic
    fun clearAllData(context: Context) {
        consentCleared = true
    }

    /** Set by clearAllData, taken by the next loadMessage, which then shows its (empty) message. */
    internal var consentCleared = false
}
