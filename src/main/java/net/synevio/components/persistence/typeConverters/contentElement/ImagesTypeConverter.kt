/*
 * Converts a list of Image objects to a JSON array for Room and back. Unlike the single-item
 * converters, reading never yields null: missing data becomes an empty list.
 */
package net.synevio.components.persistence.typeConverters.contentElement

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.synevio.components.network.model.news.Image

class ImagesTypeConverter {

    @TypeConverter
    fun from(value: ArrayList<Image>?): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun to(data: String?): ArrayList<Image> {
        if (data == null) {
            return arrayListOf()
        }
        // The TypeToken keeps the element type, so Gson builds Image objects instead of generic
        // maps.
        val type = object : TypeToken<ArrayList<Image>>() {}.type
        // A null list is stored as the text null. fromJson returns null for it, and the elvis
        // turns that into an empty list.
        return Gson().fromJson<ArrayList<Image>>(data, type) ?: arrayListOf()
    }
}
