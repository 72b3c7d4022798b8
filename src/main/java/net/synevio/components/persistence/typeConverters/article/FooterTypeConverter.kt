/*
 * Room converter that serializes a Footer to Gson JSON text on write and parses it back on read.
 */
package net.synevio.components.persistence.typeConverters.article

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.synevio.components.network.model.news.Footer

class FooterTypeConverter {

    @TypeConverter
    fun from(value: Footer?): String = Gson().toJson(value)

    @TypeConverter
    fun to(data: String?): Footer? {
        // from(null) stores the text null, which Gson also parses back to null.
        if (data == null) return null
        val listType = object : TypeToken<Footer>() {}.type
        return Gson().fromJson(data, listType)
    }
}
