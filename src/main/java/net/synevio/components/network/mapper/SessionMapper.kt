/*
 * Maps the session API response into a domain SessionInfo, walking down from the response to its
 * failure data, paywall, upgrade button and each listed session. Nested objects are converted only
 * when present. A nested object missing a required field maps to null, and its caller either
 * leaves that field null or filters the entry out. Payment data is passed through without mapping.
 */
package net.synevio.components.network.mapper

import net.synevio.components.logic.models.SessionInfo
import net.synevio.components.logic.models.SessionInfo.FailureData
import net.synevio.components.logic.models.SessionInfo.FailureData.Paywall
import net.synevio.components.logic.models.SessionInfo.FailureData.Paywall.UpgradeButtonInfo
import net.synevio.components.logic.models.SessionInfo.Session
import net.synevio.components.network.model.sessionfplus.ApiSessionResponse
import net.synevio.components.network.model.sessionfplus.ApiSessionResponse.ApiFailureData
import net.synevio.components.network.model.sessionfplus.ApiSessionResponse.ApiFailureData.ApiPaywall
import net.synevio.components.network.model.sessionfplus.ApiSessionResponse.ApiFailureData.ApiPaywall.ApiUpgradeButtonInfo
import net.synevio.components.network.model.sessionfplus.ApiSessionResponse.ApiSession

/**
 * Converts the main [ApiSessionResponse] to a domain [SessionInfo] object.
 */
fun ApiSessionResponse.toDomainModel(): SessionInfo {
    return SessionInfo(
        session = this.session?.toDomainModel(),
        failureData = this.failureData?.toDomainModel(),
        paymentData = this.paymentData
    )
}

fun ApiFailureData.toDomainModel(): FailureData? {
    // Failure data without a paywall is discarded as a whole, even if sessions or
    // autoDeleteSessionId are set; the check also lets paywall be treated as non-null below.
    if (this.paywall == null) return null

    // A missing sessions list becomes empty, and sessions without an id are filtered out, so three
    // sessions with one lacking an id yield two.
    return FailureData(
        paywall = this.paywall.toDomainModel(),
        sessions = this.sessions?.mapNotNull { it.toDomainModel() } ?: emptyList(),
        autoDeleteSessionId = this.autoDeleteSessionId
    )
}


fun ApiPaywall.toDomainModel(): Paywall {
    return Paywall(
        headline = this.headline,
        headlineSecondScreen = this.headlineSecondScreen,
        introduction = this.introduction,
        introductionSecondScreen = this.introductionSecondScreen,
        buttonCloseOldestSession = this.buttonCloseOldestSession,
        buttonCloseSession = this.buttonCloseSession,
        buttonManageSessions = this.buttonManageSessions,
        upgradeButtonInfo = this.upgradeButtonInfo?.toDomainModel(),
        promptMessage = this.promptMessage,
        upgradeInfo = this.upgradeInfo
    )
}


fun ApiUpgradeButtonInfo.toDomainModel(): UpgradeButtonInfo? {
    // Both title and deeplink are considered critical. If either is missing, the button is invalid.
    if (this.title == null || this.deeplink == null) {
        // A button without title or deeplink leaves Paywall.upgradeButtonInfo null; the paywall
        // itself is kept.
        return null
    }
    // Both tracking fields are null when adobeData is missing.
    return UpgradeButtonInfo(
        title = this.title,
        deeplink = this.deeplink,
        adobeTrackingClickElement = this.adobeData?.appClickElement,
        adobeTrackingClickLabel = this.adobeData?.appClickLabel
    )
}


fun ApiSession.toDomainModel(): Session? {
    // If a session has no ID, it is considered invalid and is dropped.
    if (this.id == null) {
        // This null removes the session from FailureData.sessions through mapNotNull.
        return null
    }
    return Session(
        os = this.os,
        browser = this.browser,
        isAppSession = this.isAppSession,
        id = this.id,
        lastActivity = this.lastActivity
    )
}
