/*
 * Converts a single Image to and from JSON text with Gson so that Room can keep it in one column.
 * This is the single-item counterpart of the list converter.
 */
package net.synevio.components.persistence.typeConverters.contentElement

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.synevio.components.network.model.news.Image

class ImageTypeConverter {

    @TypeConverter
    fun from(value: Image?): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun to(data: String?): Image? {
        // A null column gives a null Image, and so does the stored text null.
        if (data == null) {
            return null
        }
        val type = object : TypeToken<Image>() {}.type
        return Gson().fromJson(data, type)
    }
}
