/*
 * Serves user settings as Flows and suspend setters, passing most calls straight to
 * SettingsDataStore. External content visibility joins the stored flag with the subscription state
 * from UserStateRepository. Changing that flag also sets the news-update flag on NewsDataStore.
 * Theme and font scale are offered both as properties and as getter functions.
 */
package net.synevio.components.logic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import net.synevio.components.logic.models.FontScale
import net.synevio.components.logic.models.UiTheme
import net.synevio.components.persistence.datastore.NewsDataStore
import net.synevio.components.persistence.datastore.SettingsDataStore

class SettingsRepository(
    private val newsDataStore: NewsDataStore,
    private val settingsDataStore: SettingsDataStore,
    private val userStateRepository: UserStateRepository
) {

    /**
     * Without this JvmName the property getter would compile to getUiTheme() and clash on the JVM
     * with the function below.
     */
    @get:JvmName("uiThemeFlow")
    val uiTheme: Flow<UiTheme> get() = settingsDataStore.getUiTheme()

    fun getUiTheme(): Flow<UiTheme> = settingsDataStore.getUiTheme()

    suspend fun setUiTheme(nightMode: UiTheme) {
        settingsDataStore.setUiTheme(nightMode)
    }

    fun autoplayPodcast(): Flow<Boolean> = settingsDataStore.getAutoplayPodcast()

    suspend fun setAutoplayPodcast(autoplay: Boolean) =
        settingsDataStore.setAutoplayPodcast(autoplay)

    fun getAudioPlayerSpeed(): Flow<Float> = settingsDataStore.getAudioPlayerSpeed()

    suspend fun setAudioPlayerSpeed(speed: Float) = settingsDataStore.setAudioPlayerSpeed(speed)

    /**
     * These Boolean? flows pass through whatever the data store emits, null included.
     */
    fun showAssistant(): Flow<Boolean?> = settingsDataStore.getShowAssistant()

    suspend fun setShowAssistant(showAssistant: Boolean) =
        settingsDataStore.setShowAssistant(showAssistant)

    fun showPersonalisation(): Flow<Boolean?> = settingsDataStore.getShowPersonalisation()

    suspend fun setShowPersonalisation(showPersonalisation: Boolean) =
        settingsDataStore.setShowPersonalisation(showPersonalisation)

    /**
     * Emits true when the stored flag is on or the user has no Pur subscription, so only
     * subscribers can hide external content. For example, stored false without a subscription
     * gives true, while stored false with a subscription gives false. combine waits until both
     * flows have emitted once.
     */
    fun showExternalContent(): Flow<Boolean> =
        settingsDataStore.showExternalContent().combine(
            userStateRepository.hasPurSubscription()
        ) { showExternalContent, hasPurSubscription ->
            showExternalContent || !hasPurSubscription
        }

    /**
     * Writes the flag first, then sets newsUpdateRequired, even when the value is unchanged.
     */
    suspend fun updateShowExternalContent(showExternalContent: Boolean) {
        settingsDataStore.setShowExternalContent(showExternalContent)
        newsDataStore.newsUpdateRequired = true
    }

    /**
     * Same reason as uiTheme: the plain getter name would clash with getFontScale().
     */
    @get:JvmName("fontScaleFlow")
    val fontScale: Flow<FontScale> get() = settingsDataStore.getFontScale()

    fun getFontScale(): Flow<FontScale> = settingsDataStore.getFontScale()

    suspend fun setFontScale(scale: FontScale) =
        settingsDataStore.setFontScale(scale)

    fun hideNewArticlesDialogShown(): Flow<Boolean?> = settingsDataStore.getHideNewArticlesDialogShown()

    fun showNewArticles(): Flow<Boolean?> = settingsDataStore.getShowNewArticles()

    suspend fun setShowNewArticles(showNewArticles: Boolean) = settingsDataStore.setShowNewArticles(showNewArticles)

    suspend fun setHideNewArticlesDialogShown(hideNewArticlesDialogShown: Boolean) {
        settingsDataStore.setHideNewArticlesDialogShown(hideNewArticlesDialogShown)
    }

    fun displayFullTeasers(): Flow<Boolean?> = settingsDataStore.getDisplayFullTeasers()

    suspend fun setDisplayFullTeasers(displayFullTeasers: Boolean) = settingsDataStore.setDisplayFullTeasers(displayFullTeasers)

}
