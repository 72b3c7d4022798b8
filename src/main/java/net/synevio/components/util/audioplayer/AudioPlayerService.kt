/*
 * Exposes the app's audio content to Android Auto as a browsable media tree and keeps playback in
 * the foreground. onCreate publishes the AudioPlayerManager session token. onGetRoot rebuilds the
 * shared browserTree root from app config and returns the root id. onLoadChildren first checks
 * login and subscription, then resolves a parent id. Fixed category ids are loaded in
 * audioPlayerManager.audioScope after detaching the result. Any other id is looked up in playlist
 * items that getMediaItemsFromPlaylistResponse cached earlier. onStartCommand promotes the service
 * to foreground and forwards media button intents, and stop or onDestroy leave the foreground
 * state.
 */
package net.synevio.components.util.audioplayer

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaBrowserCompat.MediaItem
import android.support.v4.media.MediaDescriptionCompat
import androidx.media.MediaBrowserServiceCompat
import androidx.media.session.MediaButtonReceiver
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.AudioRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.network.model.audio.Playlist
import net.synevio.components.network.model.audio.PlaylistItem
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.TrackingHelper.TrackingAudioSourceType
import net.synevio.components.util.UriHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AudioPlayerService : MediaBrowserServiceCompat(), KoinComponent {

    private val userStateRepository: UserStateRepository by inject()
    private val uriHelper: UriHelper by inject()
    private val audioRepository: AudioRepository by inject()
    private val adobeTrackingHelper: AdobeTrackingHelper by inject()
    private val audioPlayerManager: AudioPlayerManager by inject()

    /**
     * Makes trackAndroidAutoStart fire at most once per service instance, even though onGetRoot
     * runs for every connecting client.
     */
    private var wasTracked: Boolean = false
    /**
     * Set when the TTS or PODCAST category loads and applied later to the playable children of
     * playlists opened from that category; it starts as TTS.
     */
    private var lastTrackingTreeClicked: TrackingAudioSourceType = TrackingAudioSourceType.TTS

    companion object {
        const val PLAYLIST_ID = "PLAYLIST_ID"
        private const val ROOT_ID = "root"
        private const val TTS_ID = "tts"
        private const val PODCAST_ID = "podcast"
        private const val BOOKMARK_ID = "bookmark"
        private const val MY_TOPIC_ID = "my_topic"
        private const val HOME_RESSORT_TTS_ID = "homeressort_tts"
        /**
         * These icon URLs live in the companion, so they outlast a single service instance and are
         * computed only while still null.
         */
        private var ttsImageUri: String? = null
        private var podcastImageUri: String? = null
        private var bookmarksImageUri: String? = null
        private var myTopicsImageUri: String? = null

        /**
         * ROOT_ID maps to a list of category id strings, and each playlist id maps to its
         * PlaylistItem list; it is written both on the calling thread and inside audioScope
         * coroutines.
         */
        private val browserTree: HashMap<String, List<Any>> = HashMap()
        /**
         * Set in onCreate and cleared in onDestroy only when it still refers to the instance being
         * destroyed.
         */
        var instance: AudioPlayerService? = null
        const val SOURCE_TRACKING_TYPE = "AUDIO_SOURCE_TRACKING_TYPE"
        const val INVALID_TRACKING_AUDIO_SOURCE_TYPE = -1

        /**
         * Extra keys read by Android Auto; the hint value 1 requests a list layout instead of a
         * grid.
         */
        private const val MEDIA_SEARCH_SUPPORTED = "android.media.browse.SEARCH_SUPPORTED"
        private const val CONTENT_STYLE_SUPPORTED = "android.media.browse.CONTENT_STYLE_SUPPORTED"
        private const val CONTENT_STYLE_BROWSABLE_HINT = "android.media.browse.CONTENT_STYLE_BROWSABLE_HINT"
        private const val CONTENT_STYLE_PLAYABLE_HINT = "android.media.browse.CONTENT_STYLE_PLAYABLE_HINT"
        private const val CONTENT_STYLE_LIST_ITEM_HINT_VALUE = 1
    }

    /**
     * sessionToken is set right after super.onCreate so that connecting browsers can reach the
     * manager's media session.
     */
    override fun onCreate() {
        LoggingHelper.d(this, "onCreate")
        super.onCreate()
        instance = this
        sessionToken = audioPlayerManager.mediaSessionConnector.mediaSession.sessionToken
    }

    override fun onDestroy() {
        LoggingHelper.d(this, "onDestroy")
        // Leaves the foreground state and removes the notification before the static reference is
        // cleared.
        stop(true)
        // The identity check keeps a newer instance, already registered by its own onCreate, from
        // being wiped out.
        if (instance === this) {
            instance = null
        }
        super.onDestroy()
    }

    /**
     * buildBrowserTree clears the whole map, so playlist entries cached by earlier loads are lost
     * whenever a client reconnects.
     */
    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot {
        LoggingHelper.d(this, "onGetRoot")
        buildBrowserTree()
        val extras = Bundle()
        extras.putBoolean(MEDIA_SEARCH_SUPPORTED, false) // Search is not supported
        extras.putBoolean(CONTENT_STYLE_SUPPORTED, true) // Use a playlist-like style in Android Auto
        extras.putInt(CONTENT_STYLE_BROWSABLE_HINT, CONTENT_STYLE_LIST_ITEM_HINT_VALUE) // List like view for the root menu
        extras.putInt(CONTENT_STYLE_PLAYABLE_HINT, CONTENT_STYLE_LIST_ITEM_HINT_VALUE) // List like view for all items

        if (!wasTracked) {
            adobeTrackingHelper.trackAndroidAutoStart()
            wasTracked = true
        }
        return BrowserRoot(getRootId(), extras)
    }

    override fun onLoadChildren(parentMediaId: String, result: Result<List<MediaItem>>) {
        LoggingHelper.d(this, "onLoadChildren")
        // runBlocking holds the calling thread until each repository flow emits its first value;
        // login is checked before the subscription, so a logged-out user only sees the login
        // message.
        if (runBlocking { !userStateRepository.isLoggedIn().first() }) {
            audioPlayerManager.showErrorOnAndroidAuto(this, R.string.audio_player_login_message_android_auto)
            // A null result tells the browser that loading failed, after the error has been shown
            // on the car screen.
            result.sendResult(null)
            return
        } else if (runBlocking { !userStateRepository.hasFPlusSubscription().first() }) {
            audioPlayerManager.showErrorOnAndroidAuto(this, R.string.android_auto_not_payed)
            result.sendResult(null)
            return
        }

        when (parentMediaId) {
            HOME_RESSORT_TTS_ID -> {
                // Load the home ressort tts playlist in background
                result.detach()
                // Only this branch passes audioPlayerManager.handler as extra coroutine context;
                // the home ressort id comes from app config.
                audioPlayerManager.audioScope.launch(audioPlayerManager.handler) {
                    val ressortId = BaseFazApp.instance.config.content.homeRessortId
                    val ressortPlaylist = audioPlayerManager.getPlaylistFromRessort(null, ressortId)
                    val retVal = getMediaItemsFromPlaylist(ressortPlaylist, "HOME", TrackingAudioSourceType.TTS)
                    result.sendResult(retVal)
                }
                return
            }
            MY_TOPIC_ID -> {
                // This branch runs synchronously on the calling thread and sends its result
                // without detaching.
                val myTopic = audioPlayerManager.getPlaylistFromDynamicContentFeed()
                result.sendResult(getMediaItemsFromPlaylist(myTopic, "PERSONALISED_FEED", TrackingAudioSourceType.ENTDECKEN).toList())
                return
            }
            PODCAST_ID -> {
                // Gets local podcast playlists from the database
                result.detach()
                audioPlayerManager.audioScope.launch {
                    val playlist = audioRepository.localPodcastPlaylists.first()
                    val mediaBrowser = getMediaItemsFromPlaylistResponse(playlist)
                    // Recorded here so that playlists opened from this list later build their
                    // items with the PODCAST tracking type.
                    lastTrackingTreeClicked = TrackingAudioSourceType.PODCAST

                    // A null list from the repository sends a failure result, while an empty list
                    // sends an empty result.
                    mediaBrowser?.let {
                        result.sendResult(it.toList())
                    } ?: run {
                        result.sendResult(null)
                    }
                }
                return
            }
            TTS_ID -> {
                // Gets local tts playlists from the database
                result.detach()
                audioPlayerManager.audioScope.launch {
                    val playlists = audioRepository.localTtsPlaylists.first()
                    val mediaBrowser = getMediaItemsFromPlaylistResponse(playlists)
                    lastTrackingTreeClicked = TrackingAudioSourceType.TTS

                    mediaBrowser?.let {
                        result.sendResult(it.toList())
                    } ?: run {
                        result.sendResult(null)
                    }
                }
                return
            }
            ROOT_ID -> {
                // Get root items in background thread
                result.detach()
                audioPlayerManager.audioScope.launch {
                    // mapNotNull drops ids that createLevel1ItemListItem does not recognise; each
                    // category may suspend while it fetches its icon.
                    val rootContent = browserTree[ROOT_ID]?.mapNotNull { createLevel1ItemListItem(it as? String) }
                    // An empty root, which happens when config enables neither home ressort nor
                    // Android Auto, shows the no data message.
                    if (rootContent.isNullOrEmpty()) {
                        audioPlayerManager.showErrorOnAndroidAuto(this@AudioPlayerService, R.string.android_auto_no_data)
                        result.sendResult(null)
                    } else {
                        result.sendResult(rootContent)
                    }
                }
                return
            }
            BOOKMARK_ID -> {
                // Get bookmark items in background thread
                result.detach()
                audioPlayerManager.audioScope.launch {
                    val bookmarkPlaylist = audioPlayerManager.getPlaylistFromBookmarks()
                    val retVal = getMediaItemsFromPlaylist(bookmarkPlaylist, "BOOKMARKS", TrackingAudioSourceType.BOOKMARK)
                    result.sendResult(retVal.toList())
                }
                return
            }
            else -> {
            }
        }

        // Playlist ids land here: after the TTS list loads, playlist "abc" is cached under
        // browserTree["abc"], and opening it yields playable items carrying playlistId "abc".
        val children = browserTree[parentMediaId]
        children?.let { childrenObjects ->
            val childrenPlaylistItems = childrenObjects.filterIsInstance<PlaylistItem>()
            // Non PlaylistItem entries, such as the category strings, are filtered out before
            // conversion.
            result.sendResult(getMediaItemsFromPlaylist(childrenPlaylistItems, parentMediaId, lastTrackingTreeClicked).toList())
        } ?: run {
            // An unknown id, or a playlist whose cache was cleared by buildBrowserTree, ends in
            // the no data error.
            audioPlayerManager.showErrorOnAndroidAuto(this, R.string.android_auto_no_data)
            result.sendResult(null)
        }
    }

    /**
     * Must agree with buildBrowserTree, which checks the same usesHomeRessortPlaylist flag first.
     */
    private fun getRootId(): String {
        return if (BaseFazApp.instance.config.audio.usesHomeRessortPlaylist) {
            HOME_RESSORT_TTS_ID
        } else {
            ROOT_ID
        }
    }

    /**
     * Builds a browsable category item whose icon is the square image of the first playlist or
     * item in that category, looked up only while the cached URL is null; unknown or null ids give
     * null.
     */
    private suspend fun createLevel1ItemListItem(id: String?): MediaItem? {
        id?.let {
            when (id) {
                TTS_ID -> {
                    if (ttsImageUri == null) {
                        // Only the first playlist's teaser image is used, and a null or empty list
                        // leaves imagePath null.
                        val playlist = audioRepository.getTtsPlaylists(false)
                        val imagePath = playlist?.firstOrNull()?.playlistTeaserImage?.urlDefault
                        ttsImageUri = uriHelper.getImageUrlForSquareItems(imagePath)
                    }
                    val subTitle = resources.getString(R.string.android_auto_playlists)
                    return createBrowseableMediaItem(TTS_ID, subTitle, Uri.parse(ttsImageUri ?: ""))
                }
                PODCAST_ID -> {
                    if (podcastImageUri == null) {
                        val playlist = audioRepository.getPodcastPlaylists(false)
                        val imagePath = playlist?.firstOrNull()?.playlistTeaserImage?.urlDefault
                        podcastImageUri = uriHelper.getImageUrlForSquareItems(imagePath)
                    }
                    val subTitle = resources.getString(R.string.android_auto_podcasts)
                    return createBrowseableMediaItem(PODCAST_ID, subTitle, Uri.parse(podcastImageUri ?: ""))
                }
                BOOKMARK_ID -> {
                    if (bookmarksImageUri == null) {
                        val playlistData = audioPlayerManager.getPlaylistFromBookmarks()
                        val imagePath = playlistData.firstOrNull()?.teaserImageUrl
                        bookmarksImageUri = uriHelper.getImageUrlForSquareItems(imagePath)
                    }

                    val subTitle = resources.getString(R.string.android_auto_bookmarks)
                    return createBrowseableMediaItem(BOOKMARK_ID, subTitle, Uri.parse(bookmarksImageUri ?: ""))
                }
                MY_TOPIC_ID -> {
                    if (myTopicsImageUri == null) {
                        val playlistData = audioPlayerManager.getPlaylistFromDynamicContentFeed()
                        val imagePath = playlistData.firstOrNull()?.teaserImageUrl
                        myTopicsImageUri = uriHelper.getImageUrlForSquareItems(imagePath)
                    }

                    val subTitle = resources.getString(R.string.android_auto_perso_feed)
                    return createBrowseableMediaItem(MY_TOPIC_ID, subTitle, Uri.parse(myTopicsImageUri ?: ""))
                }
                else -> {
                    return null
                }
            }
        }
        return null
    }

    /**
     * Home ressort mode takes precedence and adds only its own id; otherwise supportsAndroidAuto
     * adds the four categories in display order, and with neither flag the root list stays empty.
     */
    private fun buildBrowserTree() {
        LoggingHelper.d(this, "buildBrowserTree")
        browserTree.clear()
        val root = ArrayList<Any>()
        if (BaseFazApp.instance.config.audio.usesHomeRessortPlaylist) {
            root.add(HOME_RESSORT_TTS_ID)
        } else if (BaseFazApp.instance.config.audio.supportsAndroidAuto) {
            root.add(TTS_ID)
            root.add(PODCAST_ID)
            root.add(BOOKMARK_ID)
            root.add(MY_TOPIC_ID)
        }
        browserTree[ROOT_ID] = root
        LoggingHelper.d(this, "BrowserTree: $browserTree")
    }

    /**
     * The browsable flag makes Android Auto open the item as a folder and request its children
     * through onLoadChildren.
     */
    private fun createBrowseableMediaItem(mediaId: String, subTitle: String, iconUri: Uri): MediaItem {
        return MediaItem(
            MediaDescriptionCompat.Builder()
                .setMediaId(mediaId)
                .setTitle(subTitle)
                .setIconUri(iconUri)
                .build(),
            MediaItem.FLAG_BROWSABLE // Displayed as regular Icon
        )
    }

    /**
     * The title is used for both title and subtitle, and the extras carry the playlist id and the
     * tracking type value under PLAYLIST_ID and SOURCE_TRACKING_TYPE for whoever plays the item.
     */
    private fun createPlayableMediaItem(
        mediaId: String,
        title: String,
        iconUri: Uri?,
        mediaUri: Uri?,
        playlistId: String?,
        trackingAudioSourceType: TrackingAudioSourceType
    ): MediaItem {
        return MediaItem(
            MediaDescriptionCompat.Builder()
                .setMediaId(mediaId)
                .setTitle(title)
                .setSubtitle(title)
                .setIconUri(iconUri)
                .setMediaUri(mediaUri)
                .setExtras(Bundle().apply {
                    putString(PLAYLIST_ID, playlistId)
                    putInt(SOURCE_TRACKING_TYPE, trackingAudioSourceType.value)
                })
                .build(),
            MediaItem.FLAG_PLAYABLE // Displayed as play button
        )
    }

    private fun addMediaItemFromPlaylistItem(playlistItem: PlaylistItem, playlistId: String?, trackingAudioSourceType: TrackingAudioSourceType): MediaItem {
        // A missing articleId falls back to an empty media id.
        val id = playlistItem.articleId ?: ""
        // The audio title is preferred over the article title.
        val title: String = (playlistItem.audioInfo?.title ?: playlistItem.title) ?: ""
        val iconUri = Uri.parse(uriHelper.getImageUrlForSquareItems(playlistItem.teaserImageUrl))
        // mediaUri stays null when the item has no audioInfo or getUrl returns null.
        val mediaUri = playlistItem.audioInfo?.getUrl(true)?.let { Uri.parse(it) }
        return createPlayableMediaItem(id, title, iconUri, mediaUri, playlistId, trackingAudioSourceType)
    }

    /**
     * Returns null only for a null input; as a side effect, each playlist's items are stored in
     * browserTree so onLoadChildren can later serve them by playlist id.
     */
    private fun getMediaItemsFromPlaylistResponse(playlists: List<Playlist>?): List<MediaBrowserCompat.MediaItem>? {
        val mediaItems = mutableListOf<MediaBrowserCompat.MediaItem>()
        playlists ?: return null

        for (playlist in playlists) {
            // store the playlist items in the browser tree so they can be loaded as children of the playlist
            playlist.playlistItems?.let { browserTree[playlist.id] = it }
            val id = playlist.id
            val subTitle = playlist.name ?: ""
            mediaItems.add(createBrowseableMediaItem(id, subTitle, Uri.parse(uriHelper.getImageUrlForSquareItems(playlist.playlistTeaserImage))))
        }

        return mediaItems
    }

    /**
     * Maps items one to one in their original order, so an empty input gives an empty list.
     */
    private fun getMediaItemsFromPlaylist(
        playlistItemList: List<PlaylistItem>,
        playlistId: String?,
        trackingAudioSourceType: TrackingAudioSourceType
    ): MutableList<MediaBrowserCompat.MediaItem> {
        val mediaItems = mutableListOf<MediaBrowserCompat.MediaItem>()
        for (item in playlistItemList) {
            mediaItems.add(addMediaItemFromPlaylistItem(item, playlistId, trackingAudioSourceType))
        }
        return mediaItems
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The notification is rebuilt on every start command and attached through startForeground
        // before the intent is handled.
        val notification = AudioNotificationBuilder(this).buildNotification(audioPlayerManager.mediaSessionConnector.mediaSession.sessionToken)

        startForeground(AudioNotificationBuilder.NOTIFICATION_ID, notification)
        // Passes media button key events in the intent to the manager's media session.
        MediaButtonReceiver.handleIntent(audioPlayerManager.mediaSessionConnector.mediaSession, intent)

        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * With false, STOP_FOREGROUND_DETACH keeps the notification visible after the service leaves
     * the foreground.
     */
    fun stop(removeNotification: Boolean) {
        LoggingHelper.d(this, "stop")
        stopForeground(
            if (removeNotification) { STOP_FOREGROUND_REMOVE }
            else { STOP_FOREGROUND_DETACH }
        )
    }

    /**
     * Notify Android Auto about new media items
     */
    fun updateMediaItemsForAndroidAuto() {
        // Makes subscribed browsers call onLoadChildren again for the current root id.
        notifyChildrenChanged(getRootId())
    }

}
