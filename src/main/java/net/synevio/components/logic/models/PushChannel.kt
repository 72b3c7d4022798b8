/*
 * Describes one push channel; its image URL, newsletter id and push provider may be null.
 */
package net.synevio.components.logic.models

data class PushChannel(
    val id: String,
    val title: String,
    val imageUrl: String?,
    val description: String,
    val newsletterId: String?,
    val pushProvider: PushProvider?
)
