package net.synevio.components.screens.main

import de.renvivex.mvplib.presenter.MVPEvents

/**
 * News updates: a refresh brought updated articles, or the update check counted new ones for the
 * badge.
 */
interface INewsUpdateEvents : MVPEvents {
    fun onNewsUpdated(updatedArticlesCount: Int)
    fun onUpdateBadgeCount(count: Int)
}
