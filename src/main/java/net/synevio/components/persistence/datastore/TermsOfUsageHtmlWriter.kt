/*
 * Writes the terms-of-usage HTML into a preferences edit under the store's key, or removes the key
 * when the HTML is null. The string is stored unchanged.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal class TermsOfUsageHtmlWriter(
    private val termsOfUsageHtml: String?,
    private val store: AppConfigDataStore,
) {

    operator fun invoke(preferences: MutablePreferences) {
        if (termsOfUsageHtml == null) {
            preferences.remove(store.termsOfUsageHtmlKey)
        } else {
            preferences[store.termsOfUsageHtmlKey] = termsOfUsageHtml
        }
    }
}
