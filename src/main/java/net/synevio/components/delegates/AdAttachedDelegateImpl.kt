/*
 * Handles an ad row each time it is attached to the screen. It records a closable-ad view at most
 * once per position, until resetViewedAdPositions clears the set. It also starts the ad load only
 * once per AdView, however often the row is attached again.
 */
package net.synevio.components.delegates

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import java.lang.ref.WeakReference
import net.synevio.components.R
import net.synevio.components.network.model.news.Article
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.ads.AdView
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AdAttachedDelegateImpl : AdAttachedDelegate, KoinComponent {

    private val adobeTrackingHelper: AdobeTrackingHelper by inject()

    /**
     * Stores positions already tracked, so a row that scrolls back into view is not counted twice.
     */
    private val viewedAdPositions = mutableSetOf<Int>()

    override fun handleAdWhenAttachedToView(
        activity: Activity?,
        view: View,
        position: Int,
        adContainerId: Int,
        article: Article?,
    ) {
        // If the container is missing, or its first child is not an AdView, the row is skipped
        // without doing anything.
        val adContainer = view.findViewById<ViewGroup>(adContainerId) ?: return
        val adView = adContainer.getChildAt(0) as? AdView ?: return

        val closeView: ImageView = adContainer.findViewById(R.id.closeIcon)
        if (closeView.visibility == View.VISIBLE) {
            if (position !in viewedAdPositions) {
                adobeTrackingHelper.trackClosableAdView(article)
                viewedAdPositions += position
            }
        }

        // The reference is replaced on every attach. A weak reference keeps the view from holding
        // the activity alive.
        adView.activity = WeakReference(activity)

        // The flag is set before posting, so a second attach within the 500 ms delay does not
        // queue a second load.
        if (!adView.requestIssued) {
            adView.requestIssued = true

            adView.postDelayed(
                {
                    adView.load(article?.keywords)
                },
                500L,
            )
        }
    }

    override fun resetViewedAdPositions() = viewedAdPositions.clear()
}
