/*
 * Room converter that stores the author list as one Gson JSON array string.
 */
package net.synevio.components.persistence.typeConverters.article

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.synevio.components.network.model.news.Author

class AuthorsTypeConverter {
    @TypeConverter
    fun from(value: ArrayList<Author>?): String = Gson().toJson(value)

    @TypeConverter
    fun to(data: String?): ArrayList<Author> {
        // to never returns null: a null column and a stored JSON null both come back as an empty
        // ArrayList.
        if (data == null) return arrayListOf()
        val listType = object : TypeToken<ArrayList<Author>>() {}.type
        return Gson().fromJson<ArrayList<Author>>(data, listType) ?: arrayListOf()
    }
}
