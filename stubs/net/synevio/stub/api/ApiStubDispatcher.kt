// Stand-in for the app's news API server: answers every call of IApiService (/api/v2/...),
// ISnacksService (/api/v1/...) and the push-tracking API (/pushpal/...), computed from the request,
// the content set and the server's state. Also serves the short audio files and the images the
// content names. Not part of the app.
package net.synevio.stub.api

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.util.UUID
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream
import kotlin.math.PI
import kotlin.math.sin
import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

class ApiStubDispatcher(
    private val content: ApiStubContent,
    private val state: ApiStubState,
) : Dispatcher() {

    private val gson = GsonBuilder().disableHtmlEscaping().create()

    /** The base URL of the current request's server, put in for "{{baseUrl}}" in answers. */
    private var baseUrl = ""

    /** One request, its body read once. */
    private class Call(val request: RecordedRequest) {
        val url: HttpUrl = request.requestUrl!!
        val method: String = request.method ?: "GET"
        val body: String = request.body.readUtf8()

        fun query(name: String): String? = url.queryParameter(name)

        fun json(): JsonObject = if (body.isBlank()) JsonObject() else JsonParser.parseString(body).asJsonObject

        /** The last path segment, decoded. */
        val lastSegment: String get() = url.pathSegments.last()
    }

    override fun dispatch(request: RecordedRequest): MockResponse {
        val call = Call(request)
        return synchronized(state) {
            baseUrl = "http://${ApiStub.HOST}:${call.url.port}"
            try {
                answer(call)
            } catch (e: JsonParseException) {
                // Not JSON
                status(400, "Ungültige Anfrage.")
            } catch (e: IllegalStateException) {
                // JSON of another shape than the call takes
                status(400, "Ungültige Anfrage.")
            } catch (e: UnsupportedOperationException) {
                status(400, "Ungültige Anfrage.")
            } catch (e: NumberFormatException) {
                status(400, "Ungültige Anfrage.")
            }
        }
    }

    private fun answer(c: Call): MockResponse {
        val path = c.url.encodedPath
        return when ("${c.method} $path") {
            // IApiService
            "GET $V2/appConfig" -> ok(content.appConfig)
            "GET $V2/pushChannels/getPushChannels" -> ok(content.pushChannels)
            "GET $V2/article" -> article(c)
            "GET $V2/ArticleSummary/GetArticleSummary" -> summary(c)
            "GET $V2/bookmark" -> withAccount(c) { bookmarks(it) }
            "GET $V2/bookmark/idList" -> withAccount(c) { ok(gson.toJsonTree(it.bookmarks.reversed())) }
            "POST $V2/bookmark" -> withAccount(c) { addBookmark(c, it) }
            "DELETE $V2/bookmark" -> withAccount(c) { removeBookmark(c, it) }
            "PATCH $V2/bookmark" -> withAccount(c) { syncBookmarks(c, it) }
            "POST $V2/news" -> news(c)
            "GET $V2/news/updatesAvailable" -> newsUpdates(c)
            "POST $V2/account/login" -> login(c)
            "GET $V2/account/revalidate" -> withAccount(c) { ok(paymentData(c, it)) }
            "POST $V2/account/register" -> register(c)
            "POST $V2/account/forgotpassword" ->
                byEmail(c, "Wir haben Ihnen eine E-Mail zum Zurücksetzen Ihres Passworts geschickt.")
            "POST $V2/account/forgotusername" ->
                byEmail(c, "Wir haben Ihnen Ihren Benutzernamen per E-Mail geschickt.")
            "POST $V2/account/resendActivationMail" -> resendActivationMail(c)
            "POST $V2/account/closeAccount" -> withAccount(c) {
                state.closeAccount(it)
                status(200, "Ihr Konto wurde gelöscht.")
            }
            "POST $V2/FPlusSession/createOrRefresh" -> withAccount(c) { createOrRefreshSession(c, it) }
            "POST $V2/FPlusSession/closeAndCreate" -> withAccount(c) { closeAndCreateSession(c, it) }
            "POST $V2/userprofile/session/usage" -> withAccount(c) {
                recordHistory(it, c.json().obj("consumedArticles"))
                empty(200)
            }
            "GET $V2/userprofile/history" -> withAccount(c) { readingHistory(it) }
            "GET $V2/Podcast/GetEpisode" -> podcastEpisode(c)
            "GET $V2/Podcast/GetPlayList" -> podcastEpisodes(c)
            "GET $V2/Playlist/Podcast" -> playlists("podcast", "podcastAudioInfo")
            "GET $V2/Playlist/Tts" -> playlists("tts", "audioInfo")
            "GET $V2/Newsletter/Newsletters" -> withAccount(c) { newsletterStates(it) }
            "POST $V2/Newsletter/Subscribe" -> newsletter(c, subscribe = true)
            "POST $V2/Newsletter/Unsubscribe" -> newsletter(c, subscribe = false)
            "GET $V2/recommendations/SnacksEntdeckenRessort" -> withAccount(c) { myTopicsFeed() }
            "POST $V2/InAppPurchase/verify-playstore-purchase" -> verifyPurchase(c)
            "POST $V2/InAppPurchase/add-playstore-purchase" -> addPurchase(c)
            "GET /redirect/to/privacy-json" -> ok(content.legal.get("privacy"))
            "GET /redirect/to/pur-privacy-json" -> ok(content.legal.get("purPrivacy"))
            "GET /redirect/to/imprint-json" -> ok(content.legal.get("imprint"))
            // ISnacksService
            // the topics to choose from: the user's followed topics are left out
            "POST $V1/filter/getFilter" ->
                filterList(c.json(), content.filters.filterKeys { it !in snacksUser(c)?.linkedFilters.orEmpty() }.values)
            "POST $V1/filter/linkedFilters" -> withSnacksUser(c) { user ->
                filterList(c.json(), user.linkedFilters.mapNotNull { content.filters[it] })
            }
            "POST $V1/content/dynamicContent" -> dynamicContent(c)
            "GET $V1/search/aHeadSearch" -> suggestions(c)
            "POST $V1/search/byTerm" -> searchWithSuggestion(c)
            "GET $V1/search/rawByString" -> ok(teaserInfos(search(c.query("term").orEmpty())))
            "GET $V1/filtergroup" -> filterGroups(c)
            "POST $V1/personalizedoffers/ReorderMarketOfferItems" -> reorderOffers(c)
            // push-tracking API
            "GET /pushpal/sas" -> pushPalInfo()
            "POST /pushpal/track" -> pushPalTrack(c)
            else -> when {
                // Paths with a value in them
                c.method == "GET" && path.startsWith("$V2/news/top/") -> topNews(c)
                c.method == "GET" && path.startsWith("$V2/Comments/getCommentInfoForArticle/") -> commentInfo(c)
                c.method == "GET" && path.startsWith("$V2/Comments/getCommentWebView") -> commentWebView(c)
                c.method == "GET" && path.startsWith("$V1/filter/link/") ->
                    withSnacksUser(c) { linkFilter(it, c.lastSegment.toIntOrNull()?.let(content.filters::get), true) }
                c.method == "GET" && path.startsWith("$V1/filter/unlink/") ->
                    withSnacksUser(c) { linkFilter(it, c.lastSegment.toIntOrNull()?.let(content.filters::get), false) }
                c.method == "GET" && path.startsWith("$V1/filter/linkByFazObjectId/") ->
                    withSnacksUser(c) { linkFilter(it, filterByObjectId(c.lastSegment), true) }
                c.method == "GET" && path.startsWith("$V1/filter/unlinkByFazObjectId/") ->
                    withSnacksUser(c) { linkFilter(it, filterByObjectId(c.lastSegment), false) }
                c.method == "GET" && path.startsWith("/audio/") -> wav(c.lastSegment)
                c.method == "GET" && path.startsWith("/img/") -> png(c.lastSegment)
                else -> status(404, "Nicht gefunden.")
            }
        }
    }

    // region answers

    private fun ok(body: JsonElement?): MockResponse = json(200, body)

    private fun json(code: Int, body: JsonElement?): MockResponse = MockResponse()
        .setResponseCode(code)
        .setHeader("Content-Type", "application/json; charset=utf-8")
        .setBody(gson.toJson(body).replace(BASE_URL_PLACEHOLDER, baseUrl))

    /** A StateResponse: {"status": code, "message": message}. */
    private fun status(code: Int, message: String): MockResponse =
        json(code, obj("status" to code, "message" to message))

    private fun empty(code: Int): MockResponse = MockResponse().setResponseCode(code)

    private fun notFound(what: String): MockResponse = status(404, "$what nicht gefunden.")

    private fun obj(vararg members: Pair<String, Any?>): JsonObject = JsonObject().apply {
        members.forEach { (key, value) -> if (value != null) add(key, gson.toJsonTree(value)) }
    }

    private fun JsonObject.obj(key: String): JsonObject? = get(key)?.takeIf { it.isJsonObject }?.asJsonObject

    private fun JsonObject.str(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString

    /** The array under the key, empty when there is none. */
    private fun JsonObject.array(key: String): List<JsonElement> =
        get(key)?.takeIf { it.isJsonArray }?.asJsonArray?.toList().orEmpty()

    private fun JsonObject.bool(key: String): Boolean? = get(key)?.takeIf { it.isJsonPrimitive }?.asBoolean

    private fun JsonObject.int(key: String): Int? = get(key)?.takeIf { it.isJsonPrimitive }?.asInt

    private fun List<JsonElement>.toJsonArray(): JsonArray = JsonArray().also { array -> forEach(array::add) }

    // endregion

    // region accounts, sessions

    /** The account of the "Authorization: faznet <token>" header. */
    private fun account(c: Call): ApiStubState.Account? =
        c.request.getHeader("Authorization")?.removePrefix(AUTH_SCHEME)?.trim()?.let { state.tokens[it] }

    private fun withAccount(c: Call, answer: (ApiStubState.Account) -> MockResponse): MockResponse =
        account(c)?.let(answer) ?: status(401, "Bitte melden Sie sich an.")

    /** The account whose userNameHash the snacks calls send in the "UserHash" header. */
    private fun snacksUser(c: Call): ApiStubState.Account? =
        c.request.getHeader("UserHash")?.let { hash -> state.accounts.firstOrNull { it.userHash == hash } }

    private fun withSnacksUser(c: Call, answer: (ApiStubState.Account) -> MockResponse): MockResponse =
        snacksUser(c)?.let(answer) ?: status(401, "Bitte melden Sie sich an.")

    /**
     * The account's PaymentData, valid, with the sso cookie for the token the request carries. A
     * request with a token that is no longer valid gets {"isTokenValid": false}; one without none.
     */
    private fun paymentData(c: Call, account: ApiStubState.Account? = account(c)): JsonObject? {
        val token = c.request.getHeader("Authorization")?.removePrefix(AUTH_SCHEME)?.trim()
        return when {
            account != null && token != null -> paymentData(account, token)
            token != null -> obj("isTokenValid" to false)
            else -> null
        }
    }

    private fun paymentData(account: ApiStubState.Account, token: String): JsonObject =
        account.paymentData.deepCopy().apply {
            addProperty("isTokenValid", true)
            add("webCookie", obj("domain" to ApiStub.HOST, "name" to "sso", "path" to "/", "value" to token,
                "secure" to false, "httpOnly" to true))
        }

    private fun login(c: Call): MockResponse {
        val body = c.json()
        val login = body.str("login").orEmpty()
        val password = body.str("password").orEmpty()
        if (login.isBlank() || password.isBlank()) {
            return status(400, "Bitte geben Sie Benutzername und Passwort ein.")
        }
        val account = state.findAccount(login)
        if (account == null || account.password != password) {
            return status(401, "Benutzername oder Passwort ist nicht korrekt.")
        }
        val token = state.newToken(account)
        return ok(obj("authToken" to token, "clobId" to account.clobId, "paymentData" to paymentData(account, token)))
    }

    private fun register(c: Call): MockResponse {
        val body = c.json()
        val login = body.str("login").orEmpty().trim()
        val password = body.str("password").orEmpty()
        val email = body.str("email").orEmpty().trim()
        return when {
            login.isBlank() || password.isBlank() || email.isBlank() ->
                status(400, "Bitte füllen Sie alle Felder aus.")
            !email.contains('@') -> status(400, "Bitte geben Sie eine gültige E-Mail-Adresse ein.")
            password.length < 8 -> status(400, "Das Passwort muss mindestens 8 Zeichen lang sein.")
            body.bool("privacyOptIn") != true -> status(400, "Bitte stimmen Sie der Datenschutzerklärung zu.")
            state.findAccount(login) != null -> status(409, "Dieser Benutzername ist bereits vergeben.")
            state.findAccount(email) != null -> status(409, "Zu dieser E-Mail-Adresse gibt es bereits ein Konto.")
            else -> {
                val hash = { value: String -> UUID.nameUUIDFromBytes(value.lowercase().toByteArray()).toString().replace("-", "") }
                state.accounts.add(
                    ApiStubState.Account(
                        login = login, email = email, password = password, clobId = "clob-${hash(login).take(8)}",
                        paymentData = obj("status" to "Registriert", "userNameHash" to hash(login),
                            "emailHash" to hash(email), "ssoIdHash" to hash("sso$login"), "purAccess" to false),
                        maxSessions = 3,
                    )
                )
                status(200, "Ihr Konto wurde angelegt. Bitte bestätigen Sie Ihre E-Mail-Adresse.")
            }
        }
    }

    /** forgotpassword and forgotusername: known address, 200 and [message]; else 404. */
    private fun byEmail(c: Call, message: String): MockResponse {
        val email = c.json().str("email").orEmpty().trim()
        return if (state.accounts.any { it.email.equals(email, true) }) {
            status(200, message)
        } else {
            status(404, "Zu dieser E-Mail-Adresse gibt es kein Konto.")
        }
    }

    private fun resendActivationMail(c: Call): MockResponse {
        val login = c.json().str("login").orEmpty().trim()
        return if (state.accounts.any { it.login.equals(login, true) }) {
            status(200, "Wir haben Ihnen die Bestätigungs-E-Mail erneut geschickt.")
        } else {
            status(404, "Zu diesem Benutzernamen gibt es kein Konto.")
        }
    }

    private fun newSession(account: ApiStubState.Account): JsonObject {
        val now = System.currentTimeMillis()
        return obj("os" to "Android", "browser" to "App", "isAppSession" to true, "id" to UUID.randomUUID().toString(),
            "lastActivity" to now, "expireDate" to now + SESSION_DURATION_MS).also { account.sessions.add(it) }
    }

    private fun sessionAnswer(c: Call, account: ApiStubState.Account, session: JsonObject): MockResponse =
        ok(obj("session" to session, "paymentData" to paymentData(c, account)))

    /**
     * Refreshes the app's own session, or opens one while the account has fewer than its
     * maximum; else sends the session paywall with the open sessions (without payment data, which
     * the app takes for payment data no longer valid).
     */
    private fun createOrRefreshSession(c: Call, account: ApiStubState.Account): MockResponse {
        val sessionId = c.json().str("sessionId")
        account.sessions.firstOrNull { it.str("id") == sessionId }?.let { session ->
            session.addProperty("lastActivity", System.currentTimeMillis())
            return sessionAnswer(c, account, session)
        }
        if (account.sessions.size < account.maxSessions) {
            return sessionAnswer(c, account, newSession(account))
        }
        val oldest = account.sessions.minByOrNull { it.get("lastActivity").asLong }
        return ok(obj(
            "sessionFailureData" to obj(
                "sessionPaywall" to content.sessionPaywall,
                "sessions" to account.sessions.toList().toJsonArray(),
                "maxCountSession" to account.maxSessions,
                "autoDeleteSessionId" to oldest?.str("id"),
            ),
        ))
    }

    /** Closes the session the request names and opens a new one for the app. */
    private fun closeAndCreateSession(c: Call, account: ApiStubState.Account): MockResponse {
        val sessionId = c.json().str("sessionId")
        val session = account.sessions.firstOrNull { it.str("id") == sessionId } ?: return notFound("Sitzung")
        account.sessions.remove(session)
        return sessionAnswer(c, account, newSession(account))
    }

    /** A token of an added purchase has its order; any other none. */
    private fun verifyPurchase(c: Call): MockResponse {
        val token = c.json().str("token") ?: return status(400, "Ungültige Anfrage.")
        val productId = state.purchaseTokens[token]
            ?: return ok(obj("hasOrders" to false, "orders" to JsonArray()))
        return ok(purchaseAnswer(token, productId))
    }

    /** Adds a store purchase the store knows (token and product), giving a token for it. */
    private fun addPurchase(c: Call): MockResponse {
        val receipt = c.json().array("receiptData").firstOrNull()?.asJsonObject ?: return status(400, "Ungültige Anfrage.")
        val productId = receipt.str("productId")
        if (productId == null || state.playStorePurchases[receipt.str("purchaseToken")] != productId) {
            return status(402, "Der Kauf konnte nicht bestätigt werden.")
        }
        val token = UUID.randomUUID().toString()
        state.purchaseTokens[token] = productId
        return ok(purchaseAnswer(token, productId))
    }

    private fun purchaseAnswer(token: String, productId: String): JsonObject = obj(
        "hasOrders" to true,
        "orders" to listOf(obj("valid" to true, "appStoreProductId" to productId)).toJsonArray(),
        "token" to token,
    )

    /** The request carries the token of an added purchase. */
    private fun hasPurchase(c: Call): Boolean = c.request.getHeader("Plenigo-Token") in state.purchaseTokens

    // endregion

    // region news, articles

    private fun article(c: Call): MockResponse {
        val id = c.query("id") ?: return status(400, "Ungültige Anfrage.")
        if (id !in content.articles) return notFound("Artikel")
        return ok(articleFor(id, account(c), teaserOnly = false, purchased = hasPurchase(c)))
    }

    /**
     * The article as sent: without its content elements for a teaser-only request; a paid
     * article sent to a reader without F+ and without a purchase ends at its paywall element.
     */
    private fun articleFor(id: String, account: ApiStubState.Account?, teaserOnly: Boolean, purchased: Boolean = false): JsonObject {
        val article = content.articles.getValue(id).deepCopy()
        article.addProperty("isSummaryAvailable", content.summaries.has(id))
        article.addProperty("include_details", !teaserOnly)
        if (teaserOnly) {
            article.remove("content_elements")
        } else if (article.bool("fazPlusArticle") == true && account?.isPlus != true && !purchased) {
            val elements = article.array("content_elements")
            val paywall = elements.indexOfFirst { it.asJsonObject.str("contentType") == "PAYWALL" }
            article.add("content_elements", elements.take(paywall + 1).toJsonArray())
        }
        return article
    }

    /** Ids of the articles a feed names, its children's included, in feed order. */
    private fun articleIds(items: List<JsonElement>): List<String> = items.flatMap { element ->
        val item = element.asJsonObject
        val own = if (item.str("feedItemType") == "ARTICLE") listOfNotNull(item.str("id")) else emptyList()
        own + articleIds(item.array("items"))
    }.filter { it in content.articles }.distinct()

    private fun changedAt(id: String): Long = content.articles.getValue(id).let {
        maxOf(it.get("published_at")?.asLong ?: 0, it.get("updated_at")?.asLong ?: 0, state.articleChanges[id] ?: 0)
    }

    private fun recordHistory(account: ApiStubState.Account, consumed: JsonObject?) {
        consumed?.entrySet()?.filter { it.key in content.articles }?.forEach {
            account.history.remove(it.key)
            account.history[it.key] = it.value.asLong
        }
    }

    /**
     * The ressort and its articles: the home ressort brings every ressort, any other ressort
     * itself and its sub-ressorts. Articles the client holds ("articleIds") are sent only when
     * changed after "timestamp"; "articleIds" of the answer names every article the server still
     * holds, in a feed or not (the client deletes the others).
     */
    private fun news(c: Call): MockResponse {
        val ressortId = c.query("ressortId") ?: return status(400, "Ungültige Anfrage.")
        val ressort = content.ressorts[ressortId] ?: return notFound("Ressort")
        val timestamp = c.query("timestamp")?.toLongOrNull() ?: 0
        val teaserOnly = c.query("teaserOnly").toBoolean()
        val body = c.json()
        val known = body.array("articleIds").map { it.asString }.toSet()
        val account = account(c)
        account?.let { recordHistory(it, body.obj("consumedArticles")) }

        val ressorts = if (ressortId == content.homeRessortId) {
            content.ressorts.values.toList()
        } else {
            listOf(ressort) + ressort.array("items")
                .filter { it.asJsonObject.str("feedItemType") == "SUB_RESSORT" }
                .mapNotNull { content.ressorts[it.asJsonObject.str("id")] }
        }
        val sent = ressorts.flatMap { articleIds(it.array("items")) }.distinct()
            .filter { it !in known || changedAt(it) > timestamp }
        return ok(obj(
            "timestamp" to System.currentTimeMillis(),
            "articles" to sent.map { articleFor(it, account, teaserOnly, hasPurchase(c)) }.toJsonArray(),
            "ressorts" to ressorts.toJsonArray(),
            "articleIds" to content.articles.keys.toList(),
            "updatedArticlesCount" to sent.count { it in known },
            "clob" to account?.clobId,
            "paymentData" to paymentData(c, account),
        ))
    }

    private fun newsUpdates(c: Call): MockResponse {
        val timestamp = c.query("timestamp")?.toLongOrNull() ?: return status(400, "Ungültige Anfrage.")
        return ok(obj(
            "forceUpdate" to false,
            "updateInterval" to NEWS_UPDATE_INTERVAL_S,
            "updatedArticles" to content.articles.keys.count { changedAt(it) > timestamp },
        ))
    }

    private fun topNews(c: Call): MockResponse {
        val count = c.lastSegment.toIntOrNull()?.takeIf { it > 0 } ?: return status(400, "Ungültige Anzahl.")
        val account = account(c)
        val ids = articleIds(content.ressorts.getValue(content.homeRessortId).array("items")).take(count)
        return ok(obj(
            "timestamp" to System.currentTimeMillis(),
            "articles" to ids.map { articleFor(it, account, teaserOnly = false, purchased = hasPurchase(c)) }.toJsonArray(),
        ))
    }

    private fun summary(c: Call): MockResponse {
        val text = c.query("articleId")?.let { content.summaries.str(it) } ?: return notFound("Zusammenfassung")
        return ok(obj("summaryText" to text))
    }

    private fun commentsOf(id: String): List<JsonObject> =
        content.articles.getValue(id).obj("commentPreview")?.array("newestTopComments").orEmpty().map { it.asJsonObject }

    private fun commentInfo(c: Call): MockResponse {
        val id = c.lastSegment
        val article = content.articles[id] ?: return notFound("Artikel")
        return ok(obj("commentsEnabled" to (article.bool("isCommentingEnabled") == true), "commentCount" to commentsOf(id).size))
    }

    /** The comments page as a JSON string; the id is the last path segment or "articleId". */
    private fun commentWebView(c: Call): MockResponse {
        val id = c.query("articleId") ?: c.lastSegment
        val article = content.articles[id] ?: return notFound("Artikel")
        val html = buildString {
            append("<html><body><h1>Kommentare: ").append(article.str("title").orEmpty()).append("</h1>")
            commentsOf(id).forEach {
                append("<p><b>").append(it.str("authorName").orEmpty()).append("</b><br>")
                append(it.str("text").orEmpty()).append("</p>")
            }
            append("</body></html>")
        }
        return ok(gson.toJsonTree(html))
    }

    // endregion

    // region bookmarks, history, newsletters, my topics

    private fun bookmarks(account: ApiStubState.Account): MockResponse =
        ok(obj("articles" to account.bookmarks.reversed().map { articleFor(it, account, teaserOnly = false) }.toJsonArray()))

    private fun addBookmark(c: Call, account: ApiStubState.Account): MockResponse {
        val id = c.query("articleId")?.takeIf { it in content.articles } ?: return notFound("Artikel")
        account.bookmarks.add(id)
        return empty(200)
    }

    private fun removeBookmark(c: Call, account: ApiStubState.Account): MockResponse {
        val id = c.query("articleId")?.takeIf { it in content.articles } ?: return notFound("Artikel")
        account.bookmarks.remove(id)
        return empty(200)
    }

    /** Applies ADD and DELETE changes of known articles; answers the ids bookmarked then. */
    private fun syncBookmarks(c: Call, account: ApiStubState.Account): MockResponse {
        c.json().array("articles").map { it.asJsonObject }.forEach { change ->
            val id = change.str("id")
            if (id != null && id in content.articles) {
                when (change.str("action")?.uppercase()) {
                    "ADD" -> account.bookmarks.add(id)
                    "DELETE" -> account.bookmarks.remove(id)
                }
            }
        }
        return ok(gson.toJsonTree(account.bookmarks.reversed()))
    }

    /** The articles read, the most recent first. */
    private fun readingHistory(account: ApiStubState.Account): MockResponse = ok(obj(
        "articles" to account.history.entries.sortedByDescending { it.value }.map { (id, _) ->
            val article = content.articles.getValue(id)
            obj("id" to id, "title" to article.str("title"), "keyword" to article.str("tag"),
                "teaserImage" to teaserImage(article), "fazPlusArticle" to (article.bool("fazPlusArticle") == true))
        }.toJsonArray(),
    ))

    private fun newsletterStates(account: ApiStubState.Account): MockResponse = ok(obj(
        "newsletters" to content.newsletterIds.map {
            obj("newsletterId" to it, "subscriptionState" to if (it in account.newsletters) "SUBSCRIBED" else "UNSUBSCRIBED")
        }.toJsonArray(),
    ))

    /** Subscribes the logged-in account, or else the email address the request gives. */
    private fun newsletter(c: Call, subscribe: Boolean): MockResponse {
        val body = c.json()
        val id = body.str("newsletterId")?.takeIf { it in content.newsletterIds } ?: return notFound("Newsletter")
        val account = account(c)
        val email = account?.email ?: body.str("email")?.takeIf { it.contains('@') }
            ?: return status(400, "Bitte geben Sie eine gültige E-Mail-Adresse ein.")
        val subscriptions = account?.newsletters ?: state.emailNewsletters.getOrPut(email.lowercase()) { LinkedHashSet() }
        if (subscribe) subscriptions.add(id) else subscriptions.remove(id)
        return ok(obj("email" to email))
    }

    /**
     * The "my topics" page as the app builds it: the assistant, then a snacks widget whose request
     * the app sends to the dynamic-content endpoint (which answers the account's followed topics).
     */
    private fun myTopicsFeed(): MockResponse = ok(obj(
        "id" to MY_TOPICS_RESSORT_ID,
        "name" to "Meine Themen",
        "items" to listOf(
            obj("feedItemType" to "FAZ_ASSISTANT"),
            obj("feedItemType" to "SNACKS_DYNAMIC_WIDGET",
                "requestData" to obj("count" to DEFAULT_TEASER_COUNT, "includeUserHistory" to true)),
        ).toJsonArray(),
    ))

    // endregion

    // region audio

    private fun podcastArticles(): List<JsonObject> = content.articles.values.filter { it.obj("podcastAudioInfo") != null }

    private fun podcastEpisode(c: Call): MockResponse {
        val episodeId = c.query("episodeId")
        val info = podcastArticles().map { it.obj("podcastAudioInfo")!! }.firstOrNull { it.str("episodeId") == episodeId }
        return info?.let(::ok) ?: notFound("Folge")
    }

    /** The episodes of the podcast the given episode belongs to, newest first. */
    private fun podcastEpisodes(c: Call): MockResponse {
        val episodeId = c.query("episodeId")
        val podcastId = podcastArticles().map { it.obj("podcastAudioInfo")!! }
            .firstOrNull { it.str("episodeId") == episodeId }?.str("podcastId") ?: return notFound("Folge")
        val episodes = podcastArticles().filter { it.obj("podcastAudioInfo")!!.str("podcastId") == podcastId }
            .sortedByDescending { it.get("published_at")?.asLong ?: 0 }
            .map {
                obj("title" to it.str("title"), "episodeId" to it.obj("podcastAudioInfo")!!.str("episodeId"),
                    "url" to it.str("url"), "fazPlusArticle" to (it.bool("fazPlusArticle") == true),
                    "teaserImage" to teaserImage(it))
            }
        return ok(obj("episodeSummaries" to episodes.toJsonArray()))
    }

    /**
     * Playlists of the given kind, each item's audioInfo built from its article's [audioKey] info; a podcast's info
     * has no preview (the app always plays a podcast's full audio), so its full audio stands as the preview too.
     */
    private fun playlists(kind: String, audioKey: String): MockResponse {
        val playlists = content.playlists.array(kind).map { element ->
            val playlist = element.asJsonObject
            val articles = playlist.array("articles").mapNotNull { content.articles[it.asString] }
                .filter { it.obj(audioKey) != null }
            obj(
                "id" to playlist.str("id"),
                "name" to playlist.str("name"),
                "playlistTeaserImage" to playlist.str("playlistTeaserImage"),
                "totalDurationInSeconds" to articles.sumOf { it.obj(audioKey)!!.get("fullLength")?.asInt ?: 0 },
                "items" to articles.map {
                    obj("articleId" to it.str("id"), "fazPlusArticle" to (it.bool("fazPlusArticle") == true),
                        "teaserImage" to teaserImage(it), "tag" to it.str("tag"), "title" to it.str("title"),
                        "audioInfo" to it.obj(audioKey)!!.let { info ->
                            obj("previewUrl" to info.str("fullUrl"), "previewLength" to info.int("fullLength"))
                                .apply { info.entrySet().forEach { (key, value) -> add(key, value) } }
                        }, "lastPublication" to it.get("published_at")?.asLong)
                }.toJsonArray(),
            )
        }
        return ok(obj("playlists" to playlists.toJsonArray()))
    }

    /**
     * A tone of N seconds (1 to 60) for a file name ending in "-<N>s.wav": 8 kHz, 8 bit, mono.
     */
    private fun wav(name: String): MockResponse {
        val seconds = AUDIO_NAME.matchEntire(name)?.groupValues?.get(1)?.toIntOrNull()?.takeIf { it in 1..60 }
            ?: return notFound("Audiodatei")
        val rate = 8000
        val samples = rate * seconds
        val bytes = ByteArrayOutputStream()
        DataOutputStream(bytes).apply {
            fun le32(v: Int) = writeInt(Integer.reverseBytes(v))
            fun le16(v: Int) = writeShort(java.lang.Short.reverseBytes(v.toShort()).toInt())
            writeBytes("RIFF"); le32(36 + samples); writeBytes("WAVE")
            writeBytes("fmt "); le32(16); le16(1); le16(1); le32(rate); le32(rate); le16(1); le16(8)
            writeBytes("data"); le32(samples)
            for (i in 0 until samples) write((128 + 60 * sin(2 * PI * 440 * i / rate)).toInt())
        }
        return MockResponse().setHeader("Content-Type", "audio/wav").setBody(Buffer().write(bytes.toByteArray()))
    }

    /** A one-colour 320x180 PNG, its colour taken from the file name. */
    private fun png(name: String): MockResponse {
        val width = 320
        val height = 180
        val rgb = name.hashCode()
        val pixels = ByteArrayOutputStream()
        DeflaterOutputStream(pixels).use { out ->
            val row = ByteArray(1 + width * 3)
            for (x in 0 until width) {
                row[1 + x * 3] = (rgb shr 16).toByte(); row[2 + x * 3] = (rgb shr 8).toByte(); row[3 + x * 3] = rgb.toByte()
            }
            repeat(height) { out.write(row) }
        }
        val png = ByteArrayOutputStream()
        DataOutputStream(png).apply {
            fun chunk(type: String, data: ByteArray) {
                writeInt(data.size)
                val typed = type.toByteArray() + data
                write(typed)
                writeInt(CRC32().apply { update(typed) }.value.toInt())
            }
            write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
            val header = ByteArrayOutputStream()
            DataOutputStream(header).apply { writeInt(width); writeInt(height); write(byteArrayOf(8, 2, 0, 0, 0)) }
            chunk("IHDR", header.toByteArray())
            chunk("IDAT", pixels.toByteArray())
            chunk("IEND", ByteArray(0))
        }
        return MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(png.toByteArray()))
    }

    // endregion

    // region snacks: topics, search

    private fun teaserImage(article: JsonObject): String? = article.obj("teaser")?.obj("image")?.str("url")

    /** Filters matching the body's criteria, cut to its offset (a count of 0 or less: all). */
    private fun filterList(body: JsonObject, from: Collection<JsonObject>): MockResponse {
        val criteria = body.obj("criteria")
        val groupIds = criteria?.array("groupIds")?.map { it.asInt }?.takeIf { it.isNotEmpty() }
        val searchText = criteria?.str("searchText")?.takeIf { it.isNotBlank() }
        val tag = criteria?.str("tagSearchText")?.takeIf { it.isNotBlank() }
        val matching = from.filter { filter ->
            (groupIds == null || filter.int("groupId") in groupIds) &&
                (searchText == null || filter.str("title").orEmpty().contains(searchText, true)) &&
                (tag == null || filter.str("title").equals(tag, true))
        }
        val offset = body.obj("offset")
        val start = offset?.int("start") ?: 0
        val count = offset?.int("count")?.takeIf { it > 0 } ?: matching.size
        return ok(obj("items" to matching.drop(start).take(count).map(::publicFilter).toJsonArray()))
    }

    /** A filter as sent: without this server's groupId and article list. */
    private fun publicFilter(filter: JsonObject): JsonObject = filter.deepCopy().apply {
        remove("groupId")
        remove("articles")
    }

    private fun filterByObjectId(objectId: String): JsonObject? =
        content.filters.values.firstOrNull { it.str("fazObjectId") == objectId }

    private fun linkFilter(account: ApiStubState.Account, filter: JsonObject?, link: Boolean): MockResponse {
        filter ?: return notFound("Thema")
        val id = filter.get("id").asInt
        if (link) account.linkedFilters.add(id) else account.linkedFilters.remove(id)
        return empty(200)
    }

    private fun filterGroups(c: Call): MockResponse {
        val count = c.query("count")?.toIntOrNull()?.takeIf { it > 0 } ?: content.filterGroups.size
        return ok(obj("items" to content.filterGroups.take(count).toJsonArray()))
    }

    /** The articles of the given topics with the topic that brought each, newest first. */
    private fun topicArticles(filters: List<JsonObject>): List<Pair<String, JsonObject>> =
        filters.flatMap { filter -> filter.array("articles").map { it.asString to filter } }
            .filter { it.first in content.articles }
            .distinctBy { it.first }
            .sortedByDescending { changedAt(it.first) }

    /**
     * Teasers for the snacks widgets: the articles of the user's followed topics (of all topics
     * for a user without any), at most "count", without read ones if "includeUserHistory" is false.
     */
    private fun dynamicContent(c: Call): MockResponse {
        val body = c.json()
        val user = snacksUser(c)
        val followed = user?.linkedFilters?.mapNotNull { content.filters[it] }.orEmpty()
        val teasers = topicArticles(followed.ifEmpty { content.filters.values.toList() })
            .filter { body.bool("includeUserHistory") != false || user?.history?.containsKey(it.first) != true }
            .take(body.int("count") ?: DEFAULT_TEASER_COUNT)
            .map { (id, filter) ->
                val article = content.articles.getValue(id)
                obj(
                    "id" to id, "teaserType" to "DEFAULT", "articleType" to article.str("articleType"),
                    "title" to article.str("title"), "url" to article.str("url"),
                    "isPlusArticle" to (article.bool("fazPlusArticle") == true),
                    "teaser" to article.str("introduction"), "firstPublish" to article.get("published_at")?.asLong,
                    "lastPublish" to changedAt(id), "tag" to article.str("tag"),
                    "authorName" to article.array("authors").firstOrNull()?.asJsonObject?.str("name"),
                    "imgUrl" to teaserImage(article),
                    "origin" to obj("displayText" to filter.str("title"), "shortDisplayText" to filter.str("title"),
                        "filterId" to filter.get("id").asLong, "filterName" to filter.str("title")),
                )
            }
        return ok(teasers.toJsonArray())
    }

    /** Articles whose title, introduction, tag or keywords contain the term, newest first. */
    private fun search(term: String): List<JsonObject> {
        if (term.isBlank()) return emptyList()
        return content.articles.values.filter { article ->
            listOf("title", "introduction", "tag", "keywords").any { article.str(it).orEmpty().contains(term.trim(), true) }
        }.sortedByDescending { changedAt(it.str("id")!!) }
    }

    private fun teaserInfos(articles: List<JsonObject>): JsonArray = articles.map {
        obj("id" to it.str("id"), "tag" to it.str("tag"), "title" to it.str("title"),
            "introduction" to it.str("introduction"), "imgUrl" to teaserImage(it),
            "isPlusArticle" to (it.bool("fazPlusArticle") == true), "icon" to it.str("teaserVisualization"),
            "authorName" to it.array("authors").firstOrNull()?.asJsonObject?.str("name"), "url" to it.str("url"),
            "firstPublishTimestamp" to it.get("published_at")?.asLong)
    }.toJsonArray()

    /** Topics whose title, and article tags that, contain the term. */
    private fun suggestions(c: Call): MockResponse {
        val term = c.query("searchTerm").orEmpty().trim()
        if (term.isEmpty()) return ok(JsonArray())
        val topics = content.filters.values.mapNotNull { it.str("title") }.filter { it.contains(term, true) }
            .map { obj("type" to SUGGESTION_TOPIC, "localization" to "Thema", "term" to it) }
        val tags = content.articles.values.mapNotNull { it.str("tag") }.distinct().filter { it.contains(term, true) }
            .map { obj("type" to SUGGESTION_TAG, "localization" to "Stichwort", "term" to it) }
        return ok((topics + tags).toJsonArray())
    }

    /** A topic suggestion gives that topic's articles; any other a search for its term. */
    private fun searchWithSuggestion(c: Call): MockResponse {
        val suggestion = c.json()
        val term = suggestion.str("term").orEmpty()
        val topic = content.filters.values.firstOrNull { it.str("title").equals(term, true) }
        return if (suggestion.str("type") == SUGGESTION_TOPIC && topic != null) {
            ok(teaserInfos(topicArticles(listOf(topic)).map { content.articles.getValue(it.first) }))
        } else {
            ok(teaserInfos(search(term)))
        }
    }

    /** The offer items of a ressort, those the user has not read first. */
    private fun reorderOffers(c: Call): MockResponse {
        val body = c.json()
        val ressortId = body.str("ressortId")?.takeIf { it in content.ressorts } ?: return notFound("Ressort")
        val user = snacksUser(c)
        val items = body.array("itemIds").map { it.asString }
            .sortedBy { user?.history?.containsKey(it) == true }
        return ok(obj("ressortId" to ressortId, "itemIds" to items))
    }

    // endregion

    // region push tracking

    /** Where to send tracking, with a partition key of its own. */
    private fun pushPalInfo(): MockResponse {
        val partitionKey = UUID.randomUUID().toString()
        state.pushPalPartitionKeys.add(partitionKey)
        return ok(obj("url" to "$BASE_URL_PLACEHOLDER/pushpal/track", "partitionKey" to partitionKey))
    }

    /** Takes a tracking body that carries a partition key handed out before. */
    private fun pushPalTrack(c: Call): MockResponse {
        val body = c.json()
        val keyed = body.entrySet().any { it.value.isJsonPrimitive && it.value.asString in state.pushPalPartitionKeys }
        if (!keyed) return status(403, "Unbekannter Partition-Key.")
        state.pushPalTracks.add(body)
        return empty(201)
    }

    // endregion

    companion object {
        private const val V2 = "/api/v2"
        private const val V1 = "/api/v1"
        const val BASE_URL_PLACEHOLDER = "{{baseUrl}}"
        private const val AUTH_SCHEME = "faznet "
        private const val SESSION_DURATION_MS = 30L * 24 * 60 * 60 * 1000
        private const val NEWS_UPDATE_INTERVAL_S = 900
        private const val DEFAULT_TEASER_COUNT = 10
        private const val MY_TOPICS_RESSORT_ID = "snacks-entdecken"
        private const val SUGGESTION_TOPIC = "filter"
        private const val SUGGESTION_TAG = "tag"
        private val AUDIO_NAME = Regex(".*-(\\d+)s\\.wav")
    }
}
