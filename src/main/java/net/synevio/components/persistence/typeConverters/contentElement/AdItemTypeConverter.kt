/*
 * Converts an AdItem to JSON text on write and back to an AdItem on read, letting Room keep the
 * whole object in one column.
 */
package net.synevio.components.persistence.typeConverters.contentElement

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.synevio.components.network.model.news.AdItem

class AdItemTypeConverter {

    @TypeConverter
    fun from(value: AdItem?): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun to(data: String?): AdItem? {
        // This covers a null column. A stored value of null, written from a null AdItem, also ends
        // up as null via fromJson.
        if (data == null) {
            return null
        }
        val type = object : TypeToken<AdItem>() {}.type
        return Gson().fromJson(data, type)
    }
}
