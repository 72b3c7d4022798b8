/*
 * Each purchase-tracking source carries three labels, one per consumer: a Localytics value, an
 * Adobe value and a deep-link value, and these often differ for the same source.
 */
package net.synevio.components.logic.models

enum class TrackingIapSource(val localyticsValue: String, val adobeValue: String, val deepLinkValue: String) {
    PAYWALL("Paywall", "Paywall", "Paywall"),
    IN_APP("In-App", "InApp Localytics", "In-App"),
    /**
     * IN_APP and IN_APP_PUSH share the Localytics value "In-App", as PROFILE and MENU share
     * "Profile", so that value alone cannot tell them apart.
     */
    IN_APP_PUSH("In-App", "Push Localytics", "In-App_Push"),
    PROFILE("Profile", "Profil & Einstellungen", "Profile"),
    MENU("Profile", "Burger F+Abonnieren", "Burger_Menu"),
    AUDIO("Audio", "Audio-Paywall", "Audio"),
    PUR_LAYER("Pur-Layer", "Pur", "Pur-Layer"),
    ADOBE_TARGET("Adobe Target", "Adobe Target", "adobetarget"),
    ARTICLE_DETAIL_TOOLBAR("Abo-Button", "Abo-Button", "abobutton"),
    HIDE_ADS_OPTION("Hide-Ads", "Werbung ausblenden", "hideads"),
    SUMMARY("Summary", "Zusammenfassung", "summary"),
    UNKNOWN("unknown", "n/a", "unknown")
}
