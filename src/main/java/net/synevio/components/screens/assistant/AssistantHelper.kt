package net.synevio.components.screens.assistant

import android.content.Context

import java.util.Calendar

import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.persistence.UserPreferences

/**
 * Central object for all functionality, working across different assistants
 */

class AssistantHelper(private val userPreferences: UserPreferences) {

    /**
     * Returns day-time dependent greeting including the user name
     *
     * For times from 17h on this is the evening greeting
     *
     * For times from 10h to before 17h this is the day greeting
     *
     * For times before 10h this is the morning greeting
     */
    fun getDaytimeDependentGreeting(): String {

        // Reads the device's local hour, 0–23, at each call. The result can therefore change
        // between calls.
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        val headlineTextStringBuilder = StringBuilder()

        // Checks must run from latest to earliest: any hour ≥ 17 is also ≥ 10. Examples: 9 →
        // morning, 16 → day, 17 → evening.
        if (hour >= LIMIT_NIGHT) {
            // Evening
            headlineTextStringBuilder.append(BaseFazApp.getInstance().getString(R.string.assistant_evening, userPreferences.userName))
        } else if (hour >= LIMIT_DAY) {
            // Day
            headlineTextStringBuilder.append(BaseFazApp.getInstance().getString(R.string.assistant_day, userPreferences.userName))
        } else {
            // Morning
            headlineTextStringBuilder.append(BaseFazApp.getInstance().getString(R.string.assistant_morning, userPreferences.userName))
        }

        return headlineTextStringBuilder.toString()
    }


    /**
     * Returns day-time dependent text for the personalized feed
     */
    fun getPersonalizedFeedText(context: Context): String {

        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)

        // Uses the same limits and order as the greeting, so a title and its text always name the
        // same part of the day.
        return when {
            hour >= LIMIT_NIGHT -> context.getString(R.string.assistant_perso_feed_text_evening)
            hour >= LIMIT_DAY -> context.getString(R.string.assistant_perso_feed_text_day)
            else -> context.getString(R.string.assistant_perso_feed_text_morning)
        }

    }

    /**
     * Both methods use these limits, so changing one shifts the greeting and the feed text
     * together.
     */
    companion object {
        private const val LIMIT_DAY = 10 // Earliest hour for the day texts
        private const val LIMIT_NIGHT = 17 // Earliest hour for the evening texts
    }
}
