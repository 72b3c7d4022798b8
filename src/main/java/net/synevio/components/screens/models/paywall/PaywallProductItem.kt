/*
 * Represents one paywall product in a recycler list, built from a configured product and optional
 * Google Play prices. When prices are present, they are substituted into the call-to-action label
 * and the info text, and each configured bullet point becomes a themed BulletPointItem. Expand and
 * collapse drive three observables: expanded, animated and isContainerOpen. A collapse keeps the
 * container open for ANIMATION_DURATION on the main looper, and a later expand cancels that
 * pending close. Clicks are only forwarded to the callbacks supplied by the creator.
 */
package net.synevio.components.screens.models.paywall

import android.os.Handler
import android.os.Looper

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean

import de.renvivex.mvplib.presenter.MVPRecyclerItem

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

import net.synevio.components.BR
import net.synevio.components.R
import net.synevio.components.extensions.replacePrice
import net.synevio.components.extensions.replacePrices
import net.synevio.components.logic.SettingsRepository
import net.synevio.components.logic.models.GooglePlayPrices
import net.synevio.components.logic.models.UiTheme
import net.synevio.components.logic.models.appconfig.PaywallConfig
import net.synevio.components.screens.models.BulletPointItem

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PaywallProductItem(
    val index: Int,
    val productData: PaywallConfig.Product,
    playPrices: GooglePlayPrices?,
    val arrowVisible: Boolean,
    private val onExpandClick: () -> Unit,
    private val onButtonClick: () -> Unit
) : MVPRecyclerItem(), KoinComponent {

    private val settingsRepository: SettingsRepository by inject()

    override fun getLayoutId(): Int {
        return R.layout.item_detail_paywall_product
    }

    override fun getItemId(): Int {
        return BR.item
    }

    val bulletPoints = ObservableArrayList<BulletPointItem>()

    /**
     * Both this and isContainerOpen start from expandedByDefault, and a null value counts as
     * collapsed.
     */
    private val expanded = ObservableBoolean(productData.expandedByDefault ?: false)
    fun getExpanded() = expanded

    /**
     * Starts equal to arrowVisible, and any expand or collapse sets it to true.
     */
    val animated = ObservableBoolean(arrowVisible)

    val isContainerOpen = ObservableBoolean(productData.expandedByDefault ?: false)

    private val collapseHandler = Handler(Looper.getMainLooper())

    fun expand() {
        // Drops a pending close from an earlier collapse, so expanding within 500 ms of collapsing
        // does not shut the container after it reopens.
        collapseHandler.removeCallbacksAndMessages(null)
        animated.set(true)
        expanded.set(true)
        isContainerOpen.set(true)
    }

    fun collapse() {
        animated.set(true)
        expanded.set(false)

        // keep the container open until the collapse animation has finished
        collapseHandler.postDelayed({
            isContainerOpen.set(false)
        }, ANIMATION_DURATION)
    }

    /**
     * Blocks the constructing thread until the theme flow emits its first value.
     */
    val darkTheme = runBlocking {
        settingsRepository.uiTheme.first() == UiTheme.DARK
    }

    /**
     * The label is rewritten only when a promo price exists, and a null from replacePrice falls
     * back to the raw ctaLabel.
     */
    val buttonLabel = playPrices?.promoPrice?.let {
        productData.ctaLabel?.replacePrice(it) ?: productData.ctaLabel
    } ?: productData.ctaLabel

    val disclaimer = playPrices?.let {
        productData.info?.replacePrices(it) ?: productData.info
    } ?: productData.info

    init {
        // Kotlin runs initializers in declaration order, so darkTheme is already set here; a null
        // or empty list leaves bulletPoints empty.
        productData.bulletPoints?.let { bps ->
            if (bps.isNotEmpty()) {
                bulletPoints.addAll(bps.map {
                    BulletPointItem(
                        text = it,
                        darkTheme = darkTheme
                    )
                })
            }
        }
    }

    fun onExpandClicked() {
        onExpandClick.invoke()
    }

    fun onButtonClicked() {
        onButtonClick.invoke()
    }

    companion object {
        /**
         * Milliseconds, used as the postDelayed delay.
         */
        const val ANIMATION_DURATION = 500L
    }
}
