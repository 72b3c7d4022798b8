/*
 * Builds the media-style notification for audio playback from a media session token. On API 26 and
 * above, the low-importance channel is created the first time it is missing. Five of the six
 * prebuilt actions, all backed by media button pending intents, are added in a fixed order. Play
 * or pause is chosen from the injected AudioPlayerManager state. Title, subtitle, large icon and
 * tap target come from the session controller's metadata and session activity.
 */
package net.synevio.components.util.audioplayer

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.media.app.NotificationCompat.MediaStyle
import androidx.media.session.MediaButtonReceiver
import net.synevio.components.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * helps to create the audio player notification
 *
 */
class AudioNotificationBuilder(private val context: Context) : KoinComponent {

    companion object {
        const val NOTIFICATION_ID = 100
        /**
         * Used as both the channel id and its user-visible name.
         */
        const val NOTIFICATION_CHANNEL = "AudioPlayer"
    }

    /**
     * Resolved lazily by Koin on first access, which happens in buildNotification.
     */
    private val audioPlayerManager: AudioPlayerManager by inject()

    private val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Each action sends a media button broadcast for its PlaybackStateCompat action, so taps reach
     * the media session through MediaButtonReceiver, not through this class.
     */
    private val previousAction = NotificationCompat.Action(
        R.drawable.ic_ap_previous_dark,
        "Previous",
        MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS)
    )

    private val rewindAction = NotificationCompat.Action(
        R.drawable.ic_ap_rewind_dark,
        "Rewind",
        MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_REWIND)
    )
    private val playAction = NotificationCompat.Action(
        R.drawable.ic_ap_play_small_dark,
        "Play",
        MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_PLAY)
    )
    private val pauseAction = NotificationCompat.Action(
        R.drawable.ic_ap_pause_small_dark,
        "Pause",
        MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_PAUSE)
    )
    private val fastForwardAction = NotificationCompat.Action(
        R.drawable.ic_ap_ff_dark,
        "Fast-Forward",
        MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_FAST_FORWARD))

    private val nextAction = NotificationCompat.Action(
        R.drawable.ic_ap_next_dark,
        "Next",
        MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_SKIP_TO_NEXT))

    /**
     * creates a notification channel for the Audio Player
     *
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNowPlayingChannel() {
        // IMPORTANCE_LOW lets the notification appear without making a sound.
        val notificationChannel = NotificationChannel(
            NOTIFICATION_CHANNEL, NOTIFICATION_CHANNEL,
            NotificationManager.IMPORTANCE_LOW
        )

        notificationManager.createNotificationChannel(notificationChannel)
    }

    /**
     * checks if the notification channel exists
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun nowPlayingChannelExists(): Boolean {
        return notificationManager.getNotificationChannel(NOTIFICATION_CHANNEL) != null
    }

    /**
     * The version check short-circuits, so the API 26 channel lookup never runs on older devices.
     */
    private fun shouldCreateNowPlayingChannel() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !nowPlayingChannelExists()

    /**
     * builds the notifcation with the given session token
     */
    @SuppressLint("RestrictedApi")
    fun buildNotification(sessionToken: MediaSessionCompat.Token) : Notification {
        // Runs on every build; once the channel exists, creation is skipped.
        if (shouldCreateNowPlayingChannel()) {
            createNowPlayingChannel()
        }

        val controller = MediaControllerCompat(context, sessionToken)
        // If the session has no metadata, title, text and large icon all end up null.
        val mediaDescription = controller.metadata?.description
        val builder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL)

        builder.addAction(previousAction)
        builder.addAction(rewindAction)
        // Pause appears only while the player is prepared and set to play. In every other state,
        // including before preparation, Play appears.
        if(audioPlayerManager.isPrepared && audioPlayerManager.playWhenReady){
            builder.addAction(pauseAction)
        } else {
            builder.addAction(playAction)
        }
        builder.addAction(fastForwardAction)
        builder.addAction(nextAction)

        // Compact-view indices follow the addAction order above: 0 is previous, 2 is play or
        // pause, 4 is next. Reordering or removing actions changes which buttons the collapsed
        // view shows.
        val style = MediaStyle().setMediaSession(sessionToken)
            .setShowActionsInCompactView(0, 2, 4).setShowCancelButton(true)

        // setOnlyAlertOnce stops the notification from alerting again when it is updated with a
        // rebuilt one.
        return builder.setContentIntent(controller.sessionActivity)
            .setContentText(mediaDescription?.subtitle)
            .setContentTitle(mediaDescription?.title)
            .setLargeIcon(mediaDescription?.iconBitmap)
            .setOnlyAlertOnce(true)
            .setSmallIcon(R.drawable.ic_podcast_nav_bar)
            .setStyle(style)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setColor(ContextCompat.getColor(context, R.color.s03))
            .build()
    }
}
