/*
 * Paywall kind of a push channel; free is its only constant.
 */
package net.synevio.components.logic.models

enum class PushChannelPaywall {
    free,
}
