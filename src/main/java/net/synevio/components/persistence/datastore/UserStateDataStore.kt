/*
 * Keeps login, account and status values for the user in the Preferences DataStore that
 * context.getDataStore() returns, reading each one as a Flow and writing each through its own
 * suspend setter. Each flow maps the whole Preferences snapshot down to one key, and each setter
 * runs one edit on that store, so a committed write reaches the flows reading that key. Nullable
 * setters remove their key on null, while the two boolean values read as false when absent. No
 * call order is required.
 */
package net.synevio.components.persistence.datastore

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Persists user state locally using jetpack Datastore
 */
class UserStateDataStore(private val context: Context) {

    /**
     * These string names are what is saved on disk, so renaming one leaves earlier values under
     * the old name, and reads then return null or false.
     */
    private val emailConfirmedKey = booleanPreferencesKey("registered.account.confirmed.email")
    private val registeredAccountKey = stringPreferencesKey("registered.account")
    private val emailHashKey = stringPreferencesKey("login.emailHash")
    private val ssoIdHashKey = stringPreferencesKey("login.ssoIdHash")
    private val authTokenKey = stringPreferencesKey("login.authentication.token")
    private val userNameKey = stringPreferencesKey("login.username")
    private val userIdKey = stringPreferencesKey("login.userId")
    private val paidSessionIdKey = stringPreferencesKey("paid.session.id")
    private val userStatusLabelFromApiKey = stringPreferencesKey("login.faz.user.status.label")
    private val userStatusDescriptionKey = stringPreferencesKey("user.status.description")
    private val paymentDataLoginLayerKey =
        stringPreferencesKey("key.payment.data.login.layer")
    private val forceLogoutKey = booleanPreferencesKey("force.logout")

    /**
     * An absent key maps to false, so a store that was never written reads as not confirmed.
     */
    val emailConfirmed: Flow<Boolean> = context.getDataStore().data.map { preferences ->
        preferences[emailConfirmedKey] ?: false
    }

    /**
     * There is no distinctUntilChanged, so this emits again when any other key is written, even if
     * this value is unchanged, and collectors may see repeats.
     */
    val registeredAccount: Flow<String?> = context.getDataStore().data.map { preferences ->
        preferences[registeredAccountKey]
    }

    val emailHash: Flow<String?> = context.getDataStore().data.map { preferences ->
        preferences[emailHashKey]
    }

    val ssoIdHash: Flow<String?> = context.getDataStore().data.map { preferences ->
        preferences[ssoIdHashKey]
    }

    val authToken: Flow<String?> = context.getDataStore().data.map { preferences ->
        preferences[authTokenKey]
    }

    val userName: Flow<String?> = context.getDataStore().data.map { preferences ->
        preferences[userNameKey]
    }

    val userId: Flow<String?> = context.getDataStore().data.map { preferences ->
        preferences[userIdKey]
    }

    val paidSessionId: Flow<String?> = context.getDataStore().data.map { preferences ->
        preferences[paidSessionIdKey]
    }

    val userStatusLabelFromApi: Flow<String?> = context.getDataStore().data.map { preferences ->
        preferences[userStatusLabelFromApiKey]
    }

    val userStatusDescription: Flow<String?> = context.getDataStore().data.map { preferences ->
        preferences[userStatusDescriptionKey]
    }

    val paymentDataLoginLayer: Flow<String?> = context.getDataStore().data.map { preferences ->
        preferences[paymentDataLoginLayerKey]
    }

    /**
     * Like emailConfirmed, a missing entry reads as false rather than null.
     */
    val forceLogout: Flow<Boolean> = context.getDataStore().data.map { preferences ->
        preferences[forceLogoutKey] ?: false
    }

    /**
     * edit applies the lambda as one atomic read-modify-write and suspends until it is persisted,
     * and a failed write is thrown from this call.
     */
    suspend fun updateEmailConfirmed(emailConfirmed: Boolean) {
        context.getDataStore().edit { preferences ->
            preferences[emailConfirmedKey] = emailConfirmed
        }
    }

    /**
     * Unlike the other string setters, this one takes no null and has no remove branch, so a
     * stored account can only be overwritten here.
     */
    suspend fun setRegisteredAccount(registeredAccount: String) {
        context.getDataStore().edit { preferences ->
            preferences[registeredAccountKey] = registeredAccount
        }
    }

    /**
     * Null removes the key instead of storing a value, so setEmailHash("a") then
     * setEmailHash(null) makes emailHash emit "a" and then null.
     */
    suspend fun setEmailHash(emailHash: String?) {
        context.getDataStore().edit { preferences ->
            if (emailHash == null) {
                preferences.remove(emailHashKey)
            } else {
                preferences[emailHashKey] = emailHash
            }
        }
    }

    suspend fun setSsoIdHash(ssoIdHash: String?) {
        context.getDataStore().edit { preferences ->
            if (ssoIdHash == null) {
                preferences.remove(ssoIdHashKey)
            } else {
                preferences[ssoIdHashKey] = ssoIdHash
            }
        }
    }

    /**
     * Passing null deletes the token entry, after which authToken emits null just as on a store
     * that never held one.
     */
    suspend fun setAuthToken(token: String?) {
        context.getDataStore().edit { preferences ->
            if (token == null) {
                preferences.remove(authTokenKey)
            } else {
                preferences[authTokenKey] = token
            }
        }
    }

    suspend fun setUserName(userName: String?) {
        context.getDataStore().edit { preferences ->
            if (userName == null) {
                preferences.remove(userNameKey)
            } else {
                preferences[userNameKey] = userName
            }
        }
    }

    /**
     * The same remove-on-null rule applies here and in each nullable setter below, so null always
     * means the key is absent.
     */
    suspend fun setUserId(userId: String?) {
        context.getDataStore().edit { preferences ->
            if (userId == null) {
                preferences.remove(userIdKey)
            } else {
                preferences[userIdKey] = userId
            }
        }
    }

    suspend fun setPaidSessionId(paidSessionId: String?) {
        context.getDataStore().edit { preferences ->
            if (paidSessionId == null) {
                preferences.remove(paidSessionIdKey)
            } else {
                preferences[paidSessionIdKey] = paidSessionId
            }
        }
    }

    suspend fun setUserStatusLabelFromApi(label: String?) {
        context.getDataStore().edit { preferences ->
            if (label == null) {
                preferences.remove(userStatusLabelFromApiKey)
            } else {
                preferences[userStatusLabelFromApiKey] = label
            }
        }
    }

    suspend fun setUserStatusDescription(description: String?) {
        context.getDataStore().edit { preferences ->
            if (description == null) {
                preferences.remove(userStatusDescriptionKey)
            } else {
                preferences[userStatusDescriptionKey] = description
            }
        }
    }

    /**
     * The value is stored as given, with no check of its content.
     */
    suspend fun setPaymentDataLoginLayer(paymentDataLoginLayer: String?) {
        context.getDataStore().edit { preferences ->
            if (paymentDataLoginLayer == null) {
                preferences.remove(paymentDataLoginLayerKey)
            } else {
                preferences[paymentDataLoginLayerKey] = paymentDataLoginLayer
            }
        }
    }

    /**
     * False is written as an entry rather than removed, yet forceLogout reads it the same as a
     * missing key.
     */
    suspend fun setForceLogout(forceLogout: Boolean) {
        context.getDataStore().edit { preferences ->
            preferences[forceLogoutKey] = forceLogout
        }
    }
}
