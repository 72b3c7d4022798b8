/*
 * Persists subscription and login state as preference entries and exposes each one as a Flow
 * paired with a suspend setter. Each Flow maps the store's data stream to a single key and
 * substitutes a default when the key is absent: an empty set, false, LOGGED_OUT, or null for the
 * tokens. Setters write through edit, and collectors of the matching Flow then receive the new
 * value. No call order is required, so reads made before any write yield the defaults.
 */
package net.synevio.components.persistence.datastore

import android.content.Context
import androidx.datastore.preferences.core.booleanKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intKey
import androidx.datastore.preferences.core.stringKey
import androidx.datastore.preferences.core.stringSetKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.synevio.components.logic.models.common.UserStatus
import net.synevio.components.persistence.mapper.toDbModel
import net.synevio.components.persistence.mapper.toUserStatus

class SubscriptionDataStore(private val context: Context) {

    /**
     * The key name is what is persisted, so renaming any key here makes previously saved values
     * unreadable and its Flow falls back to the default.
     */
    private val activeIapSubscriptionsKey = stringSetKey("active.iap.subscriptions")
    val activeIapSubscriptions: Flow<Set<String>> =
        context.getDataStore().data.map { data -> data[activeIapSubscriptionsKey] ?: emptySet() }
    suspend fun setActiveIapSubscriptions(subscriptions: Set<String>) {
        // Replaces the whole stored set rather than merging: with {a, b} stored, passing {c}
        // leaves only {c}.
        context.getDataStore().edit { it[activeIapSubscriptionsKey] = subscriptions }
    }

    private val fazPlusWebSubscriptionKey = booleanKey("login.is.faz.plus.user")
    val fazPlusWebSubscription: Flow<Boolean> =
        context.getDataStore().data.map { data -> data[fazPlusWebSubscriptionKey] == true }
    suspend fun setFazPlusWebSubscription(subscribed: Boolean) {
        context.getDataStore().edit { it[fazPlusWebSubscriptionKey] = subscribed }
    }

    private val hadEverFazPlusWebSubscriptionKey = booleanKey("login.ever.as.a.faz.plus.user")
    val hadEverFazPlusWebSubscription: Flow<Boolean> =
        context.getDataStore().data.map { data -> data[hadEverFazPlusWebSubscriptionKey] == true }
    suspend fun setHadEverFazPlusWebSubscription(hadEverFazPlusWebSubscription: Boolean) {
        context.getDataStore().edit { it[hadEverFazPlusWebSubscriptionKey] = hadEverFazPlusWebSubscription }
    }

    private val purWebSubscriptionKey = booleanKey("login.has.pur.abo")
    val purWebSubscription: Flow<Boolean> =
        context.getDataStore().data.map { data -> data[purWebSubscriptionKey] == true }
    suspend fun setPurWebSubscription(subscribed: Boolean) {
        context.getDataStore().edit { it[purWebSubscriptionKey] = subscribed }
    }

    private val userSubscriptionStatusKey = intKey("user.subscription.status")
    val userSubscriptionStatus: Flow<UserStatus> =
        context.getDataStore().data.map { data -> data[userSubscriptionStatusKey]?.toUserStatus() ?: UserStatus.LOGGED_OUT }
    suspend fun setUserSubscriptionStatus(status: UserStatus) {
        // Stored as the Int from toDbModel and read back through toUserStatus, so both mappings
        // must stay in step.
        context.getDataStore().edit { it[userSubscriptionStatusKey] = status.toDbModel() }
    }

    private val plenigoTokenFPlusKey = stringKey("key.plenigo.token.fplus")
    val plenigoTokenFPlus: Flow<String?> =
        context.getDataStore().data.map { data -> data[plenigoTokenFPlusKey] }
    suspend fun setPlenigoTokenFplus(token: String?) {
        context.getDataStore().edit {
            // A null token removes the entry, and the Flow then emits null again instead of a
            // stale token.
            if (token == null) {
                it.remove(plenigoTokenFPlusKey)
            } else {
                it[plenigoTokenFPlusKey] = token
            }
        }
    }

    private val plenigoTokenPurKey = stringKey("key.plenigo.token.pur")
    val plenigoTokenPur: Flow<String?> =
        context.getDataStore().data.map { data -> data[plenigoTokenPurKey] }
    suspend fun setPlenigoTokenPur(token: String?) {
        context.getDataStore().edit {
            // Same removal rule as the other token setter.
            if (token == null) {
                it.remove(plenigoTokenPurKey)
            } else {
                it[plenigoTokenPurKey] = token
            }
        }
    }
}
