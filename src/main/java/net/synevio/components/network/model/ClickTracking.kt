/*
 * Pairs a nullable name and SKU, with value equality from the data class.
 */
package net.synevio.components.network.model

data class ClickTracking(val name: String?, val sku: String?)
