/*
 * Room DAO for cached articles: lookup by id, upserts, and pruning against a keep-list. Inserts
 * use REPLACE, so saving an article whose id already exists overwrites that row instead of
 * failing.
 */
package net.synevio.components.persistence

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import net.synevio.components.network.model.news.Article

@Dao
interface ArticleDao {
    @Query("SELECT id FROM Article")
    fun getAvailableArticleIds(): List<String>

    @Query("SELECT * FROM Article WHERE id = :articleId")
    fun getArticle(articleId: String): Article?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveArticle(newArticle: Article)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveArticles(newArticles: List<Article>)

    /**
     * Deletes every article whose id is not in the list. An empty list makes NOT IN true for every
     * row, so all articles are deleted.
     */
    @Query("DELETE FROM Article WHERE id NOT IN (:keptArticleIds)")
    fun deleteAllExceptKeepList(keptArticleIds: List<String>)

    @Query("SELECT * FROM Article")
    fun getAll(): List<Article>

    @Query("DELETE FROM Article")
    fun deleteAll()
}
