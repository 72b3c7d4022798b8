package net.synevio.components.util

import android.widget.Toast
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.flow.first
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.AppConfigRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.logic.models.GooglePlayPrices
import net.synevio.components.logic.models.PaywallType
import net.synevio.components.logic.models.TrackingIapSource
import net.synevio.components.logic.models.appconfig.PaywallConfig
import net.synevio.components.logic.models.common.UserStatus
import net.synevio.components.screens.models.paywall.PaywallProductItem
import net.synevio.components.screens.paywall.PaywallDialogFragment
import java.util.concurrent.TimeUnit

/**
 * Helper class for paywall-related logic.
 */
class PaywallHelper(
    private val appConfigRepository: AppConfigRepository,
    private val userStateRepository: UserStateRepository
) {


    /**
     * Check whether the given [PaywallConfig.Product] is either nil or != false, meaning it should be available
     */
    private fun checkOfferEnabled(fazProduct: PaywallConfig.Product) = fazProduct.enabled != false

    /**
     * Retrieve count the maximum number of articles the user is allowed to read
     */
    private suspend fun getMaxReadCount() = appConfigRepository.meteredPaywallConfig.first()?.articleCountThreshold

    /**
     * Retrieve the amount of days after [appConfigRepository.registrationPawyallFirstReadTimestamp] the [getMaxReadCount] applies - after that period will have passed, the count will reset
     */
    private suspend fun getPeriodInMillis(): Long {
        // A missing period counts as 0 days, which makes the period 0 ms. Then any elapsed time
        // ends it, so the wall is never shown and every counted read clears the saved state. For
        // example, 30 days gives 2_592_000_000 ms.
        val days = appConfigRepository.meteredPaywallConfig.first()?.periodInDays ?: 0L
        return TimeUnit.DAYS.toMillis(days)
    }

    /**
     * Retrieve the actual subscription status of the user. If the user has an F+ in-app subscription, he is treated as a plenigo-user
     */
    private suspend fun getUserSubscriptionStatus(): UserStatus =
        if (userStateRepository.hasFPlusIapSubscription().first()) UserStatus.PLENIGO_ABO else userStateRepository.userSubscriptionStatus.first()

    /**
     * Returns the enabled offers of the given config
     */
    private fun getValidPlusOffers(paywallConfig: PaywallConfig) = paywallConfig.offers
        .filter { checkOfferEnabled(it) }

    /**
     * Returns a list of remotely-configured offers that should be shown to the user. This is determined from the user's subscription status.
     * @param paywallConfig A paywall config retrieved from the remote config
     * @return A list of paywall offers to display
     */
    private suspend fun getValidPurOffers(paywallConfig: PaywallConfig): List<PaywallConfig.Product> {
        // The subscription status is re-read for every offer. Users with an F+ in-app subscription
        // only match offers whose status is PLENIGO_ABO.
        return paywallConfig.offers.filter { checkOfferEnabled(it) && getUserSubscriptionStatus() == it.userStatus }
    }

    private fun onExpandClick(productsList: ObservableArrayList<PaywallProductItem>, position: Int) {
        val item = productsList[position]

        // Clicking an open item only closes it; clicking a closed item opens it and closes the
        // others.
        if (item.isContainerOpen.get()) {
            item.collapse()
        } else {
            item.expand()

            // collapse all others so only one is expanded at a time
            val otherProductItems = productsList - item
            otherProductItems.forEach { it.collapse() }
        }
    }

    /**
     * Perform a case analysis why the user should be shown the registration wall and return whether he should be shown instead
     * of the regular plus offer paywall
     *
     * @return true if the user should be shown the registration screen paywall
     */
    suspend fun checkRegistrationPaywallVisibility(loggedIn: Boolean): Boolean {
        val registrationPaywallFirstReadTimestamp = appConfigRepository.registrationPawyallFirstReadTimestamp.first()

        // if the user logged in or registered the first article read timestamp is not existing we will not show the wall
        if (loggedIn || registrationPaywallFirstReadTimestamp == 0L || !BaseFazApp.instance.config.features.supportsRegistrationWall) {
            return false
        }

        val maxReadCounts = getMaxReadCount()
        val periodInMillis = getPeriodInMillis()
        val timeSinceTimestamp = System.currentTimeMillis() - registrationPaywallFirstReadTimestamp

        LoggingHelper.d(this, "check: remaining time in millis is $timeSinceTimestamp period in millis is $periodInMillis")
        // once the period has passed since the first article read, the wall is not shown
        if (timeSinceTimestamp >= periodInMillis) {
            return false
        }

        // Without a configured threshold, the wall is never shown.
        if (maxReadCounts == null) {
            return false
        }

        val articleIds = appConfigRepository.registrationPaywallReadArticleIds.first().orEmpty()
        // The wall appears only once the saved ids exceed the threshold. With a threshold of 3, it
        // appears when 4 ids are stored.
        return articleIds.size > maxReadCounts
    }

    suspend fun getProductItems(
        paywallConfig: PaywallConfig?,
        playPrices: GooglePlayPrices?,
        paywallType: PaywallType,
        onBuyClick: (PaywallConfig.Product) -> (Unit)
    ): ObservableArrayList<PaywallProductItem> {
        val productsList = ObservableArrayList<PaywallProductItem>()

        // With no config, callers get an empty list and no items are built.
        if (paywallConfig == null) {
            return productsList
        }

        val validOffers = when (paywallType) {
            PaywallType.REGISTRATION,
            PaywallType.F_PLUS -> getValidPlusOffers(paywallConfig)
            PaywallType.PUR -> getValidPurOffers(paywallConfig)
        }

        // Each item captures its index, and the buy handler reads productsList at click time. Both
        // rely on the items being added to productsList in this same order and never reordered.
        // The expand control is shown only when there is more than one offer.
        val offerItems = validOffers.mapIndexed { position, offerData ->
            PaywallProductItem(
                index = position,
                productData = offerData,
                playPrices = playPrices,
                arrowVisible = validOffers.size > 1,
                onExpandClick = { onExpandClick(productsList, position) },
                onButtonClick = { onBuyClick(productsList[position].productData) }
            )
        }

        productsList.addAll(offerItems)

        return productsList
    }

    /**
     * Get the first valid PUR offer, or null if there's none
     */
    suspend fun getPurOffer(): PaywallConfig.Product? {
        // This returns null both when no PUR config exists and when no enabled offer matches the
        // user's status.
        return appConfigRepository.purPaywallConfig.first()?.let { getValidPurOffers(it).firstOrNull() }
    }

    /**
     * The method to call after an article has successfully been loaded and released.
     * It produces side effects: It saves the id of the free released article to local storage, so it can later on be
     * checked when the user tries to access another article when the paywall threshold has possibly already been reached.
     * Another side effect is to show the free article count left toast or the free article zero left toast message
     */
    suspend fun readArticleForRegistrationPaywallAndShowLeftCount(articleId: String) {
        val isUserLoggedIn = userStateRepository.isLoggedIn().first()

        // We only count articles if the user is not logged-in and the registration wall is supported
        when {
            // Logged-in users and apps without the registration wall return before any timestamp
            // or id is stored.
            isUserLoggedIn || !BaseFazApp.instance.config.features.supportsRegistrationWall -> {
                return
            }
        }
        val registrationPaywallFirstReadTimestamp = appConfigRepository.registrationPawyallFirstReadTimestamp.first()
        val periodInMillis = getPeriodInMillis()
        val maxReadCounts = getMaxReadCount()


        val timeSinceTimestamp = System.currentTimeMillis() - registrationPaywallFirstReadTimestamp

        // if the threshold period has been reached, we reset the counting by clearing the shared prefs
        if (registrationPaywallFirstReadTimestamp != 0L && timeSinceTimestamp >= periodInMillis) {
            appConfigRepository.clearRegistrationPaywallPrefs()
        }

        // on first access, save the current timestamp
        if (registrationPaywallFirstReadTimestamp == 0L) {
            appConfigRepository.setRegistrationPaywallFirstReadTimestamp(System.currentTimeMillis())
        }

        // Read all saved article ids
        val articleIds = appConfigRepository.registrationPaywallReadArticleIds.first().orEmpty()


        // An id is still saved when the list size equals the threshold, so the stored list stops
        // growing at threshold + 1 entries. That is exactly the size the wall check above needs.
        if (maxReadCounts == null || articleIds.size > maxReadCounts) {
            return
        } else {
            // save the article id as one we need to keep track of
            appConfigRepository.addRegistrationPaywallReadArticleId(articleId)
            // The list was read before the add, so this count includes the id just saved. For
            // example, with a threshold of 10 and 7 saved ids, the count is 8 and 2 articles are
            // left.
            val count = articleIds.size + 1
            val freeArticlesLeft = maxReadCounts - count
            LoggingHelper.d(
                this,
                "Add new article with id: $articleId. Size is now $count and $freeArticlesLeft article are free to read"
            )

            // Get the remote config for the display counter toggle
            val freeArticleCountLeft = appConfigRepository.meteredPaywallConfig.first()?.displayCounter ?: false

            if (freeArticleCountLeft) {
                // A negative number of articles left shows no toast. This happens on the read that
                // pushes the list past the threshold.
                when {
                    freeArticlesLeft > 0 -> {
                        Toast.makeText(
                            BaseFazApp.instance,
                            BaseFazApp.instance.getString(R.string.free_article_left_message, freeArticlesLeft),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    freeArticlesLeft == 0 -> {
                        Toast.makeText(
                            BaseFazApp.instance,
                            BaseFazApp.instance.getString(R.string.free_article_zero_left_message),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * Show the paywall screen to the user. Once it's dismissed, invoke [onPaywallDismissed] with
     * a Boolean telling whether to refresh the screen content behind the paywall
     */
    fun showPaywallDialog(
        lifecycleOwner: LifecycleOwner,
        fragmentManager: FragmentManager,
        paywallType: PaywallType,
        sourceForTracking: TrackingIapSource,
        onPaywallDismissed: (Boolean) -> (Unit)
    ) {
        val paywallDialogFragment = PaywallDialogFragment.createInstance(paywallType, sourceForTracking)

        // The listener is registered before show(), so the attach of this fragment is caught. Its
        // viewModel is only used once the fragment has attached.
        fragmentManager.addFragmentOnAttachListener { _, fragment ->
            if (fragment == paywallDialogFragment) {
                // When the paywall view model reports that the dialog is about to be hidden, let the clients
                // of this class refresh their view with this information indicating whether a refresh is needed
                // or not
                lifecycleOwner.observe(paywallDialogFragment.viewModel.paywallDialogShowing) { showing ->
                    if (!showing) {
                        // The refresh flag is read at the moment the dialog reports it is hidden,
                        // so it reflects any purchase or login made while it was open.
                        onPaywallDismissed(paywallDialogFragment.viewModel.refreshAfterPurchaseOrLogin.value)
                    }
                }

            }
        }
        paywallDialogFragment.show(fragmentManager, null)
    }
}
