/*
 * Room converter that keeps ArticleTokens in a text column as Gson JSON and parses it back into
 * ArticleTokens on read.
 */
package net.synevio.components.persistence.typeConverters.article

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.synevio.components.network.model.news.ArticleTokens

class ArticleTokensTypeConverter {

    @TypeConverter
    fun from(value: ArticleTokens?): String = Gson().toJson(value)

    @TypeConverter
    fun to(data: String?): ArticleTokens? {
        if (data == null) return null
        val listType = object : TypeToken<ArticleTokens>() {}.type
        // Gson throws on malformed JSON instead of returning null, so a corrupted row makes the
        // read fail.
        return Gson().fromJson(data, listType)
    }
}
