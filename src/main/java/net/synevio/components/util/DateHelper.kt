/*
 * Formats media durations, podcast timestamps and article publication dates as text, and parses
 * podcast time strings back into milliseconds. Each method builds a new SimpleDateFormat with the
 * default locale on every call. The duration formatters set UTC so that a millisecond count read
 * as a Date since the epoch prints as an elapsed time, not as a local clock time. The relative
 * date text comes from string resources, and an hour limit from the app config can suppress it.
 */
package net.synevio.components.util

import android.content.Context
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class DateHelper {

    /**
     * Formats the maximum itself, choosing the pattern by its length: 3,600,000 ms gives
     * "01:00:00", 3,540,000 ms gives "59:00".
     */
    fun formatMSforAudioplayer(maxMilliseconds: Long): String {
        return if (maxMilliseconds >= ONE_HOUR_IN_MILLIS) {
            formatMsToHoursMinutesAndSecond(maxMilliseconds)
        } else {
            formatMsToMinutesAndSeconds(maxMilliseconds)
        }
    }

    /**
     * The pattern is chosen by the maximum, not by the shown value, so position and length labels
     * share one shape: 90,000 ms with a two-hour maximum gives "00:01:30".
     */
    fun formatMSforAudioplayer(shownMilliseconds: Long, maxMilliseconds: Long): String {
        return if (maxMilliseconds >= ONE_HOUR_IN_MILLIS) {
            formatMsToHoursMinutesAndSecond(shownMilliseconds)
        } else {
            formatMsToMinutesAndSeconds(shownMilliseconds)
        }
    }

    /**
     * Parsing in UTC makes the result a pure duration: "00:01:02.500" gives 62,500. Unparseable
     * input is logged and tracked, and the method returns 0.
     */
    fun formatPodcastTimeIntoMilliSeconds(startTime: String): Long {
        var startTimeMS: Long = 0
        try {
            val sdf = SimpleDateFormat(TIME_FORMAT_WITH_HOUR_MIN_SEC_MSEC, Locale.getDefault())
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            val dateFromString = sdf.parse(startTime)
            if (dateFromString != null) {
                startTimeMS = dateFromString.time
            }
        } catch (pe: ParseException) {
            LoggingHelper.e(
                this,
                "formatPodcastTimeIntoMilliSeconds: Could not parse $startTime with expected format $TIME_FORMAT_WITH_HOUR_MIN_SEC_MSEC",
                pe
            )
            LoggingHelper.trackException(pe)
        }
        return startTimeMS
    }

    /**
     * HH wraps after 24 hours, so longer durations lose whole days.
     */
    fun formatMsToHoursMinutesAndSecond(milliseconds: Long): String {
        val simpleDateFormat = SimpleDateFormat(TIME_FORMAT_WITH_HOUR_MIN_SEC, Locale.getDefault())
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return simpleDateFormat.format(Date(milliseconds))
    }

    /**
     * Minutes wrap at an hour: 3,661,000 ms gives "01:01", which is why callers switch patterns at
     * ONE_HOUR_IN_MILLIS.
     */
    fun formatMsToMinutesAndSeconds(milliseconds: Long): String {
        val simpleDateFormat = SimpleDateFormat(TIME_FORMAT_WITH_MIN_SEC, Locale.getDefault())
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return simpleDateFormat.format(Date(milliseconds))
    }

    /**
     * Removes the last four characters (the milliseconds part) from a String with the format HH:mm:ss.SSS.
     * If the given string is shorter than four characters, an empty string is returned.
     */
    fun removeMillisFromPodcastDate(dateWithMillis: String): String {
        return if (dateWithMillis.length >= 4) {
            // "00:01:02.500" becomes "00:01:02".
            dateWithMillis.removeRange(dateWithMillis.length - 4, dateWithMillis.length)
        } else ""
    }

    /**
     * No time zone is set, so the device's default zone applies, unlike the duration formatters.
     */
    fun formatToDateTimeString(date: Date, pattern: String = DATE_FORMAT): String {
        return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
    }

    /**
     * Returns a formated date string like "12.07.2020 - 05:45"
     *
     */
    fun getPublishedDate(publishedAt: Long?, updatedAt: Long?): String? {

        // The later of the two timestamps wins, and updatedAt is also used when publishedAt is
        // null: published 1,000 and updated 2,000 gives 2,000.
        var timestamp = publishedAt

        if ((updatedAt != null &&
                    publishedAt != null &&
                    updatedAt > timestamp ?: 0) ||
            timestamp == null
        ) {
            timestamp = updatedAt
        }

        // Null, zero or negative timestamps yield null instead of a formatted epoch date.
        if (timestamp != null &&
            timestamp > 0
        ) {
            try {
                return SimpleDateFormat(
                    DATE_FORMAT,
                    Locale.getDefault()
                ).format(Date(timestamp))
            } catch (e: Exception) {
                LoggingHelper.e(
                    this,
                    "getPublishedDate: Could not format $timestamp to $DATE_FORMAT",
                    e
                )
                LoggingHelper.trackException(e)
            }
        }

        return null
    }

    /**
     * Returns a formated date string like "12.07.2020 - 05:45"
     *
     */
    fun getPublishedDateWithoutText(timestamp: Long?): String? {
        // Unlike getPublishedDate, there is no positive check, so 0 formats as the epoch in the
        // local zone. Only a null timestamp gives null.
        var date: String? = null
        try {
            timestamp?.let {
                date = SimpleDateFormat(
                    DATE_FORMAT,
                    Locale.getDefault()
                ).format(Date(it))
            }

        } catch (e: Exception) {
            LoggingHelper.e(
                this,
                "getPublishedDateWithoutText: Could not format $timestamp to $DATE_FORMAT",
                e
            )
            LoggingHelper.trackException(e)
        }
        return date
    }

    /**
     * Returns a string like 1 hour, 13 hours, 1 day, 11 days, ...
     *
     */
    fun getRelativeDate(
        minutesElapsedSinceEvent: Long,
        context: Context,
        shouldEnforceHourLimit: Boolean
    ): String {
        // The config limit is in hours and is converted to minutes. The comparison is strict, so
        // an age exactly at the limit is still shown, and a blank string signals that it is
        // hidden.
        if (shouldEnforceHourLimit &&
            minutesElapsedSinceEvent > BaseFazApp.instance.config.content.hourLimitForRelativeDateInTeasers * MINUTES_OF_HOUR
        ) {
            return ""
        }
        // Integer division truncates: 119 minutes gives 1 hour ("one hour ago"), and 1,500 minutes
        // gives 25 hours, so days is 1.
        val hours = minutesElapsedSinceEvent / MINUTES_OF_HOUR
        val days = hours / HOURS_OF_DAY
        return if (hours == 0L) {
            String.format(
                context.getString(R.string.article_published_minutes_ago),
                minutesElapsedSinceEvent
            )
        } else if (hours == 1L) {
            context.getString(R.string.article_published_one_hour_ago)
        } else if (hours < HOURS_OF_DAY) {
            String.format(context.getString(R.string.article_published_hours_ago), hours)
        } else if (days == 1L) {
            context.getString(R.string.article_published_one_day_ago)
        } else {
            String.format(context.getString(R.string.article_published_days_ago), days)
        }
    }

    companion object {
        const val DATE_DAY_FORMAT = "yyyy-MM-dd"
        private const val DATE_FORMAT = "dd.MM.yyyy - HH:mm"
        private const val TIME_FORMAT_WITH_HOUR_MIN_SEC = "HH:mm:ss"
        private const val TIME_FORMAT_WITH_MIN_SEC = "mm:ss"
        private const val TIME_FORMAT_WITH_HOUR_MIN_SEC_MSEC = "HH:mm:ss.SSS"
        /**
         * 3,600,000 ms, the point at which both audio player formatters switch to the pattern with
         * hours.
         */
        private val ONE_HOUR_IN_MILLIS = TimeUnit.HOURS.toMillis(1)
    }
}
