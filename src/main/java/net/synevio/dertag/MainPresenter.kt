/*
 * Presenter for the main screen: on creation it sets the home ressort as parent and warms the news
 * database cache in its scope, logging and tracking any failure; on each resume it refreshes
 * ressorts.
 */
package net.synevio.dertag

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import net.synevio.components.screens.main.BaseMainPresenter
import net.synevio.components.util.LoggingHelper

class MainPresenter : BaseMainPresenter(null) {

    override fun onPresenterCreated() {
        super.onPresenterCreated()

        parentRessortId = HOME_RESSORT_ID
        @Suppress("OPT_IN_USAGE") val handler = CoroutineExceptionHandler { _, exception ->
            LoggingHelper.e(this, "Error while warmupDbCache", exception)
            LoggingHelper.trackException(exception)
        }

        scope.launch(handler) {
            newsRepository.warmupDbCache()
        }
    }

    override fun onResume() {
        super.onResume()
        checkRefreshRessorts()
        onResumeForMainActivities()
    }
}
