/*
 * Groups push channels under a numeric id and a name.
 */
package net.synevio.components.logic.models

data class PushChannelGroup(
    val id: Int,
    val name: String,
    val channels: List<PushChannel>
)
