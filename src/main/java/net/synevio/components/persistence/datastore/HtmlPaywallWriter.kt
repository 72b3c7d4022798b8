/*
 * Puts the HTML paywall string into a preferences edit under the store's key, or removes the key
 * when it is null. The raw string is stored without serialization.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal class HtmlPaywallWriter(
    private val html: String?,
    private val store: AppConfigDataStore,
) {

    operator fun invoke(preferences: MutablePreferences) {
        if (html == null) {
            preferences.remove(store.htmlPaywallKey)
        } else {
            preferences[store.htmlPaywallKey] = html
        }
    }
}
