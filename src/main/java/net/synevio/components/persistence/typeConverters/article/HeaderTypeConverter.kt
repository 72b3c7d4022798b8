/*
 * Room converter that stores a Header as Gson JSON text and restores it on read.
 */
package net.synevio.components.persistence.typeConverters.article

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.synevio.components.network.model.news.Header

class HeaderTypeConverter {

    @TypeConverter
    fun from(value: Header?): String = Gson().toJson(value)

    @TypeConverter
    fun to(data: String?): Header? {
        // A null column gives a null Header, and Gson is not called.
        if (data == null) return null
        val listType = object : TypeToken<Header>() {}.type
        return Gson().fromJson(data, listType)
    }
}
