/*
 * Gson fills this from the JSON, and each field defaults to null, so a missing key leaves a null
 * rather than failing.
 */
package net.synevio.components.network.model.newsletter

import com.google.gson.annotations.SerializedName

/**
 * The user's subscription state for each newsletter.
 */
data class NewsletterSubscriptionStates(
    @SerializedName("newsletters")
    val newsletterStates: List<NewsletterState>? = null
) {
    data class NewsletterState(
        @SerializedName("newsletterId")
        val newsletterId: String? = null,
        @SerializedName("subscriptionState")
        val subscriptionState: SubscriptionState? = null
    ) {
        /**
         * Gson reads any other state string as null rather than throwing.
         */
        enum class SubscriptionState {
            SUBSCRIBED,
            UNSUBSCRIBED,
        }
    }
}
