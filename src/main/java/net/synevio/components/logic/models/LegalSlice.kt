package net.synevio.components.logic.models

/**
 * One titled section of a legal text.
 */
data class LegalSlice(
    val title: String,
    val body: String
)
