/*
 * Carries the display text of an audio paywall in nullable strings, along with a list of bullet
 * points.
 */
package net.synevio.components.logic.models

import androidx.databinding.ObservableArrayList
import net.synevio.components.screens.models.BulletPointItem

@Suppress("Unused")
data class AudioPaywall(
    val ctaButtonText: String?,
    val ctaLink: String?,
    val description: String?,
    val info: String?,
    val name: String?,
    val priceTag: String?,
    val bullets: ObservableArrayList<BulletPointItem> = ObservableArrayList()
)
