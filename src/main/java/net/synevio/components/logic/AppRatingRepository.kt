/*
 * Passes app-review bookkeeping through to AppRatingDataStore: an app start count, a flag for
 * whether starts are counted, and a major app version. Reads are exposed as flows and writes as
 * suspend calls.
 */
package net.synevio.components.logic

import kotlinx.coroutines.flow.Flow
import net.synevio.components.persistence.datastore.AppRatingDataStore

class AppRatingRepository(private val appRatingDataStore: AppRatingDataStore) {

    val appStartCount: Flow<Int?> get() = appRatingDataStore.appStartCount

    fun countAppStarts(): Flow<Boolean?> = appRatingDataStore.countAppStarts

    val majorAppVersion: Flow<Int?> get() = appRatingDataStore.majorAppVersion

    /**
     * This method makes no check of its own, such as on countAppStarts, before calling the data
     * store to increase the count.
     */
    public suspend fun increaseAppStartCountForAppReview() {
        appRatingDataStore.increaseAppStartCount()
    }

    public suspend fun resetAppStartCount() {
        appRatingDataStore.resetAppStartCount()
    }

    public suspend fun setCountAppStarts(count : Boolean){
        appRatingDataStore.setCountAppStarts(count)
    }

    public suspend fun setMajorAppVersion(version : Int){
        appRatingDataStore.setMajorAppVersion(version)
    }
}
