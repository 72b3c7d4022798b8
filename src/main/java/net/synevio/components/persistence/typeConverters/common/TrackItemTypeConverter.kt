/*
 * Converts a TrackItem to and from JSON text with Gson so that Room can persist it in a single
 * column. A fresh Gson is built for each conversion.
 */
package net.synevio.components.persistence.typeConverters.common

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.synevio.components.network.model.news.TrackItem

class TrackItemTypeConverter {

    @TypeConverter
    fun from(value: TrackItem?): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun to(data: String?): TrackItem? {
        // A null column yields null. The text null written for a null value also parses back to
        // null.
        if (data == null) {
            return null
        }
        val type = object : TypeToken<TrackItem>() {}.type
        return Gson().fromJson(data, type)
    }
}
