/*
 * Picks greeting and feed-text string resources by the device's local hour. Both methods share two
 * thresholds: hours 0 to 9 count as morning, 10 to 16 as day, and 17 or later as evening.
 */
package net.synevio.components.screens.myfaz.assistant

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import java.util.Calendar
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.UserStateRepository

class AssistantHelper(private val userStateRepository: UserStateRepository) {
    companion object {
        private const val LIMIT_DAY = 10
        private const val LIMIT_NIGHT = 17
    }

    /**
     * A cold flow that reads the hour and the user name again on every collection, so collecting
     * at 17:00 yields the evening greeting.
     */
    fun getDaytimeDependentGreeting(): Flow<String> = flow {
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        // Suspends until the first user name arrives. A null name is formatted in as an empty
        // string.
        val userName = userStateRepository.userName.first() ?: ""

        val stringRes = when {
            hour >= LIMIT_NIGHT -> R.string.assistant_evening
            hour >= LIMIT_DAY -> R.string.assistant_day
            else -> R.string.assistant_morning
        }
        emit(BaseFazApp.getInstance().getString(stringRes, userName))
    }

    fun getPersonalizedFeedText(): Int {
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)

        return when {
            hour >= LIMIT_NIGHT -> R.string.assistant_perso_feed_text_evening
            hour >= LIMIT_DAY -> R.string.assistant_perso_feed_text_day
            else -> R.string.assistant_perso_feed_text_morning
        }
    }
}
