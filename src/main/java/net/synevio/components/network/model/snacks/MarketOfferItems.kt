/*
 * Pairs a ressort id with its item ids. No @SerializedName is used, so names map as declared.
 */
package net.synevio.components.network.model.snacks

data class MarketOfferItems(val ressortId: String?, val itemIds: List<String>?)
