package net.synevio.components.persistence

import de.renvivex.mvplib.presenter.MVPEvents

interface IDataBaseEvents : MVPEvents {
    fun articlesCached()
    /**
     * Has an empty default body, so unlike articlesCached, implementers may skip it.
     */
    fun articlesInitialized() {}
}
