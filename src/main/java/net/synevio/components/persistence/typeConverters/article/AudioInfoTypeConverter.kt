/*
 * Converts AudioInfo to Gson JSON for a Room text column and back; from(null) writes the text
 * null, which to parses back to null.
 */
package net.synevio.components.persistence.typeConverters.article

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.synevio.components.network.model.audio.AudioInfo

class AudioInfoTypeConverter {
    @TypeConverter
    fun from(value: AudioInfo?): String = Gson().toJson(value)

    @TypeConverter
    fun to(data: String?): AudioInfo? {
        if (data == null) return null
        val listType = object : TypeToken<AudioInfo>() {}.type
        return Gson().fromJson(data, listType)
    }
}
