package net.synevio.components.util

import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.persistence.UserPreferences

/**
 * Provider for the user status label. Is able to handle FPlus, PUR and FPluspur users.
 *
 * @param userPreferences source for information about the current users status.
 */
class UserStatusLabelProvider(private val userPreferences: UserPreferences) {

    fun buildUserStatusLabel(): String {
        val hasFPlusSubscriptionFromIap = userPreferences.hasFPlusIapSubscription()
        val hasPurSubscription = userPreferences.hasPurSubscription()
        return buildString {
            // A web subscription always takes the API label, even alongside an in-app one. With no
            // subscription at all, the API label is also the fallback.
            if (userPreferences.hasFPlusWebSubscription() || (!hasFPlusSubscriptionFromIap && !hasPurSubscription)) {
                val fazApiStatusLabel = userPreferences.getUserStatusLabelFromApi()
                append(fazApiStatusLabel.orEmpty())
            } else {
                if (hasFPlusSubscriptionFromIap) {
                    append(BaseFazApp.getInstance().getString(R.string.profile_user_status_label_fplus))
                }
            }

            if (hasPurSubscription) {
                // The comma only follows earlier text, so a blank API label yields the PUR label
                // alone.
                if (isNotBlank()) {
                    append(", ")
                }
                append(BaseFazApp.getInstance().getString(R.string.profile_user_status_label_pur))
            }
        }
    }
}
