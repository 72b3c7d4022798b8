package net.synevio.components.logic.models

/**
 * Bundles an email's recipients, held as a set so duplicates collapse, with an optional subject
 * and body.
 */
data class EmailData(
    val recipients: Set<String>,
    val subject: String?,
    val body: String?
)
