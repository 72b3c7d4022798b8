package net.synevio.components.persistence.datastore

import android.content.Context

import androidx.datastore.preferences.core.PreferencesKeys
import androidx.datastore.preferences.core.edit

import kotlinx.coroutines.flow.Flow

/**
 * AppRatingDataStore handles persistance of all the needed data to display the:
 * "Like the app? -> Rate the app" dialog.
 *
 * Exposes flows to get the relevant data as well as methods to update the values.
 *
 * @param context The current application context
 */
class AppRatingDataStore(private val context: Context) {

    //region App Start Count - definitions
    val appStartCount: Flow<Int> = AppStartCountFlow(context.dataStore.data, this)

    // Key
    internal val appStartCountKey = PreferencesKeys.intKey("app.start.count.for.app.review")

    /**
     * Increases the app start count by 1.
     */
    suspend fun increaseAppStartCount() {
        context.dataStore.edit {
            // Edit runs as one read-modify-write transaction, so concurrent increments are not
            // lost. A missing key counts as 0, so the first start stores 1.
            it[appStartCountKey] = (it[appStartCountKey] ?: 0) + 1
        }
    }

    /**
     * Resets the app start count to 0.
     */
    suspend fun resetAppStartCount() {
        context.dataStore.edit {
            // Writes 0 rather than removing the key; both read back as 0 through
            // AppStartCountCollector.
            it[appStartCountKey] = 0
        }
    }
    //endregion

    //region App start counting - definitions
    val countAppStarts: Flow<Boolean> = CountAppStartsFlow(context.dataStore.data, this)

    // Key
    internal val appStartCountingDisabledKey =
        PreferencesKeys.booleanKey("stop.counting.to.show.rating.dialog")

    /**
     * Sets if the app start count should continue or not.
     */
    suspend fun setCountAppStarts(countAppStarts: Boolean) {
        context.dataStore.edit {
            // Stored inverted as a disabled flag, so an absent key means counting is on;
            // CountAppStartsCollector flips it back.
            it[appStartCountingDisabledKey] = !countAppStarts
        }
    }
    //endregion

    //region App Major Version Change - definitions
    val majorAppVersion: Flow<Int> = MajorAppVersionFlow(context.dataStore.data, this)

    // Key
    internal val majorAppVersionKey = PreferencesKeys.intKey("app.version.for.major.change.detection")

    /**
     * Stores the given major app version.
     */
    suspend fun setMajorAppVersion(version: Int) {
        context.dataStore.edit {
            it[majorAppVersionKey] = version
        }
    }
    //endregion
}
