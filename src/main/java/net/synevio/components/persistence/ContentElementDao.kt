/*
 * Room DAO for the content elements of articles, keyed by the id of the article they belong to.
 * Reads return them in ascending contentIndex order. The keep-list delete takes the same kind of
 * id list as the article DAO's.
 */
package net.synevio.components.persistence

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import net.synevio.components.network.model.news.ContentElement

@Dao
interface ContentElementDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveContentElements(contentElements: Iterable<ContentElement>)

    @Query("SELECT * FROM ContentElement WHERE articleId = :articleId ORDER BY contentIndex ASC")
    fun getByArticleId(articleId: String): List<ContentElement>

    @Query("DELETE FROM ContentElement WHERE articleId = :articleId")
    fun deleteByArticleId(articleId: String)

    /**
     * An empty list matches no rows here, so nothing is deleted.
     */
    @Query("DELETE FROM ContentElement WHERE articleId IN (:articleIds)")
    fun deleteByArticleIds(articleIds: List<String>)

    /**
     * An empty keep-list deletes every content element.
     */
    @Query("DELETE FROM ContentElement WHERE articleId NOT IN (:keptArticleIds)")
    fun deleteAllExceptKeepList(keptArticleIds: List<String>)

    @Query("DELETE FROM ContentElement")
    fun deleteAll()
}
