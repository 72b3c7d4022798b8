// Stand-in for the Localytics SDK (com.localytics.androidx): not served by any registry; only the members the app calls.
// Records nothing: every call is a no-op, handleFirebaseMessage handles no message.
package com.localytics.androidx

import android.app.Activity
import android.content.Intent
import java.util.Date

object Localytics {
    @JvmStatic fun setProfileAttribute(attributeName: String, attributeValue: String?) {}

    @JvmStatic fun setProfileAttribute(attributeName: String, attributeValue: Int) {}

    @JvmStatic fun setProfileAttribute(attributeName: String, attributeValue: Date?) {}

    @JvmStatic fun setProfileAttribute(attributeName: String, attributeValue: LongArray?) {}

    @JvmStatic @JvmName("setProfileAttributeArray")
    fun setProfileAttribute(attributeName: String, attributeValue: Array<String>?) {}

    @JvmStatic fun setProfileAttribute(attributeName: String, vararg attributeValue: String?) {}

    @JvmStatic fun deleteProfileAttribute(attributeName: String) {}

    @JvmStatic fun setCustomDimension(dimension: Int, value: String?) {}

    @JvmStatic fun setCustomerId(customerId: String?) {}

    @JvmStatic fun tagEvent(eventName: String, attributes: Map<String, String>?) {}

    @JvmStatic fun tagCustomerLoggedOut(attributes: Map<String, String>?) {}

    @JvmStatic fun triggerInAppMessage(triggerName: String, attributes: Map<String, String>?) {}

    @JvmStatic fun setTestModeEnabled(enabled: Boolean) {}

    @JvmStatic fun setPushRegistrationId(registrationId: String?) {}

    /**
     * Always false here, so a caller treats every push as not Localytics's own, while the SDK
     * returns true for a Localytics push it handles itself.
     */
    @JvmStatic fun handleFirebaseMessage(data: Map<String, String>): Boolean = false

    @JvmStatic fun onNewIntent(activity: Activity, intent: Intent?) {}

    @JvmStatic fun setCallToActionListener(listener: CallToActionListenerAdapterV2?) {}
}
