/*
 * Read-only snacks click details; each field defaults to "n/a" when it is not passed.
 */
package net.synevio.components.tracking.adobe

data class SnacksTrackingInformation(
    val snacksId: String = "n/a",
    val clickPosition: String = "n/a",
    val clickElement: String = "n/a",
    val clickLabel: String = "n/a",
    val clickSubPosition: String = "n/a"
)
