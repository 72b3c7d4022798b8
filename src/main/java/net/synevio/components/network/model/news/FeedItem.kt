/*
 * Models one news feed entry read from JSON with Gson; an entry can hold nested entries in its
 * items list, and mutable fields carry position and layout data.
 */
package net.synevio.components.network.model.news

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import net.synevio.components.util.ChildPositionSide
import net.synevio.components.util.ChildPositionType

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor
 * that Gson can call, and keys missing from the JSON keep these defaults, such as an empty id or
 * teaserType DEFAULT. Each annotated field reads its quoted key, so "votable" fills
 * showRecommendationsVoteMenu. The last six fields have no annotation, so Gson matches them by
 * their own names. As a data class, equals, hashCode and copy include the mutable fields too, so
 * two items that differ only in position are unequal.
 */
data class FeedItem(
        @SerializedName("feedItemType")
        val type: FeedItemType? = null,
        @SerializedName("id")
        val id: String = "",
        @SerializedName("displayName")
        val displayName: String = "",
        @SerializedName("items")
        val childItems: List<FeedItem> = emptyList(),
        @SerializedName("teaserType")
        var teaserType: TeaserType? = TeaserType.DEFAULT,
        @SerializedName("adItem")
        val adItem: AdItem? = null,
        @SerializedName("colorTheme")
        var colorTheme: ColorTheme? = null,
        @SerializedName("details")
        val feedItemDetails: FeedItemDetails? = null,
        @SerializedName("votable")
        val showRecommendationsVoteMenu: Boolean = false,
        @SerializedName("forceTeaserText")
        val forceTeaserText: Boolean = false,
        @SerializedName("hideTeaserImage")
        val hideTeaserImage: Boolean = false,
        @SerializedName("forceWideImagePhone")
        val forceWideImagePhone: Boolean = false,
        @SerializedName("groupId")
        val groupId: Int? = null,
        @SerializedName("hideTeaserText")
        val hideTeaserText: Boolean = false,
        @SerializedName("gdprPlaceholder")
        val gdprPlaceholder: Boolean? = null,
        @SerializedName("gdprSourceName")
        val gdprSourceName: String? = null,
        @SerializedName("requestData")
        val dynamicContentRequestData: JsonElement? = null,
        @SerializedName("widgetName")
        val widgetName: String? = null,
        @SerializedName("subtitle")
        val subtitle: String? = null,
        @SerializedName("searchTag")
        val searchTag: String? = null,
        var parentFeedItemType: FeedItemType? = null,
        var position: Int = 0,
        var isWideOnTablet: Boolean = true,
        var childPositionType: ChildPositionType? = null,
        var childPositionSide: ChildPositionSide? = null,
        var positionInCompactTeasersBlock: Pair<Int, Int>? = null,
)
