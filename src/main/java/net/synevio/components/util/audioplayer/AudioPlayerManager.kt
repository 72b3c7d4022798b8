package net.synevio.components.util.audioplayer

/**
 * Metadata key for determining, if this item is a podcast.
 * Stored in [MediaMetadataCompat].
 */
private const val METADATA_KEY_IS_PODCAST = "metadata_is_podcast"

/**
 * Metadata key for the F+ flag.
 * Stored in [MediaMetadataCompat].
 */
private const val METADATA_KEY_F_PLUS = "metadata_key_f_plus"

/**
 * Metadata key for determining, if this audio is fullaudio or not.
 * Stored in [MediaMetadataCompat].
 */
private const val METADATA_KEY_FULL_AUDIO = "metadata_full_audio"

/**
 * Length in milliseconds of a short podcast
 */
private const val PODCAST_SHORT_LENGTH = 3 * 10 * 1000L

/**
 * Length in milliseconds of a short podcast in debug mode
 */
private const val PODCAST_SHORT_LENGTH_DEBUG = 5 * 1000L

/**
 * Interval in milliseconds of the podcast timer
 */
private const val PODCAST_TIMER_INTERVAL = 1000L

/**
 * Sentinel track value used when no playlist track applies.
 */
private const val PLAYLIST_TRACKS_NO_TRACK = "NO_TRACK"

/**
 * Index sentinel paired with the value above. -1 is never a valid list position.
 */
private const val PLAYLIST_TRACKS_NO_TRACK_INDEX = -1

/**
 * 15 * 1000 = 15,000 ms, a 15-second jump.
 */
const val DEFAULT_JUMP_INTERVAL = 15 * 1000L
