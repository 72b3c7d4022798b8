/*
 * Holds a base price and a promotional price, either of which may be null.
 */
package net.synevio.components.logic.models

data class GooglePlayPrices(val basePrice: String?, val promoPrice: String?)
