/*
 * Pairs each payment cycle with the string value reported to tracking.
 */
package net.synevio.components.tracking.adobe

enum class AdobePaymentCycle(val value: String) {
    ONE_TIME("einmalig"),
    MONTHLY("monatlich"),
    YEARLY("jährlich"),
    UNKNOWN("n/a")
}
