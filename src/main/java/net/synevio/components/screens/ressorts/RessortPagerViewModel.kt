package net.synevio.components.screens.ressorts

import net.synevio.components.base.BaseViewModel
import net.synevio.components.persistence.DataBaseEvents
import net.synevio.components.persistence.LocalDataBase

/**
 * View model of the ressort pager: passes the database's "articles cached" on to the pager, which
 * then rebuilds its tabs, and gives the layout its dark theme.
 */
class RessortPagerViewModel(private val localDataBase: LocalDataBase) : BaseViewModel(), DataBaseEvents {

    /**
     * Must be set before the database reports cached articles, or articlesCached throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ressortPagerActions: RessortPagerActions

    init {
        localDataBase.addDatabaseEventsListener(this)
    }

    override fun articlesCached() {
        ressortPagerActions.onArticlesCached()
    }

    /**
     * Stops database callbacks once the view model is cleared.
     */
    override fun onCleared() {
        localDataBase.removeDatabaseEventsListener(this)
    }

    interface RessortPagerActions {
        fun onArticlesCached()
    }
}
