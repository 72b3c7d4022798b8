// Stand-in for the app's news API server: the content set it serves, read from the JSON data
// files next to this file (stubs/net/synevio/stub/api/data). Not part of the app.
package net.synevio.stub.api

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

/**
 * The read-only content. Data files are in the wire format of the API; "{{baseUrl}}" in them
 * stands for the server's own base URL and is filled in when an answer is sent.
 */
class ApiStubContent(private val dir: File) {

    private fun read(name: String): JsonElement = JsonParser.parseString(File(dir, name).readText())

    private fun byId(array: JsonArray, key: String = "id"): Map<String, JsonObject> =
        array.map { it.asJsonObject }.associateBy { it.get(key).asString }

    val appConfig: JsonObject = read("appconfig.json").asJsonObject

    /** Ressorts by id, in file order; the first is the home ressort. */
    val ressorts: Map<String, JsonObject> = byId(read("ressorts.json").asJsonArray)

    val homeRessortId: String = ressorts.keys.first()

    /** Full articles (with their content elements) by id. */
    val articles: Map<String, JsonObject> = byId(read("articles.json").asJsonArray)

    /** Article id to summary text. */
    val summaries: JsonObject = read("summaries.json").asJsonObject

    /** Podcast and read-aloud playlists: name, image and the ids of their articles. */
    val playlists: JsonObject = read("playlists.json").asJsonObject

    /** The push channels response: channels and their groups. */
    val pushChannels: JsonObject = read("pushchannels.json").asJsonObject

    /** Legal texts: imprint, privacy, purPrivacy, each a redirect response. */
    val legal: JsonObject = read("legal.json").asJsonObject

    private val accountsFile: JsonObject = read("accounts.json").asJsonObject

    /** The initial accounts with their password, payment data and stored state. */
    val accounts: List<JsonObject> = accountsFile.getAsJsonArray("accounts").map { it.asJsonObject }

    /** Texts of the paywall shown when an account has too many sessions. */
    val sessionPaywall: JsonObject = accountsFile.getAsJsonObject("sessionPaywall")

    private val snacks: JsonObject = read("snacks.json").asJsonObject

    val filterGroups: List<JsonObject> = snacks.getAsJsonArray("groups").map { it.asJsonObject }

    /** Topic filters by id; each also holds its groupId and the ids of its articles. */
    val filters: Map<Int, JsonObject> =
        snacks.getAsJsonArray("filters").map { it.asJsonObject }.associateBy { it.get("id").asInt }

    /** The newsletters that can be subscribed: those the push channels name. */
    val newsletterIds: List<String> = pushChannels.getAsJsonArray("pushChannels")
        .mapNotNull { it.asJsonObject.get("newsletterId")?.takeIf { id -> id.isJsonPrimitive }?.asString }
}
