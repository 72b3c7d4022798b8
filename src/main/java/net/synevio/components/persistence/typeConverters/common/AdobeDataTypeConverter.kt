/*
 * Lets Room store an AdobeData value in a single text column by writing it to JSON with Gson and
 * parsing it back on read. A new Gson instance is made for each call.
 */
package net.synevio.components.persistence.typeConverters.common

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.synevio.components.network.model.news.AdobeData

class AdobeDataTypeConverter {

    @TypeConverter
    fun from(value: AdobeData?): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun to(data: String?): AdobeData? {
        // A null column has nothing to parse. A null value is written by Gson as the JSON text
        // null, which reads back as null through fromJson instead.
        if (data == null) {
            return null
        }
        val type = object : TypeToken<AdobeData>() {}.type
        return Gson().fromJson(data, type)
    }
}
