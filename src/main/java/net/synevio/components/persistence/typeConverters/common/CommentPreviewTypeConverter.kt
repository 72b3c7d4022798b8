/*
 * Converts a CommentPreview to and from JSON text with Gson so that Room can keep it in one
 * column. Null round-trips as null.
 */
package net.synevio.components.persistence.typeConverters.common

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.synevio.components.network.model.news.CommentPreview

class CommentPreviewTypeConverter {

    @TypeConverter
    fun from(value: CommentPreview?): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun to(data: String?): CommentPreview? {
        if (data == null) {
            return null
        }
        // The TypeToken carries the full target type for Gson. For this non-generic class it is
        // equivalent to passing the class literal.
        val type = object : TypeToken<CommentPreview>() {}.type
        return Gson().fromJson(data, type)
    }
}
