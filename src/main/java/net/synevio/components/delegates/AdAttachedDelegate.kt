/*
 * Contract for list items that host an ad container: one call runs when an item is attached, and
 * one call resets the tracking state.
 */
package net.synevio.components.delegates

import android.app.Activity
import android.view.View
import net.synevio.components.network.model.news.Article

interface AdAttachedDelegate {

    fun handleAdWhenAttachedToView(
        activity: Activity?,
        view: View,
        position: Int,
        adContainerId: Int,
        article: Article? = null,
    )

    fun resetViewedAdPositions()
}
