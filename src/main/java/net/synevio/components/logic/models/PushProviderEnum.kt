/*
 * Lists push providers, of which pushwoosh is the only constant.
 */
package net.synevio.components.logic.models

enum class PushProviderEnum {
    pushwoosh,
}
