/*
 * Describes push channels and their groups from a response, with each channel naming its group id
 * and push provider.
 */
package net.synevio.components.network.model.pushchannels

import com.google.gson.annotations.SerializedName

data class PushChannelsResponse(
    @SerializedName("pushChannels")
    val pushChannels: List<Channel>?,

    @SerializedName("groups")
    val groups: List<Group>?
) {

    /**
     * groupId is read from the channelGroup key, and every field may be null.
     */
    data class Channel(
        @SerializedName("id")
        val id: String?,

        @SerializedName("title")
        val title: String?,

        @SerializedName("imageUrl")
        val imageUrl: String?,

        @SerializedName("description")
        val description: String?,

        @SerializedName("newsletterId")
        val newsletterId: String?,

        @SerializedName("channelGroup")
        val groupId: Int?,

        @SerializedName("pushProvider")
        val pushProvider: Provider?
    )

    data class Group(
        @SerializedName("id")
        val id: Int?,

        @SerializedName("name")
        val name: String?
    )

    /**
     * Providers arrive as the strings "0" and "1", and Gson turns an unknown value into null.
     */
    enum class Provider {
        @SerializedName("0")
        LOCALYTICS,

        @SerializedName("1")
        FIREBASE
    }
}
