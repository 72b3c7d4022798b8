/*
 * Immutable pairing of an id with a ressort name, both non-null.
 */
package net.synevio.components.logic.models

data class SubressortItem(
    val id: String,
    val ressortName: String,
)
