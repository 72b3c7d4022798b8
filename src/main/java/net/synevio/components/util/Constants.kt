/*
 * Gathers the app's shared constants: analytics event names and attribute keys, argument keys for
 * passing values between screens, widget, push and web view keys, reserved playlist IDs, time
 * factors and image ratios. The functions at the top build per-item event names by inserting a
 * name into a fixed template, while the constants are compile-time values that callers send or
 * compare as they are. Nothing here holds state, so the order of use does not matter. Many values
 * are matched as exact strings, so a change of spelling or case changes what every caller produces
 * or matches.
 */
package net.synevio.components.util

/**
 * The name is inserted as it is, with no escaping or trimming: "Daily" gives
 * "Podcast_Detail_Daily_open", and an empty name gives "Podcast_Detail__open".
 */
fun trackPodcastDetail(name: String) = "Podcast_Detail_${name}_open"

/**
 * Uses the same template as the podcast event but with a Playlist prefix: "Top" gives
 * "Playlist_Detail_Top_open".
 */
fun trackPlaylistDetail(name: String) = "Playlist_Detail_${name}_open"

/**
 * Snacks widget events follow the same pattern, named after the widget's or teaser's title:
 * "News" gives "Snacks_Widget_News_content_view".
 */
fun trackScreenViewSnacksWidgetContent(name: String) = "Snacks_Widget_${name}_content_view"

/**
 * Differs from the content-view event only in its suffix, so the same name yields two separate
 * events: "News" gives "Snacks_Widget_News_fallback_view".
 */
fun trackScreenViewSnacksWidgetFallback(name: String) = "Snacks_Widget_${name}_fallback_view"

fun trackSnacksFallbackClick(name: String) = "Snacks_Widget_${name}_fallback_click"

fun trackSnacksWidgetSettingsClick(name: String) = "Snacks_Widget_${name}_settings_click"

fun trackSnacksPreviewClick(name: String) = "Snacks_Widget_${name}_preview_click"

/**
 * Each click event here keeps the Snacks_Widget_ prefix and ends in _click, so "News" gives
 * "Snacks_Widget_News_teaser_click".
 */
fun trackSnacksTeaserClick(name: String) = "Snacks_Widget_${name}_teaser_click"

/**
 * Fixed counterparts of the detail events above, which take no name.
 */
const val TRACK_PODCAST_OVERVIEW = "Podcast_overview_open"

const val TRACK_PLAYLIST_OVERVIEW = "Playlist_overview_open"

/**
 * Keys under which values are stored and read back between screens. The reader must use the same
 * constant as the writer, because a mismatched key finds no value.
 */
const val ARGS_TOOLBAR_TITLE = "arg.toolbar.title"

const val ARGS_SOURCE = "arg.source"

const val ARGS_CAPTION = "arg.caption"

const val ARGS_ARTICLE_ID = "arg.article.id"

const val ARGS_DETAIL_SCREEN_TYPE = "arg.detail.screen.type"

const val ARGS_POLICY_TYPE = "arg.policy.type"

const val ARGS_YOUTUBE_ID = "arg.youtube.id"

const val ARGS_ARTICLE_IDS = "arg.article.ids"

const val ARG_PUSH_ID = "arg.push.id"

const val ARG_PUSH_LINK = "arg.push.link"

const val ARGS_PLAYLIST_ID = "arg.show.playlist.id"

const val ARGS_PLAYLIST_IS_PODCAST = "arg.show.playlist.ispodcast"

const val ARGS_PLAYLIST_START_AUTOPLAY = "arg.show.playlist.start.autoplay"

const val ARGS_SNACKS_GROUP_ID = "arg.snacks.group.id"

const val ARGS_URL = "arg.url"

const val ARGS_TAB_POSITION = "arg.tab.position"

const val ARGS_START_POSITION = "arg.start.position"

const val ARGS_SUBRESSORT_ID = "arg.subressort.id"

const val ARGS_RESSORT_ID = "arg.ressort.id"

const val ARGS_ADD_MIDDLEWARE_AUTH = "arg.add.middleware.auth"

/**
 * Plain Int group IDs, and the two values are distinct.
 */
const val SNACKS_GROUP_ID_TOPIC = 1

const val SNACKS_GROUP_ID_AUTHOR = 2

/**
 * Unit factors that the interval constants below multiply at compile time. Kotlin allows this
 * because each factor is itself a const val.
 */
const val SECONDS_OF_MINUTE = 60

const val MINUTES_OF_HOUR = 60

const val MILLISECONDS_OF_SECONDS = 1000

const val HOURS_OF_DAY = 24

/**
 * 3 * 60 * 1000 = 180000 milliseconds, which is three minutes.
 */
const val AUDIO_PLAYER_RESTRICTION_DEBUG_INTERVAL = 3 * SECONDS_OF_MINUTE * MILLISECONDS_OF_SECONDS

/**
 * Evaluates to the same 180000 ms as the restriction interval, but changing one does not change
 * the other.
 */
const val AUDIO_PLAYER_AD_DEBUG_INTERVAL = 3 * SECONDS_OF_MINUTE * MILLISECONDS_OF_SECONDS

const val AUDIO_PLAYER_DEFAULT_SPEED = 1.0f

const val WIDGET_THREE_CELL = 180

const val BOTTOM_NAVIGATION_POSITION_HOME = 0

const val WORK_MANAGER_NEWS_UPDATE_TAG = "workmanager.news.update"

/**
 * 15 * 1000 = 15000, in milliseconds by way of its MILLISECONDS_OF_SECONDS factor.
 */
const val GLIDE_TIMEOUT = 15 * MILLISECONDS_OF_SECONDS

/**
 * Query key whose values are the single lowercase letters defined after it.
 */
const val WEB_VIEW_FONT_SIZE_QUERY_KEY = "fontsize"

const val WEB_VIEW_FONT_SIZE_VALUE_S = "s"

const val WEB_VIEW_FONT_SIZE_VALUE_M = "m"

const val WEB_VIEW_FONT_SIZE_VALUE_L = "l"

const val WEB_VIEW_REQUEST_APP_QUERY_KEY = "app-name"

const val WEB_VIEW_PREMIUM_QUERY = "premium"

const val WEB_VIEW_FPLUS_ACCESS_QUERY = "InAppPremium"

const val WEB_VIEW_PUR_ACCESS_QUERY = "InAppPur"

const val WEB_VIEW_DARK_MODE_QUERY_KEY = "darkmode"

/**
 * 9 / 16 = 0.5625 as a Float, so 1600 multiplied by it gives 900.
 */
const val IMAGE_RATIO_9_16 = 0.5625f

/**
 * 3 / 8 = 0.375, so 800 multiplied by it gives 300.
 */
const val IMAGE_RATIO_3_8 = 0.375f

const val IMAGE_REPLACEMENT_COMPACT = "stoererbig"

const val IMAGE_REPLACEMENT_TEASER = "article_teaser"

/**
 * Reserved playlist IDs in upper case, distinct from each other. String matching is
 * case-sensitive, so "home" does not equal PLAYLIST_HOME_ID.
 */
const val PLAYLIST_BOOKMARKS_ID = "BOOKMARKS"

const val PLAYLIST_TEMP_ID = "TEMP"

const val PLAYLIST_HOME_ID = "HOME"

const val PLAYLIST_PERSONALISED_FEED_ID = "PERSONALISED_FEED"

const val PLAYLIST_NO_ID = "NO_ID"

/**
 * Audio item IDs written in the same upper-case style as the reserved playlist IDs above.
 */
const val AUDIO_JINGLE_ID = "PAYWALL_JINGLE"

const val AUDIO_ADVERTISEMENT_ID = "ADVERTISEMENT"

/**
 * These four fixed names begin with lowercase snack_widget_, contain a space and end in _clicked,
 * _swiped or _view. They therefore never equal any name built by the Snacks_Widget_ functions at
 * the top.
 */
const val TRACK_SNACKS_TEASER_CLICK = "snack_widget_Meine FAZ_teaser_clicked"

const val TRACK_SNACKS_TEASER_SWIPE = "snack_widget_Meine FAZ_teaser_swiped"

const val TRACK_SNACKS_SETTINGS_CLICK = "snack_widget_Meine FAZ_settings_clicked"

const val TRACK_SNACKS_WIDGET_IN_VIEW = "snack_widget_Meine FAZ_filled_view"

/**
 * The value contains the non-ASCII letter ä, so it only stays intact while the source file remains
 * UTF-8 encoded.
 */
const val TRACK_SCREEN_SETTINGS_SNACKS_FILTER_FOLLOWABLE = "snacks_settings_wählen_open"

const val TRACK_SCREEN_SETTINGS_SNACKS_FILTER_UNFOLLOWABLE = "snacks_settings_ausgewählt_open"

const val TRACK_ACTION_UNFOLLOW_TOPIC = "article_delete_topic"

const val TRACK_ACTION_FOLLOW_TOPIC = "article_add_topic"

const val TRACK_ACTION_UNFOLLOW_AUTHOR = "article_delete_author"

const val TRACK_ACTION_FOLLOW_AUTHOR = "article_add_author"

const val TRACK_ACTION_SNACKS_SEARCH = "snacks_search"

const val TRACK_ACTION_SNACKS_ADD_FILTER = "snacks_add_filter"

const val TRACK_ACTION_SNACKS_REMOVE_FILTER = "snacks_remove_filter"

const val LOCALYTICS_TYPE_ARTICLE = "Article"

const val LOCALYTICS_TYPE_WEB = "Web"

const val LOCALYTICS_LOGGED_IN = "Logged In"

const val LOCALYTICS_ATTRIBUTE_SEGMENT_NAME = "Segment-Name"

const val LOCALYTICS_SUBSCRIBER_TYPE = "Subscriber Type"

const val LOCALYTICS_YES = "yes"

const val LOCALYTICS_NO = "no"

const val LOCALYTICS_PUSH_EVENT_ATTRIBUTES = "ll_push_event_attributes"

const val LOCALYTICS_PROFILE_HAD_ACCESS_RIGHTS = "Had access rights"

const val LOCALYTICS_PROFILE_REGISTERED = "Account Created"

const val LOCALYTICS_PROFILE_BOOKMARK_COUNT = "Bookmarked Articles"

const val LOCALYTICS_PROFILE_FAVORITE_RESSORTS = "Favorite Categories"

const val LOCALYTICS_PROFILE_LAST_ARTICLE_VIEWED_DATE = "Last Article Viewed Date"

const val LOCALYTICS_PROFILE_LAST_CATEGORY_VIEWED = "Last Category Viewed"

const val LOCALYTICS_PROFILE_LAST_AUTHOR_VIEWED = "Last Article Viewed Writer"

const val LOCALYTICS_PROFILE_LAST_BOOKMARK_ADDED = "Last Bookmark Added - Title"

const val LOCALYTICS_PROFILE_LAST_SHARE_DATE = "Last Content Shared Date"

const val LOCALYTICS_PROFILE_LAST_SHARE_METHOD = "Last Content Shared With"

const val LOCALYTICS_ATTRIBUTE_TITLE = "Title"

const val LOCALYTICS_ATTRIBUTE_PAY = "Pay"

const val LOCALYTICS_ATTRIBUTE_PAY_ALLOWED = "Pay allowed"

const val LOCALYTICS_ATTRIBUTE_SOURCE = "Source"

const val LOCALYTICS_ATTRIBUTE_SKU = "SKU"

const val LOCALYTICS_ATTRIBUTE_DATE_PURCHASED = "Date Purchased"

const val LOCALYTICS_ATTRIBUTE_SHARED = "Shared"

const val LOCALYTICS_ATTRIBUTE_METHOD = "Method"

const val LOCALYTICS_ATTRIBUTE_WRITER = "Writer"

const val LOCALYTICS_ATTRIBUTE_TYPE = "Type"

/**
 * Holds the same text, "podcast played", as LOCALYTICS_EVENT_PODCAST_PLAYED. The TTS attribute
 * likewise equals the TTS event, so an attribute key and an event name can be identical strings.
 */
const val LOCALYTICS_ATTRIBUTE_PODCAST_PLAYED = "podcast played"

const val LOCALYTICS_ATTRIBUTE_TTS_PLAYED = "TTS played"

const val LOCALYTICS_ATTRIBUTE_CATEGORY = "Category"

const val LOCALYTICS_ATTRIBUTE_ID = "ID"

const val LOCALYTICS_ATTRIBUTE_BOOKMARKED = "Bookmarked"

const val LOCALYTICS_ATTRIBUTE_SNACKS_FILTERS = "SnackFilters"

const val LOCALYTICS_EVENT_CONTENT_VIEWED = "Content Viewed"

const val LOCALYTICS_EVENT_ARTICLE_OPENED = "article opened"

const val LOCALYTICS_EVENT_PLAYLIST_OPENED = "Playlist opened"

const val LOCALYTICS_EVENT_MY_FAZ_OPENED = "Meine FAZ Tab bar opened"

const val LOCALYTICS_EVENT_CONTENT_SHARED = "Content Shared"

const val LOCALYTICS_EVENT_REGISTRATION_STARTED = "Registration Started"

const val LOCALYTICS_EVENT_REGISTRATION_COMPLETE = "Localytics Registered"

const val LOCALYTICS_EVENT_LOGGED_IN = "Localytics Logged In"

const val LOCALYTICS_EVENT_IAP_START = "Subscription Purchase Start"

const val LOCALYTICS_EVENT_IAP_COMPLETE = "Subscription Purchase Complete"

const val LOCALYTICS_EVENT_PODCAST_PLAYED = "podcast played"

const val LOCALYTICS_EVENT_TTS_PLAYED = "TTS played"

const val LOCALYTICS_EVENT_SEGMENT_TOUCHED = "Segment touched"

const val LOCALYTICS_EVENT_PODCAST_TEASER_PLAYED = "podcast teaser played"

const val LOCALYTICS_EVENT_SUMMARY = "zusammenfassen"

const val LOCALYTICS_EVENT_SUMMARY_FEEDBACK_POSITIVE = "helpful_yes"

const val LOCALYTICS_EVENT_SUMMARY_FEEDBACK_NEGATIVE = "helpful_no"

const val LOCALYTICS_EVENT_TAP_SHOP = "Shop Viewed"

const val LOCALYTICS_EVENT_TAP_HISTORY = "History Opened"

const val LOCALYTICS_EVENT_AUDIO_PAYWALL = "paywall_view"

const val LOCALYTICS_EVENT_AUDIO_PAYWALL_CTA_BUTTON = "Purchase Start"

const val LOCALYTICS_EVENT_NEWSLETTER = "burgermenue_newsletter_link"

const val LOCALYTICS_EVENT_TAP_EXPLORE_TAB = "Entdecken tab bar touched"

const val LOCALYTICS_EVENT_TAP_PROFILE_TAB = "Profile tab bar touched"

const val LOCALYTICS_EVENT_ASSISTANT_BUTTON_PRESSED = "Assistent_"

const val LOCALYTICS_EVENT_NIGHTMODE_ON = "Nightmode on"

const val LOCALYTICS_EVENT_NIGHTMODE_OFF = "Nightmode off"

const val LOCALYTICS_EVENT_SUBSCRIBE_F_PLUS = "burgermenue_fplus_link"

const val LOCALYTICS_EVENT_UNLOCK_ARTICLE = "Profil Artikel freischalten"

const val LOCALYTICS_EVENT_LOGIN_VIEWED = "Login Screen Viewed"

/**
 * These are index numbers rather than names. The constants defined are 0, 1, 2, 3 and 5, with none
 * for 4.
 */
const val LOCALYTICS_CUSTOM_DIMENSION_LOGIN = 0

const val LOCALYTICS_CUSTOM_DIMENSION_PAYMENT_STATUS = 1

const val LOCALYTICS_CUSTOM_DIMENSION_WEB_ABO_SKU = 2

const val LOCALYTICS_CUSTOM_DIMENSION_WEB_ABO_SKU_NAME = 3

const val LOCALYTICS_CUSTOM_DIMENSION_PUR = 5

const val LOCALYTICS_SOURCE_PAYWALL = "Paywall"

/**
 * "Audio" here and "audio" in LOCALYTICS_SOURCE_AUDIO_PAYWALL differ only by case, so they are
 * distinct values under case-sensitive comparison.
 */
const val LOCALYTICS_SOURCE_AUDIO_PLAYER = "Audio"

const val LOCALYTICS_SOURCE_AUDIO_REGISTRATION_WALL = "RegWall"

const val LOCALYTICS_SOURCE_AUDIO_PAYWALL = "audio"

const val LOCALYTICS_SOURCE_AUDIO_REVALIDATION = "revalidation"

const val LOCALYTICS_AUDIO_AUTOMATIC_START_FROM_DEEPLINK = "deeplink"

const val LOCALYTICS_SOURCE_BOOKMARKS = "Merken"

const val LOCALYTICS_SOURCE_PROFILE = "Profil"

const val LOCALYTICS_SOURCE_EXPLORE = "Entdecken"

const val LOCALYTICS_SOURCE_SNACKS_WIDGET = "Snacks-widget"

const val LOCALYTICS_SOURCE_EMAIL_VALIDATION = "Email Validierung"

const val LOCALYTICS_SOURCE_MENU = "Menu"

const val LOCALYTICS_SOURCE_SNACKS_FOLLOW_TOPICS = "follow_topics_article"

const val LOCALYTICS_SOURCE_SNACKS_FOLLOW_AUTHORS = "follow author article"

const val LOCALYTICS_SOURCE_SNACKS_FILTER_SETTINGS = "Snacks_settings"

const val LOCALYTICS_SOURCE_LOCALYTICS_DEEPLINK = "Localytics Deeplink"

/**
 * TTS source values are all lowercase except "Teaser", and "article view" contains a space where
 * the others use underscores.
 */
const val LOCALYTICS_TTS_SOURCE_TEASER = "Teaser"

const val LOCALYTICS_TTS_SOURCE_ARTICLE_VIEW = "article view"

const val LOCALYTICS_TTS_SOURCE_PLAYER_PLAYLIST_ITEM = "player_playlist_item"

const val LOCALYTICS_TTS_SOURCE_PRELOAD = "preloaded_player"

const val LOCALYTICS_TTS_SOURCE_PLAYLIST_ITEM = "playlist_item"

const val LOCALYTICS_TTS_SOURCE_PLAYLIST_OVERVIEW = "playlist_overview"

const val LOCALYTICS_TTS_SOURCE_PODCAST_OVERVIEW = "podcast_overview"

const val LOCALYTICS_TTS_SOURCE_PLAYLIST_BIG_BUTTON = "playlist_big_button"

const val LOCALYTICS_SHARE_NATIVE = "Native"

const val TABOOLA_LOGGING_TAG = "Taboola"

/**
 * Both widget article counts are 10, but the list and stack values are separate constants.
 */
const val LIST_WIDGET_ARTICLE_COUNT = 10

const val LIST_WIDGET_MIDDLE_LAYOUT_COUNT = 2

const val STACK_WIDGET_ARTICLE_COUNT = 10

const val LIST_WIDGET_LOGGING = "ListWidget"

/**
 * Each argument key carries its own widget's prefix, arg.list.widget. or arg.stack.widget., which
 * keeps list and stack keys apart.
 */
const val LIST_WIDGET_ARGS_REFRESH_WIDGET = "arg.list.widget.refresh.widget"

const val LIST_WIDGET_ARGS_ITEM_COUNT = "arg.list.widget.item.count"

const val STACK_WIDGET_ARGS_REFRESH_WIDGET = "arg.stack.widget.refresh.widget"

const val LIST_WIDGET_ACTION_CLICK = "list_widget_action_click"

const val ACTION_VIEW_BREAKING_NEWS = "action.view.breaking.news"

const val PUSH_TOPIC = "topic"

const val PUSH_MESSAGE_KEY = "message"

const val PUSH_TITLE_KEY = "title"

const val PUSH_LINK_KEY = "link"

const val PUSH_BREAKING_NEWS = "eilmeldung"

const val GOOGLE_SUBSCRIPTION_URL = "https://play.google.com/store/account/subscriptions"

const val FAZ_MY_ABO_URL = "https://www.news-site.example/mein-konto/mein-abo/"

const val FAZ_NEWSLETTER_URL = "https://newsletter.news-site.example/?source=newsapp/"

const val SNACKS_FILTER_ROUND_CROPPING_RADIUS_IN_DP = 50

const val FONT_SIZE_DEFAULT = 18.0f

const val FONT_SIZE_BILDPLATZ = 21.0f

const val FAZ_NET_HOMEPAGE_RESSORT_ID = "2.1648"
