/*
 * Stores the privacy and imprint legal content as JSON strings in a preferences DataStore and
 * exposes each one as a Flow. Updates serialize with Gson and overwrite the key, while the flows
 * decode every emission back to LegalContent. A flow yields null when its key is absent or parsing
 * fails.
 */
package net.synevio.components.persistence.datastore

import android.content.Context

import androidx.datastore.preferences.core.PreferencesKeys
import androidx.datastore.preferences.core.edit

import com.google.gson.Gson

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

import net.synevio.components.logic.models.LegalContent
import net.synevio.components.util.LoggingHelper

class LegalDataStore(private val context: Context) {

    /* Privacy */
    internal val privacyKey = PreferencesKeys.stringKey("policy.privacy")
    /**
     * Gson returns null for a missing key; on a parse exception, catch emits null and this
     * collection then completes.
     */
    private val privacy: Flow<LegalContent?> =
        getDataStore(context).data.map { preferences ->
            Gson().fromJson(preferences[privacyKey], LegalContent::class.java)
        }.catch { e ->
            LoggingHelper.e(this@LegalDataStore, "Could not parse privacy json to LegalContent", e)
            emit(null)
        }

    /* Imprint */
    internal val imprintKey = PreferencesKeys.stringKey("policy.imprint")
    private val imprint: Flow<LegalContent?> =
        getDataStore(context).data.map { preferences ->
            Gson().fromJson(preferences[imprintKey], LegalContent::class.java)
        }.catch { e ->
            LoggingHelper.e(this@LegalDataStore, "Could not parse imprint json to LegalContent", e)
            emit(null)
        }

    fun getPrivacy(): Flow<LegalContent?> = privacy

    fun getImprint(): Flow<LegalContent?> = imprint

    /**
     * Replaces the whole stored JSON, and collectors of getPrivacy receive the new value.
     */
    suspend fun updatePrivacy(content: LegalContent) {
        getDataStore(context).edit { it[privacyKey] = Gson().toJson(content) }
    }

    suspend fun updateImprint(content: LegalContent) {
        getDataStore(context).edit { it[imprintKey] = Gson().toJson(content) }
    }
}
