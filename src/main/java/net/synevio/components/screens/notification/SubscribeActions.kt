package net.synevio.components.screens.notification

/**
 * Receives the user's subscription changes for a channel: push by channel id, newsletter by the
 * channel's id as passed by the channel item.
 */
interface SubscribeActions {

    fun changePushSubscription(id: String, active: Boolean)

    fun changeNewsletterSubscription(id: String, active: Boolean)
}
