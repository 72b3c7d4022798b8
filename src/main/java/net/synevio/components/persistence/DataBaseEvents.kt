package net.synevio.components.persistence

/**
 * Listener that LocalDataBase tells when articles have been cached.
 */
interface DataBaseEvents {
    fun articlesCached()
    /**
     * Has an empty default body, so unlike articlesCached, implementers may skip it.
     */
    fun articlesInitialized() {}
}
