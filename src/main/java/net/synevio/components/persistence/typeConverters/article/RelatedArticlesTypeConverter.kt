/*
 * Room converter that stores related articles as one Gson JSON array string.
 */
package net.synevio.components.persistence.typeConverters.article

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.synevio.components.network.model.news.RelatedArticle

class RelatedArticlesTypeConverter {
    @TypeConverter
    fun from(value: ArrayList<RelatedArticle>?): String = Gson().toJson(value)

    @TypeConverter
    fun to(data: String?): ArrayList<RelatedArticle> {
        // A null column and a stored JSON null both become an empty list, so callers never get
        // null.
        if (data == null) return ArrayList()
        val listType = object : TypeToken<ArrayList<RelatedArticle>>() {}.type
        return Gson().fromJson(data, listType) ?: ArrayList()
    }
}
