/*
 * Stores the app's user settings as typed entries in the context's data store. Each setting pairs
 * a key with a getter and a suspending setter: the getter returns a flow with a built-in default,
 * and the setter writes one entry. Getters never write, so a missing entry yields its default
 * until the matching setter runs. Push channel subscriptions are kept as a string set. Reading
 * them through the public flow first carries older SharedPreferences entries into that set, and
 * the add and remove methods read through the same flow, so this carry-over happens before any
 * change is written.
 */
package net.synevio.components.persistence.datastore

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import net.synevio.components.logic.models.FontScale
import net.synevio.components.logic.models.UiTheme

class SettingsDataStore(private val context: Context) {

    internal val showAssistantKey = booleanPreferencesKey("key.show.assistant")
    /**
     * Emits again whenever the stored preferences change; an absent entry reads as true, so this
     * stays on until set otherwise.
     */
    fun getShowAssistant(): Flow<Boolean> = context.dataStore.data.map { preferences ->
        preferences[showAssistantKey] ?: true
    }

    suspend fun setShowAssistant(showAssistant: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[showAssistantKey] = showAssistant
        }
    }

    internal val showPersonalisationKey = booleanPreferencesKey("settings.personalisation.show")
    /**
     * An absent entry reads as false.
     */
    fun getShowPersonalisation(): Flow<Boolean> = context.dataStore.data.map { preferences ->
        preferences[showPersonalisationKey] ?: false
    }

    suspend fun setShowPersonalisation(showPersonalisation: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[showPersonalisationKey] = showPersonalisation
        }
    }

    internal val displayFullTeasersKey = booleanPreferencesKey("display.full.teasers.new")
    /**
     * Defaults to true when never written.
     */
    fun getDisplayFullTeasers(): Flow<Boolean> = context.dataStore.data.map { preferences ->
        preferences[displayFullTeasersKey] ?: true
    }
    suspend fun setDisplayFullTeasers(displayFullTeasers: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[displayFullTeasersKey] = displayFullTeasers
        }
    }

    internal val showNewArticlesKey = booleanPreferencesKey("show.new.articles")
    /**
     * Defaults to true when never written.
     */
    fun getShowNewArticles(): Flow<Boolean> = context.dataStore.data.map { preferences ->
        preferences[showNewArticlesKey] ?: true
    }
    suspend fun setShowNewArticles(showNewArticles: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[showNewArticlesKey] = showNewArticles
        }
    }
    internal val hideNewArticlesDialogShownKey = booleanPreferencesKey("hide.new.articles.info.dialog.shown")
    /**
     * Defaults to false until the setter stores a value.
     */
    fun getHideNewArticlesDialogShown(): Flow<Boolean> = context.dataStore.data.map { preferences ->
        preferences[hideNewArticlesDialogShownKey] ?: false
    }
    suspend fun setHideNewArticlesDialogShown(hideNewArticlesDialogShown: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[hideNewArticlesDialogShownKey] = hideNewArticlesDialogShown
        }
    }

    internal val fontScaleKey = floatPreferencesKey("font.scale")
    fun getFontScale(): Flow<FontScale> = context.dataStore.data.map {
        // The stored float is turned back into a FontScale through fromValue; with nothing stored,
        // 1.0f is passed in.
        FontScale.fromValue(it[fontScaleKey] ?: 1.0f)
    }

    suspend fun setFontScale(fontScale: FontScale) {
        context.dataStore.edit {
            // Only the float value is kept, so reads depend on fromValue mapping it back.
            it[fontScaleKey] = fontScale.value
        }
    }

    internal var showExternalContentKey = booleanPreferencesKey("show.external.content")
    fun showExternalContent(): Flow<Boolean> {
        return context.dataStore.data.map { it[showExternalContentKey] ?: false }
    }

    suspend fun setShowExternalContent(showExternalContent: Boolean) {
        context.dataStore.edit {
            it[showExternalContentKey] = showExternalContent
        }
    }

    /**
     * One boolean encodes three themes: no entry means SYSTEM, false means LIGHT and true means
     * DARK.
     */
    internal val uiThemeKey = booleanPreferencesKey("display.nightmode")
    fun getUiTheme(): Flow<UiTheme> = context.dataStore.data.map {
        // The contains check is needed: without it an absent entry gives null, null == false is
        // false, and the theme would come out DARK instead of SYSTEM.
        if (it.contains(uiThemeKey)) {
            if (it[uiThemeKey] == false) {
                UiTheme.LIGHT
            } else {
                UiTheme.DARK
            }
        } else {
            UiTheme.SYSTEM
        }
    }

    suspend fun setUiTheme(nightMode: UiTheme) {
        context.dataStore.edit { preferences ->
            when (nightMode) {
                // Removing the entry, rather than storing a value, is what makes getUiTheme report
                // SYSTEM.
                UiTheme.SYSTEM -> preferences.remove(uiThemeKey)
                UiTheme.LIGHT -> preferences[uiThemeKey] = false
                UiTheme.DARK -> preferences[uiThemeKey] = true
            }
        }
    }

    internal val audioPlayerSpeedKey = floatPreferencesKey("audio.player.speed")
    fun getAudioPlayerSpeed(): Flow<Float> = context.dataStore.data.map {
        // Defaults to 1f; any float is stored as given, with no bounds applied here.
        it[audioPlayerSpeedKey] ?: 1f
    }

    suspend fun setAudioPlayerSpeed(speed: Float) {
        context.dataStore.edit {
            it[audioPlayerSpeedKey] = speed
        }
    }

    internal val autoplayPodcastKey = booleanPreferencesKey("settings.enable.pod.cast.auto.play")
    /**
     * Autoplay is on by default.
     */
    fun getAutoplayPodcast(): Flow<Boolean> = context.dataStore.data.map { preferences ->
        preferences[autoplayPodcastKey] ?: true
    }

    suspend fun setAutoplayPodcast(autoplay: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[autoplayPodcastKey] = autoplay
        }
    }

    internal val subscribedPushChannelsKey = stringSetPreferencesKey("key.subscribed.push.channels")
    /**
     * Raw stored set without the legacy carry-over; the migration reads this so it can check the
     * current set without going through subscribedPushChannels itself.
     */
    private val subscribedPushChannelsFlow: Flow<Set<String>> = context.dataStore.data.map { preferences ->
        preferences[subscribedPushChannelsKey] ?: mutableSetOf()
    }
    /**
     * Replaces the whole stored set with channels in one edit.
     */
    private suspend fun setSubscribedPushChannels(channels: Set<String>) {
        context.dataStore.edit { prefs ->
            prefs[subscribedPushChannelsKey] = channels
        }
    }

    suspend fun addSubscribedPushChannel(channelId: String) {
        // Reads through the migrating flow so legacy settings are moved first, then writes the
        // changed copy back as a whole; adding an id already present leaves the set as it was.
        val channels = subscribedPushChannels.first().toMutableSet().apply {
            add(channelId)
        }
        setSubscribedPushChannels(channels)
    }

    suspend fun removeSubscribedPushChannel(channelId: String) {
        // Removing an id that is not present writes the same set back.
        val channels = subscribedPushChannels.first().toMutableSet().apply {
            remove(channelId)
        }
        setSubscribedPushChannels(channels)
    }

    // Moves legacy push settings from SharedPreferences into the data store before emitting the channels
    val subscribedPushChannels: Flow<Set<String>>
        get() = flow {
            // Legacy values are read from the SharedPreferences file named after the package.
            val prefs = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            val oldIds = "key.subscribed.push.channels.ids"
            // An old comma-separated list such as "a,b" becomes {a, b} and replaces the stored
            // set; the old key is then removed so this step runs once.
            prefs.getString(oldIds, null)?.let {
                setSubscribedPushChannels(it.split(",").toMutableSet())
                prefs.edit().remove(oldIds).apply()
            }
            // A legacy flag adds its channel only when it exists and is true; the channel is
            // appended to the set stored now, including ids just moved above.
            if (
                prefs.contains("settings.enable.push.notification") &&
                prefs.getBoolean("settings.enable.push.notification", true)
            ) {
                setSubscribedPushChannels(subscribedPushChannelsFlow.first() + "breakingnewsandroid")
                prefs.edit().remove("settings.enable.push.notification").apply()
            }
            // Same rule for the important-news flag, applied after the breaking-news one.
            if (
                prefs.contains("settings.enable.push.notification.important") &&
                prefs.getBoolean("settings.enable.push.notification.important", true)
            ) {
                setSubscribedPushChannels(subscribedPushChannelsFlow.first() + "importantnewsandroid")
                prefs.edit().remove("settings.enable.push.notification.important").apply()
            }
            // Emits a single snapshot and completes, so collectors see no later changes; each
            // access of the property builds a new flow that repeats the checks above.
            emit(subscribedPushChannelsFlow.first())
        }
}
