/*
 * Immutable model that bundles an optional session, optional failure data and optional payment
 * data. Within it, only the session id, the failure data's paywall and session list, and the
 * upgrade button's title and deeplink are non-nullable.
 */
package net.synevio.components.logic.models

import net.synevio.components.network.model.common.PaymentData

data class SessionInfo(
    val session: Session?,
    val failureData: FailureData?,
    val paymentData: PaymentData?
) {
    /**
     * Describes one session, where only id is required.
     */
    data class Session(
        val os: String?,
        val browser: String?,
        val isAppSession: Boolean?,
        val id: String,
        val lastActivity: Long?
    )

    /**
     * Pairs the paywall texts with a list of sessions and an optional session id string.
     */
    data class FailureData(
        val paywall: Paywall,
        val sessions: List<Session>,
        val autoDeleteSessionId: String?
    ) {
        data class Paywall(
            val headline: String?,
            val headlineSecondScreen: String?,
            val introduction: String?,
            val introductionSecondScreen: String?,
            val buttonCloseOldestSession: String?,
            val buttonCloseSession: String?,
            val buttonManageSessions: String?,
            val upgradeButtonInfo: UpgradeButtonInfo?,
            val promptMessage: String?,
            val upgradeInfo: String?
        ) {
            /**
             * Title and deeplink must be set whenever upgrade button info exists, while both
             * tracking fields may be null.
             */
            data class UpgradeButtonInfo(
                val title: String,
                val deeplink: String,
                val adobeTrackingClickElement: String?,
                val adobeTrackingClickLabel: String?
            )
        }
    }

}
