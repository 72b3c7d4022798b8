/*
 * Room converter that turns a Teaser into Gson JSON text for storage and back into a Teaser on
 * read.
 */
package net.synevio.components.persistence.typeConverters.article

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.synevio.components.network.model.news.Teaser

class TeaserTypeConverter {
    @TypeConverter
    fun from(value: Teaser?): String = Gson().toJson(value)

    @TypeConverter
    fun to(data: String?): Teaser? {
        // A null column returns null before Gson is called.
        if (data == null) return null
        val listType = object : TypeToken<Teaser>() {}.type
        return Gson().fromJson(data, listType)
    }
}
