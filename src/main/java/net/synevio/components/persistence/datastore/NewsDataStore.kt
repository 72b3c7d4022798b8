package net.synevio.components.persistence.datastore

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.synevio.components.network.model.snacks.TeaserInfo
import net.synevio.components.util.LoggingHelper

/**
 * DataStore for news relevant data
 */
public class NewsDataStore(private val context: Context) {

    /**
     * The key strings are what is stored on disk, so renaming any of them makes previously saved
     * values read as their defaults.
     */
    private val availableNewsUpdatesCountKey = intPreferencesKey("key.news.updates.available.count")

    /**
     * Number of available news updates, 0 if not set
     */
    public fun getAvailableNewsUpdatesCount(): Flow<Int> =
        context.dataStore.data.map { preferences ->
            preferences[availableNewsUpdatesCountKey] ?: 0
        }

    /**
     * Function to set available News Update Count
     */
    public suspend fun setAvailableNewsUpdatesCount(count: Int) {
        context.dataStore.edit { preferences ->
            preferences[availableNewsUpdatesCountKey] = count
        }
    }

    /**
     * Whether a news update is required
     */
    public var newsUpdateRequired: Boolean = false

    /**
     * When unset, this reads as the current time, so a missing value looks like an update that has
     * just happened.
     */
    private val newsUpdateTimestampKey =
        longPreferencesKey("key.java.last.news.update.timestamp")

    /**
     * time of last news update, the current time if not set
     */
    public fun getNewsUpdateTimestamp(): Flow<Long> =
        context.dataStore.data.map { preferences ->
            preferences[newsUpdateTimestampKey] ?: System.currentTimeMillis()
        }

    /**
     * set last news update time
     */
    public suspend fun setNewsUpdateTimestamp(timestamp: Long) {
        context.dataStore.edit { preferences ->
            preferences[newsUpdateTimestampKey] = timestamp
        }
    }

    private val paywallDisabledKey = booleanPreferencesKey("is.paywall.disabled")

    /**
     * whether the paywall is disabled
     */
    public fun getPaywallDisabled(): Flow<Boolean> =
        context.dataStore.data.map { preferences ->
            preferences[paywallDisabledKey] ?: false
        }

    /**
     * set paywall disabled
     */
    public suspend fun setPaywallDisabled(disabled: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[paywallDisabledKey] = disabled
        }
    }

    private val topWidgetTeasersKey = stringPreferencesKey("widget.top.teaser.information.list")

    /**
     * List with top teasers for the widget, stored in json format
     */
    public fun getTopWidgetTeasers(): Flow<List<TeaserInfo>?> =
        context.dataStore.data.map { preferences ->
            val json = preferences[topWidgetTeasersKey]
            try {
                // Gson returns null for a null or empty string, so an unset key yields a null list
                // rather than an exception.
                Gson().fromJson(
                    json,
                    object :
                        TypeToken<List<TeaserInfo>>() {}.type
                )
            } catch (e: JsonParseException) {
                LoggingHelper.e(
                    this,
                    "topTeasers: Could not deserialize $json to a list of TeaserInfo",
                    e
                )
                LoggingHelper.trackException(e)
                // Malformed stored JSON is reported and then treated like an unset value, so the
                // flow keeps emitting instead of failing.
                null
            }
        }

    /**
     * sets list with top teasers
     *
     * @param teasers list of teasers
     */
    public suspend fun setTopWidgetTeasers(teasers: List<TeaserInfo>?) {
        context.dataStore.edit { preferences ->
            if (teasers == null) {
                // Removing the key, rather than storing the JSON text "null", makes readers see
                // null through the unset path.
                preferences.remove(topWidgetTeasersKey)
            } else {
                try {
                    // If serialization throws, nothing is written and the previously stored list
                    // stays in place.
                    preferences[topWidgetTeasersKey] = Gson().toJson(teasers)
                } catch (e: JsonParseException) {
                    LoggingHelper.e(
                        this,
                        "setTopTeasers: Could not serialize $teasers to json",
                        e
                    )
                    LoggingHelper.trackException(e)
                }
            }
        }
    }

    /**
     * Returns the last update timestamp of the given ressort (blank means "HOME"), 0 if not set
     */
    public fun getLastRessortUpdateTimestamp(ressortId: String): Flow<Long> = context.dataStore.data
        .map { preferences ->
            preferences[longPreferencesKey("key.last.news.update.timestamp.${ressortId.ifBlank { "HOME" }}")] ?: 0L
        }

    /**
     * Sets the last update timestamp of the given ressort (blank means "HOME")
     */
    public suspend fun setLastRessortUpdateTimestamp(ressortId: String, timestamp: Long) {
        // A blank id maps to "HOME", so "", "  " and "HOME" share the key
        // "key.last.news.update.timestamp.HOME". The reader above must build the same key.
        context.dataStore.edit { preferences ->
            preferences[longPreferencesKey("key.last.news.update.timestamp.${ressortId.ifBlank { "HOME" }}")] = timestamp
        }
    }
}
