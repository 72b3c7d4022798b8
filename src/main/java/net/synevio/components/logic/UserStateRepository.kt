/*
 * Splits into a read side and a write side: reads are Flows taken straight from the two data
 * stores or derived from them with map and combine, and writes are suspend functions that forward
 * one value to a store. Derived flows are built on each call, and collecting one re-evaluates its
 * rule on every emission of its sources. The in-app checks read the product id lists from the app
 * config at each emission, so they depend on BaseFazApp.instance being available while they are
 * collected. addIapSubscriptionState reads the current set once with first() and stores its union
 * with the new ids, so ids already active stay in it only once.
 */
package net.synevio.components.logic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.models.common.UserStatus
import net.synevio.components.persistence.datastore.SubscriptionDataStore
import net.synevio.components.persistence.datastore.UserStateDataStore

/**
 * The user's login and subscription state as Flows, over UserStateDataStore and
 * SubscriptionDataStore. A user is logged in while an auth token is stored; a subscription is
 * either a web one (from the payment data of the login) or an active in-app purchase of one of
 * the app's product ids.
 */
class UserStateRepository(
    private val userStateDataStore: UserStateDataStore,
    private val subscriptionDataStore: SubscriptionDataStore
) {

    /**
     * Each of these getters reads the data store's property on every access instead of keeping it
     * in a field.
     */
    val authToken: Flow<String?> get() = userStateDataStore.authToken
    val userName: Flow<String?> get() = userStateDataStore.userName
    val userId: Flow<String?> get() = userStateDataStore.userId
    val emailHash: Flow<String?> get() = userStateDataStore.emailHash
    val ssoIdHash: Flow<String?> get() = userStateDataStore.ssoIdHash
    val paidSessionId: Flow<String?> get() = userStateDataStore.paidSessionId
    val paymentDataLoginLayer: Flow<String?> get() = userStateDataStore.paymentDataLoginLayer
    val registeredAccount: Flow<String?> get() = userStateDataStore.registeredAccount
    val emailConfirmed: Flow<Boolean> get() = userStateDataStore.emailConfirmed
    val userStatusLabel: Flow<String?> get() = userStateDataStore.userStatusLabelFromApi
    val userStatusDescription: Flow<String?> get() = userStateDataStore.userStatusDescription
    val userSubscriptionStatus: Flow<UserStatus> get() = subscriptionDataStore.userSubscriptionStatus
    val activeIapSubscriptions: Flow<Set<String>> get() = subscriptionDataStore.activeIapSubscriptions

    /** An account was registered on this device (its e-mail may still be unconfirmed). */
    val isRegistered: Flow<Boolean> get() = registeredAccount.map { !it.isNullOrEmpty() }

    /**
     * A null token and an empty one both count as logged out; for example, a stored "" yields
     * false.
     */
    fun isLoggedIn(): Flow<Boolean> = authToken.map { !it.isNullOrEmpty() }

    /** The snacks API knows the user by the SSO id hash, so a login without one doesn't count there. */
    fun isLoggedInForSnacks(): Flow<Boolean> =
        combine(isLoggedIn(), ssoIdHash) { loggedIn, ssoIdHash -> loggedIn && !ssoIdHash.isNullOrEmpty() }

    fun hasFPlusWebSubscription(): Flow<Boolean> = subscriptionDataStore.fazPlusWebSubscription

    /**
     * Example: an active set of {"a", "b"} with fplusProductIds {"b"} intersects to {"b"}, so the
     * result is true; an empty active set always gives false.
     */
    fun hasFPlusIapSubscription(): Flow<Boolean> = activeIapSubscriptions.map {
        it.intersect(BaseFazApp.instance.config.googlePlay.fplusProductIds).isNotEmpty()
    }

    /**
     * combine waits until both sources have emitted once, then emits the OR again whenever either
     * one changes, so either kind of subscription is enough.
     */
    fun hasFPlusSubscription(): Flow<Boolean> =
        combine(hasFPlusWebSubscription(), hasFPlusIapSubscription()) { web, iap -> web || iap }

    fun hasPurWebSubscription(): Flow<Boolean> = subscriptionDataStore.purWebSubscription

    /**
     * Same intersection rule as hasFPlusIapSubscription, checked against purProductIds.
     */
    fun hasPurIapSubscription(): Flow<Boolean> = activeIapSubscriptions.map {
        it.intersect(BaseFazApp.instance.config.googlePlay.purProductIds).isNotEmpty()
    }

    fun hasPurSubscription(): Flow<Boolean> =
        combine(hasPurWebSubscription(), hasPurIapSubscription()) { web, iap -> web || iap }

    fun hadEverFazPlusWebSubscription(): Flow<Boolean> = subscriptionDataStore.hadEverFazPlusWebSubscription

    fun shouldForceLogout(): Flow<Boolean> = userStateDataStore.forceLogout

    /**
     * The setters return whatever the data store call returns and take no lock of their own, so
     * the order of concurrent writes is decided by the stores.
     */
    suspend fun setAuthToken(token: String?) = userStateDataStore.setAuthToken(token)

    suspend fun setUserName(name: String?) = userStateDataStore.setUserName(name)

    suspend fun setUserId(userId: String?) = userStateDataStore.setUserId(userId)

    suspend fun setEmailHash(emailHash: String?) = userStateDataStore.setEmailHash(emailHash)

    suspend fun setSsoIdHash(ssoIdHash: String?) = userStateDataStore.setSsoIdHash(ssoIdHash)

    suspend fun setPaidSessionId(paidSessionId: String?) = userStateDataStore.setPaidSessionId(paidSessionId)

    suspend fun setPaymentDataLoginLayer(loginLayer: String?) = userStateDataStore.setPaymentDataLoginLayer(loginLayer)

    /**
     * Takes a non-null account, but storing "" still makes isRegistered emit false, since it
     * treats empty as not registered.
     */
    suspend fun setRegisteredAccount(account: String) = userStateDataStore.setRegisteredAccount(account)

    suspend fun setEmailConfirmed(confirmed: Boolean) = userStateDataStore.updateEmailConfirmed(confirmed)

    suspend fun setUserStatusLabelFromApi(label: String?) = userStateDataStore.setUserStatusLabelFromApi(label)

    suspend fun setUserStatusDescription(description: String?) = userStateDataStore.setUserStatusDescription(description)

    suspend fun setForceLogout(forceLogout: Boolean) = userStateDataStore.setForceLogout(forceLogout)

    /**
     * Kept in the subscription store rather than the user-state store, alongside the web flags.
     */
    suspend fun setUserSubscriptionStatus(status: UserStatus) = subscriptionDataStore.setUserSubscriptionStatus(status)

    suspend fun setHadEverFazPlusWebSubscription(hadEver: Boolean) =
        subscriptionDataStore.setHadEverFazPlusWebSubscription(hadEver)

    /**
     * Writes the flag that hasFPlusWebSubscription reads, so hasFPlusSubscription follows once the
     * store emits the new value.
     */
    suspend fun updateFPlusWebSubscriptionState(subscribed: Boolean) =
        subscriptionDataStore.setFazPlusWebSubscription(subscribed)

    suspend fun updatePurWebSubscriptionState(subscribed: Boolean) =
        subscriptionDataStore.setPurWebSubscription(subscribed)

    /** Replaces the active in-app subscriptions with the verified ones. */
    suspend fun updateIapSubscriptionState(productIds: Set<String>) =
        subscriptionDataStore.setActiveIapSubscriptions(productIds)

    /** Adds newly purchased products to the active in-app subscriptions. */
    suspend fun addIapSubscriptionState(productIds: Set<String>) =
        subscriptionDataStore.setActiveIapSubscriptions(activeIapSubscriptions.first() + productIds)
}
