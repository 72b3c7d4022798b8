/*
 * Forwards the local database's articles-cached event to a BaseRessortPagerActions callback. It
 * registers itself as a listener when constructed and unregisters in onCleared.
 */
package net.synevio.components.screens.main

import net.synevio.components.base.BaseViewModel
import net.synevio.components.persistence.DataBaseEvents
import net.synevio.components.persistence.LocalDataBase

class BaseRessortPagerViewModel(private val localDataBase: LocalDataBase) : BaseViewModel(), DataBaseEvents {

    /**
     * Must be assigned before the database reports cached articles, or articlesCached throws
     * UninitializedPropertyAccessException.
     */
    lateinit var baseRessortPagerActions: BaseRessortPagerActions

    init {
        localDataBase.addDatabaseEventsListener(this)
    }

    override fun articlesCached() {
        baseRessortPagerActions.onArticlesCached()
    }

    override fun onCleared() {
        localDataBase.removeDatabaseEventsListener(this)
    }

    interface BaseRessortPagerActions {
        fun onArticlesCached()
    }
}
