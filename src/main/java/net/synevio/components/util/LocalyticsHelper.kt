package net.synevio.components.util

/**
 * Subscriber type and profile values, sent to Localytics as literal strings.
 */
private const val LOCALYTICS_SUBSCRIBER_TYPE_WEB_SUBSCRIPTION = "web abonnent"
private const val LOCALYTICS_SUBSCRIBER_TYPE_IAP_SUBSCRIPTION = "in-app-purchaser"
private const val LOCALYTICS_SUBSCRIBER_TYPE_FREE = "free"
private const val LOCALYTICS_PROFILE_ATTRIBUTE_SPLIT = "Split"
private const val LOCALYTICS_VALUE_NOT_SET = "not set"
