/*
 * Builds ressort views on top of LocalDataBase: the selectable ressort list with its subressorts,
 * a single ressort resolved under a parent, the parent of a subressort, and saving ressorts under
 * a parent. It also lazily caches the first PLUS_WIDGET feed item found across all ressorts.
 * saveRessorts clears that cache, so the next read scans the updated data. Only
 * getRessortInBackgroundThread switches dispatcher; every other method runs on the caller's
 * thread.
 */
package net.synevio.components.persistence

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.models.RessortItem
import net.synevio.components.logic.models.SubressortItem
import net.synevio.components.network.model.news.FeedItem
import net.synevio.components.network.model.news.FeedItemType
import net.synevio.components.network.model.news.Ressort

class LocalDataSource(
    private val localDataBase: LocalDataBase,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
) {
    /**
     * A null result is not cached, so while no ressort holds a PLUS_WIDGET item, every read scans
     * all ressorts again.
     */
    var fazPlusSectionFeedItem: FeedItem? = null
        get() {
            // The lookup writes through the private setter, so the following read of field returns
            // the item it just found.
            if (field == null) {
                updateFazPlusSectionFeedItem()
            }
            return field
        }
        private set

    fun areRessortNullEmpty(): Boolean = !localDataBase.hasRessorts()

    /**
     * Example: a navigation ressort with feed items [SUB_RESSORT "a", ARTICLE "b"] yields one
     * RessortItem with a single SubressortItem "a". A null ressort name becomes "".
     */
    fun getAllSelectableRessorts(ressortId: String): List<RessortItem> {
        val result: MutableList<RessortItem> = mutableListOf()
        localDataBase.getRessorts(ressortId)?.forEach { ressort ->
            val subressorts = when {
                // In the NET app variant, ressort "2.1648" is listed without subressorts.
                BaseFazApp.getInstance().app == BaseFazApp.FazApp.NET &&
                        "2.1648" == ressort.id -> emptyList()

                else -> ressort.feedItems?.filter {
                    it.type == FeedItemType.SUB_RESSORT
                }?.map {
                    SubressortItem(
                        id = it.id,
                        ressortName = it.displayName,
                    )
                } ?: emptyList()
            }

            // Subressorts are built before this check, even for ressorts that are skipped. Only
            // navigationElement exactly true is added, so null counts as false.
            if (ressort.navigationElement == true) {
                result.add(
                    RessortItem(
                        id = ressort.id,
                        ressortName = ressort.name ?: "",
                        subressorts = subressorts,
                    )
                )
            }
        }
        return result
    }


    /**
     * Scans the ressorts in the order returned and stops at the first ressort that holds a
     * PLUS_WIDGET item. If nothing matches, the property is left unchanged.
     */
    private fun updateFazPlusSectionFeedItem() {
        localDataBase.getAllRessorts()?.let { allRessorList ->
            for (ressort in allRessorList) {
                ressort.feedItems?.firstOrNull { it.type == FeedItemType.PLUS_WIDGET }?.let {
                    fazPlusSectionFeedItem = it
                    // This is a non-local return: it leaves the whole function, not just the
                    // lambda.
                    return
                }
            }
        }
    }

    fun getRessort(
        parentRessortId: String,
        subressortId: String,
    ): Ressort? {
        // Example: if parent "P" has only [A], A is returned even when subressortId is "X". If it
        // has [A, B], the result is B only when subressortId is B's id, otherwise null.
        val ressortList = localDataBase.getRessorts(parentRessortId)
        if (ressortList.isNullOrEmpty()) return null

        // one Ressort was found
        if (ressortList.size == 1) return ressortList[0]

        // multiple Ressorts were found, pick the one matching subressortId
        return ressortList.find { ressort ->
            ressort.id == subressortId
        }
    }

    /**
     * Runs the same lookup on defaultDispatcher, which is Dispatchers.Default unless one is
     * injected, so the calling coroutine's thread is not blocked.
     */
    suspend fun getRessortInBackgroundThread(
        parentRessortId: String,
        subressortId: String,
    ): Ressort? =
        withContext(defaultDispatcher) {
            getRessort(parentRessortId, subressortId)
        }

    /**
     * Tries to find a ressort which contains the subRessortId as an item in its "sub_ressorts".
     * @return A parent ressort id as string or null if not found.
     */
    fun getRessortIdIfAvailable(subRessortId: String): String? {
        // The "== true" comparison treats null feedItems as no match. The first matching ressort
        // in the returned order wins.
        localDataBase.getAllRessorts()?.forEach { ressort ->
            if (ressort.feedItems?.any {
                    it.type == FeedItemType.SUB_RESSORT && it.id == subRessortId
                } == true
            ) {
                return ressort.id
            }
        }
        return null
    }

    fun getRessorts(parentRessortId: String?): List<Ressort>? =
        localDataBase.getRessorts(parentRessortId)

    fun saveRessorts(
        parentRessortId: String,
        ressorts: List<Ressort>,
    ) {
        // A blank parent id such as "" or "  " is stored as "HOME".
        val ressortParentId = parentRessortId
            .takeUnless { it.isBlank() }
            ?: "HOME"
        // This mutates the passed Ressort objects, so the caller's list also sees the new parent
        // id.
        ressorts.forEach { ressort ->
            ressort.parentRessortId = ressortParentId
        }

        // Top-level ressorts go to replaceRessorts. Any other parent goes to syncRessorts,
        // together with its id.
        when (ressortParentId) {
            "HOME" -> localDataBase.replaceRessorts(ressorts)
            else -> localDataBase.syncRessorts(ressorts, ressortParentId)
        }

        // reset the cached item so that the next getter looks it up again
        fazPlusSectionFeedItem = null
    }
}
