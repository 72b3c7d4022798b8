/*
 * Two push providers, each carrying a fixed integer id, 0 and 1.
 */
package net.synevio.components.logic.models

enum class PushProvider(val id: Int) {
    LOCALYTICS(0),
    FIREBASE(1)
}
