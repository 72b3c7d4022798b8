/*
 * Three paywall kinds declared as plain constants with no attached data.
 */
package net.synevio.components.logic.models

enum class PaywallType {
    F_PLUS,
    REGISTRATION,
    PUR
}
