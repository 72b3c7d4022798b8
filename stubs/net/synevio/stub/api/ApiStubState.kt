// Stand-in for the app's news API server: its changing state (accounts, auth tokens, sessions,
// bookmarks, reading history, newsletter subscriptions, followed topics, push tracking).
// Not part of the app.
package net.synevio.stub.api

import com.google.gson.JsonObject
import java.util.UUID

class ApiStubState(content: ApiStubContent) {

    class Account(
        var login: String,
        var email: String,
        var password: String,
        val clobId: String,
        /** PaymentData as sent by the API. */
        val paymentData: JsonObject,
        val maxSessions: Int,
    ) {
        /** Other devices' and this app's sessions, oldest first. */
        val sessions = mutableListOf<JsonObject>()
        val bookmarks = LinkedHashSet<String>()

        /** Article id to the time it was read (ms). */
        val history = LinkedHashMap<String, Long>()
        val newsletters = LinkedHashSet<String>()
        val linkedFilters = LinkedHashSet<Int>()

        val userHash: String? get() = paymentData.get("userNameHash")?.asString
        val isPlus: Boolean get() = paymentData.get("plusStatus")?.asString == "PLUS"
    }

    val accounts = mutableListOf<Account>()

    /** Auth token (sent as "Authorization: faznet <token>") to its account. */
    val tokens = mutableMapOf<String, Account>()

    /** Newsletter subscriptions made without an account, by email address. */
    val emailNewsletters = mutableMapOf<String, LinkedHashSet<String>>()

    /** Articles the newsroom changed while the server runs: article id to the time of the change (ms). */
    val articleChanges = mutableMapOf<String, Long>()

    /**
     * The store's side of in-app purchases: purchase token to product id. Empty from the data
     * files; only a test's own call adds one (the store answers unpaid otherwise).
     */
    val playStorePurchases = mutableMapOf<String, String>()

    /** Tokens handed out for added store purchases (sent back as "Plenigo-Token"), to product id. */
    val purchaseTokens = mutableMapOf<String, String>()

    /** Partition keys handed out by the push-tracking API, and the tracking bodies received. */
    val pushPalPartitionKeys = mutableSetOf<String>()
    val pushPalTracks = mutableListOf<JsonObject>()

    init {
        content.accounts.forEach { data ->
            val account = Account(
                login = data.get("login").asString,
                email = data.get("email").asString,
                password = data.get("password").asString,
                clobId = data.get("clobId").asString,
                paymentData = data.getAsJsonObject("paymentData"),
                maxSessions = data.get("maxSessions").asInt,
            )
            data.getAsJsonArray("sessions")?.forEach { account.sessions.add(it.asJsonObject) }
            data.getAsJsonArray("bookmarks")?.forEach { account.bookmarks.add(it.asString) }
            data.getAsJsonObject("history")?.entrySet()?.forEach { account.history[it.key] = it.value.asLong }
            data.getAsJsonArray("newsletters")?.forEach { account.newsletters.add(it.asString) }
            data.getAsJsonArray("filters")?.forEach { account.linkedFilters.add(it.asInt) }
            accounts.add(account)
        }
    }

    /** An account by login name or email address, ignoring case. */
    fun findAccount(loginOrEmail: String): Account? =
        accounts.firstOrNull { it.login.equals(loginOrEmail, true) || it.email.equals(loginOrEmail, true) }

    fun newToken(account: Account): String {
        val token = UUID.randomUUID().toString()
        tokens[token] = account
        return token
    }

    fun closeAccount(account: Account) {
        accounts.remove(account)
        tokens.values.removeAll { it === account }
    }
}
