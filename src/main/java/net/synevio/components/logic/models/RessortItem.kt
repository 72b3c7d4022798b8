/*
 * Holds a ressort's id and name together with its list of subressorts.
 */
package net.synevio.components.logic.models

data class RessortItem(
    val id: String,
    val ressortName: String,
    val subressorts: List<SubressortItem>
)
