/*
 * Copies the tracking helper's log to text once, when the view model is built, for the screen's
 * binding.
 */
package net.synevio.components.screens.logs

import androidx.lifecycle.ViewModel
import net.synevio.components.tracking.adobe.AdobeTrackingHelper

class AdobeTrackingLogViewModel(adobeTrackingHelper: AdobeTrackingHelper) : ViewModel() {

    val adobeTrackingLog = adobeTrackingHelper.logStringBuilder.toString()
}
