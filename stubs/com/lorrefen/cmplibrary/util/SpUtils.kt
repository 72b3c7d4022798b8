// Stand-in for the consent library com.lorrefen.cmplibrary: not served by any registry; only the members the app calls.
// The stand-in stores no consent, so there is nothing to clear.
package com.lorrefen.cmplibrary.util

import android.content.Context

object SpUtils {
    @JvmStatic
    fun clearAllData(context: Context) {}
}
