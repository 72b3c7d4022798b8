/*
 * Room converter that stores a RessortType as JSON text and reads it back with Gson.
 */
package net.synevio.components.persistence.typeConverters.ressort

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import net.synevio.components.network.model.RessortType

class TypeTypeConverter {

    @TypeConverter
    fun from(value: RessortType?): String {
        val gson = Gson()
        // A null value becomes the JSON text null, not a SQL null.
        return gson.toJson(value)
    }

    @TypeConverter
    fun to(data: String?) : RessortType? {
        // A null column maps straight to null without calling Gson.
        if (data == null) {
            return null
        }
        val listType = object : TypeToken<RessortType>() {
        }.type

        return Gson().fromJson(data, listType)
    }
}
