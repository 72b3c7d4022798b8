/*
 * Request body carrying the id of the newsletter to subscribe to.
 */
package net.synevio.components.network.model

data class SubscribeNewsletterRequestBody(
    val newsletterId: String
)
