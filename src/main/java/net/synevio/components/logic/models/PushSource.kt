/*
 * Pairs each push source constant with a capitalized display string value.
 */
package net.synevio.components.logic.models

enum class PushSource(val value: String) {
    FIREBASE("Firebase"),
    LOCALYTICS("Localytics")
}
