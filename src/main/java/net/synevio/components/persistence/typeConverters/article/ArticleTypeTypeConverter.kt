/*
 * Room converter that stores an ArticleType as Gson JSON text and restores it on read, so the
 * entity column holds plain text.
 */
package net.synevio.components.persistence.typeConverters.article

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.synevio.components.network.model.news.ArticleType

class ArticleTypeTypeConverter {

    @TypeConverter
    fun from(value: ArticleType?): String = Gson().toJson(value)

    @TypeConverter
    fun to(data: String?): ArticleType? {
        // A null column yields null without calling Gson.
        if (data == null) return null
        val listType = object : TypeToken<ArticleType>() {}.type
        return Gson().fromJson(data, listType)
    }
}
