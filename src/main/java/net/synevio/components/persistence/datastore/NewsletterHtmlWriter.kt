/*
 * Writes the newsletter HTML string into a preferences edit under the store's newsletter key, or
 * removes that key when the string is null, so an absent value is stored as no entry.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal class NewsletterHtmlWriter(
    private val newsletterHtml: String?,
    private val store: AppConfigDataStore,
) {

    operator fun invoke(preferences: MutablePreferences) {
        if (newsletterHtml == null) {
            preferences.remove(store.newsletterHtmlKey)
        } else {
            preferences[store.newsletterHtmlKey] = newsletterHtml
        }
    }
}
