/*
 * Converts GdprProperties to and from JSON text with Gson for Room. On read it passes the class
 * literal to Gson instead of a TypeToken.
 */
package net.synevio.components.persistence.typeConverters.contentElement

import androidx.room.TypeConverter
import com.google.gson.Gson
import net.synevio.components.network.model.news.GdprProperties

class GdprPropertiesConverter {

    @TypeConverter
    fun from(value: GdprProperties?): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun to(data: String?): GdprProperties? {
        if (data == null) {
            return null
        }
        // The plain class is enough here because GdprProperties needs no generic type information
        // to deserialize.
        return Gson().fromJson(data, GdprProperties::class.java)
    }

}
