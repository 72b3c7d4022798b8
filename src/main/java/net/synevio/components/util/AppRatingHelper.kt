/*
 * Decides when an app-rating dialog may appear by combining two in-memory session flags with a
 * persisted app-start count held in the repository. handleAppStart is meant to run once per start:
 * it clears the session flags and counts the start while counting is enabled, stopping the count
 * at 20, 30 or 60. shouldDialogBeShown emits true only after setArticleWasRead, before
 * dialogWasSuccessfulCompleted, and while the count sits on a threshold.
 */
package net.synevio.components.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.AppRatingRepository

class AppRatingHelper(
    private val appRatingRepository: AppRatingRepository
) {
    private var wasRatingDoneForCurrentAppSession = false
    private var wasArticledReadSinceAppStart = false


    /**
     * Resets the session state and counts the app start.
     */
    suspend fun handleAppStart() {
        resetArticleWasRead()
        wasRatingDoneForCurrentAppSession = false
        increaseCurrentStartCount()
    }

    /**
     * A stored major of 0 means none was saved yet, so the parsed major is simply stored. A higher
     * major, e.g. stored 3 and version "4.1.0", resets the count and re-enables counting before 4
     * is stored; an equal, lower or unparsable major returns early.
     */
    suspend fun checkForMajorVersionChange() {
        val majorAppVersionCode = parseMajorNumberFromVersionCode(BaseFazApp.instance.config.build.versionName)
        if (appRatingRepository.majorAppVersion.first() != 0) {
            LoggingHelper.v(this, "check if major version was increased")
            if (majorAppVersionCode == null || majorAppVersionCode <= (appRatingRepository.majorAppVersion.first() ?: 0)) return
            appRatingRepository.resetAppStartCount()
            appRatingRepository.setCountAppStarts(true)
        }
        if (majorAppVersionCode == null) return
        appRatingRepository.setMajorAppVersion(majorAppVersionCode)
    }

    fun shouldDialogBeShown(): Flow<Boolean> =
        appRatingRepository.appStartCount
            .map { value ->
                wasArticledReadSinceAppStart
                        && wasRatingDoneForCurrentAppSession == false
                        && (value == FIRST_APP_START_REVIEW_COUNT
                        || value == SECOND_APP_START_REVIEW_COUNT
                        || value == THIRD_APP_START_REVIEW_COUNT)
            }

    /**
     * Re-enabling counting lets the next start move the count past the threshold, e.g. from 20 to
     * 21; without completion the count stays at 20 and the dialog stays eligible in later
     * sessions.
     */
    suspend fun dialogWasSuccessfulCompleted() {
        wasRatingDoneForCurrentAppSession = true
        appRatingRepository.setCountAppStarts(true)
    }

    fun setArticleWasRead() {
        wasArticledReadSinceAppStart = true
    }

    private suspend fun increaseCurrentStartCount() {
        // Wir zählen App-Starts nur, solange das Zählen aktiviert ist.
        // Bei einer der Review-Schwellen wird das Zählen beendet.
        if(appRatingRepository.countAppStarts().first() == true)
            appRatingRepository.increaseAppStartCountForAppReview()
        // Read after the increment so counting stops on the same start that reaches a threshold.
        val currentAppStartCount = appRatingRepository.appStartCount.first()
        when(currentAppStartCount) {
            FIRST_APP_START_REVIEW_COUNT, SECOND_APP_START_REVIEW_COUNT, THIRD_APP_START_REVIEW_COUNT -> appRatingRepository.setCountAppStarts(false)
        }
    }

    private fun resetArticleWasRead() {
        wasArticledReadSinceAppStart = false
    }

    /**
     * Takes the part before the first dot, so "5.2.1" gives 5; a null name or a non-numeric part
     * such as "beta.1" gives null and logs an error.
     */
    private fun parseMajorNumberFromVersionCode(currentVersion: String?): Int? {
        return try {
            val version = currentVersion?.split(".")?.firstOrNull()?.toInt()
            version
        } catch (e: NumberFormatException) {
            LoggingHelper.trackException(e)
            null
        }.also { if (it == null) LoggingHelper.e(this, "format for Version name has changed please adopt this method") }
    }

    companion object {
        private const val FIRST_APP_START_REVIEW_COUNT = 20
        private const val SECOND_APP_START_REVIEW_COUNT = 30
        private const val THIRD_APP_START_REVIEW_COUNT = 60
    }


}
