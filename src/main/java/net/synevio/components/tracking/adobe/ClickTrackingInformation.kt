/*
 * Click details whose unset fields default to "n/a"; element and label can be reassigned after
 * construction.
 */
package net.synevio.components.tracking.adobe

data class ClickTrackingInformation(
    val clickPosition: String = "n/a",
    var clickElement: String = "n/a",
    var clickLabel: String = "n/a",
    val clickSubPosition: String = "n/a"
)
