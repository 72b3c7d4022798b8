/*
 * Room converter that keeps a TeaserVisualization as Gson JSON text and parses it back on read.
 */
package net.synevio.components.persistence.typeConverters.article

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.synevio.components.network.model.news.TeaserVisualization

class TeaserVisualizationTypeConverter {

    @TypeConverter
    fun from(value: TeaserVisualization?): String = Gson().toJson(value)

    @TypeConverter
    fun to(data: String?): TeaserVisualization? {
        // from(null) writes the text null, and to returns null for that text, just as it does for
        // a null column.
        if (data == null) return null
        val listType = object : TypeToken<TeaserVisualization>() {}.type
        return Gson().fromJson(data, listType)
    }
}
