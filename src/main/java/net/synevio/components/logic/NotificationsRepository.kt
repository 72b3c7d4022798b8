package net.synevio.components.logic

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Context.NOTIFICATION_SERVICE
import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.Pair
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.models.AppResult
import net.synevio.components.logic.models.PushChannel
import net.synevio.components.logic.models.PushChannelGroup
import net.synevio.components.network.ApiDataSource
import net.synevio.components.persistence.LocalDataBase
import net.synevio.components.persistence.datastore.SettingsDataStore
import net.synevio.components.util.LoggingHelper

/**
 * Repository class to load push channels and handle subscriptions on those.
 */
class NotificationsRepository(
    private val settingsDataStore: SettingsDataStore,
    internal val localDataBase: LocalDataBase,
    private val apiDataSource: ApiDataSource
) {

    /**
     * Returns null when the system service is not a NotificationManager, so callers skip channel
     * work instead of failing.
     */
    private val Context.notificationManager: NotificationManager?
        @RequiresApi(Build.VERSION_CODES.O)
        get() = getSystemService(NOTIFICATION_SERVICE) as? NotificationManager

    /**
     * Loads the push channels from the API and updates them in the local database and in the system notification channels.
     */
    suspend fun updatePushChannels() {
        val apiPushChannels = apiDataSource.getPushChannels()
        // A null or empty API result counts as failure. The database and system channels are left
        // untouched, so an empty response never wipes existing channels.
        if (apiPushChannels.isNullOrEmpty()) {
            LoggingHelper.e(
                this@NotificationsRepository,
                "updatePushChannels: Loading data from API failed"
            )
            return
        }
        val saved = localDataBase.updatePushChannels(apiPushChannels)

        // System channels are only changed after the database save succeeded, so they never list
        // groups the database lacks.
        if (saved) {
            // Notification channels exist only from Android O, and updateSystemPushChannels
            // requires it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                updateSystemPushChannels(apiPushChannels)
            }
        } else {
            LoggingHelper.e(
                this@NotificationsRepository,
                "updatePushChannels: Saving data in database failed"
            )
        }
    }

    /**
     * Updates the system notification channels with the current state of the local push channel objects.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun updateSystemPushChannels(channelGroups: List<PushChannelGroup>) {
        val app = BaseFazApp.instance
        // Without a notification manager, no system channel is changed.
        val nm = app.notificationManager ?: return
        val pushSound =
            Uri.parse("android.resource://${app.packageName}/${R.raw.push_sound}")
        // the audio player channel is not a push channel and must be kept
        nm.notificationChannels
            .filter { it.id != "AudioPlayer" }
            .forEach {
                // Group ids are compared as strings because channel ids are strings. Any channel
                // not matching a current group is deleted, except the audio player channel.
                if (it.id !in channelGroups.map { group -> group.id.toString() }) {
                    nm.deleteNotificationChannel(it.id)
                }
            }
        channelGroups.forEach { pcg ->
            val pushChannel = nm.getNotificationChannel(pcg.id.toString())
            // A channel is created only when it is missing (null name) or its name changed. For an
            // existing id, Android only updates the name; importance and sound keep their first
            // values.
            if (pushChannel?.name != pcg.name) {
                val channel = NotificationChannel(
                    pcg.id.toString(),
                    pcg.name,
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                // The sound must be set before the channel is registered. Passing the channel's
                // own audio attributes keeps its defaults.
                channel.setSound(pushSound, channel.audioAttributes)
                nm.createNotificationChannel(channel)
            }
        }
    }

    /**
     * Adds a channel to the local database to be subscribed for.
     * @param channelId the channel id
     */
    suspend fun addSubscribedPushChannelId(channelId: String) {
        settingsDataStore.addSubscribedPushChannel(channelId)
    }

    /**
     * Removes a channel from the subscribed channel list in the local database.
     * @param channelId the channel id
     */
    suspend fun removeSubscribedPushChannelId(channelId: String) {
        settingsDataStore.removeSubscribedPushChannel(channelId)
    }

    /**
     * Returns a flow of the channel ids of those channels the user subscribed for.
     */
    fun getSubscribedPushChannels() = settingsDataStore.subscribedPushChannels

    /**
     * Loads the list of push channel group objects from the local database.
     * If they have not yet been loaded, it triggers the call to load them from the API and updates the local database.
     * @return an AppResult object with the list of channels or an error.
     * @see AppResult
     */
    suspend fun loadPushChannels(): AppResult<List<PushChannelGroup>> {
        var pushChannelGroups = localDataBase.getPushChannelGroups()

        // An empty local list triggers a single API load. If that load fails, the second read is
        // still empty and Error is returned.
        if (pushChannelGroups.isNullOrEmpty()) {
            updatePushChannels()
            pushChannelGroups = localDataBase.getPushChannelGroups()
        }

        return if (pushChannelGroups.isNullOrEmpty()) AppResult.Error
        else AppResult.Success(pushChannelGroups)
    }

    /**
     * Loads a single push channel object from local database by id.
     * @param channelId the id of the channel
     * @return the channel with the specified id or null, if not found.
     */
    suspend fun loadPushChannel(channelId: String): PushChannel? = localDataBase.getPushChannel(channelId)

    /**
     * Creates and returns a flow, which combines the subscriptions from the local database and a group id for a specific push channel,
     * combining them in a Pair<Int, Boolean> with the group id and subscription state.
     * @param channelId the id of the channel to get the group and subscription state for
     */
    fun getGroupAndSubscriptionStateForChannel(channelId: String): Flow<Pair<Int, Boolean>?> = flow {
        val subscribedChannelsFlow = getSubscribedPushChannels()
        // The flow stays active as long as the subscription flow keeps emitting. Each new
        // subscription set yields one new pair.
        subscribedChannelsFlow.collect(
            ChannelSubscriptionCollector(this, this@NotificationsRepository, channelId)
        )
    }

    /**
     * Loads the newsletters, the user has subscribed to.
     * @return an AppResult object with the list of subscribed newsletters or an error.
     */
    suspend fun getSubscribedNewsletters(): AppResult<List<String>?> =
        apiDataSource.getSubscribedNewsletters()

    /**
     * Subscribes the user to a specific newsletter.
     * @param newsletterId the identifier of the newsletter the user wants to subscribe to
     * @return an AppResult object with a success or error message.
     */
    suspend fun subscribeNewsletter(
        newsletterId: String,
        adsAccepted: Boolean? = null,
        emailAddress: String? = null
    ): AppResult<String?> =
        apiDataSource.subscribeNewsletter(
            newsletterId,
            adsAccepted,
            emailAddress
        )

    /**
     * Unsubscribes the user from a specific newsletter.
     * @param newsletterId the identifier of the newsletter the user wants to unsubscribe from
     * @return an AppResult object with a success or error message.
     */
    suspend fun unsubscribeNewsletter(newsletterId: String): AppResult<String?> =
        apiDataSource.unsubscribeNewsletter(newsletterId)
}
