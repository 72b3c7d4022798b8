/*
 * Room converter that stores PodcastAudioInfo as Gson JSON text and restores it on read.
 */
package net.synevio.components.persistence.typeConverters.article

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.synevio.components.network.model.audio.PodcastAudioInfo

class PodcastAudioInfoTypeConverter {

    @TypeConverter
    fun from(value: PodcastAudioInfo?): String = Gson().toJson(value)

    @TypeConverter
    fun to(data: String?): PodcastAudioInfo? {
        // A null column short-circuits to null, and stored text null also parses to null.
        if (data == null) return null
        val listType = object : TypeToken<PodcastAudioInfo>() {}.type
        return Gson().fromJson(data, listType)
    }
}
