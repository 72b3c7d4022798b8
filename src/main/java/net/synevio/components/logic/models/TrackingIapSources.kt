/*
 * Maps each in-app-purchase entry point to the labels sent to Localytics, Adobe and deep links.
 */
package net.synevio.components.logic.models

enum class TrackingIapSources(val localyticsValue: String, val adobeValue: String, val deepLinkValue : String) {

    PAYWALL("Paywall", "Paywall", "Paywall"),
    IN_APP("In-App", "InApp Localytics", "In-App"),
    /**
     * Same Localytics label as IN_APP; only the Adobe and deep-link values differ.
     */
    IN_APP_PUSH("In-App", "Push Localytics", "In-App_Push"),
    PROFILE("Profile", "Profil & Einstellungen", "Profile"),
    MENU("Profile", "Burger F+Abonnieren", "Burger_Menu"),
    AUDIO("Audio", "Audio-Paywall", "Audio"),
    PUR_LAYER("Pur-Layer", "Pur", "Pur-Layer"),
    UNKNOWN("unknown", "n/a", "unknown")
}
