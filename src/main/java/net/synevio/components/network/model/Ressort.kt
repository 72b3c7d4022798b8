/*
 * Models a section parsed from JSON, with its feed items, tracking data and navigation flag. It
 * collects the ids of all articles in its item tree by walking each top-level item and its
 * children depth first.
 */
package net.synevio.components.network.model

import com.google.gson.annotations.SerializedName

import net.synevio.components.network.model.adobe.AdobeData

class Ressort {
    @SerializedName("id")
    var id: String = ""

    @SerializedName("name")
    var name: String? = null

    @SerializedName("url")
    var url: String? = null

    @SerializedName("items")
    var feedItems: ArrayList<FeedItem>? = null

    @SerializedName("navigationElement")
    var navigationElement: Boolean? = null

    @SerializedName("trackItem")
    var trackItem: TrackItem? = null

    @SerializedName("adobeData")
    var adobeData: AdobeData? = null

    /**
     * Left out of toString, unlike the other fields.
     */
    var parentRessortId: String = ""

    /**
     * Appends the item's id when it is an article with a non-blank id, then recurses into its
     * children, so a nested article follows its parent.
     */
    private fun addArticles(articleIds: ArrayList<String>, item: FeedItem) {
        if (item.type == FeedItemType.ARTICLE && item.id.isNotBlank())
            articleIds.add(item.id)

        item.childItems.forEach { addArticles(articleIds, it) }
    }

    /**
     * Builds a new list on each call; a null feedItems gives an empty list, and duplicate ids are
     * kept.
     */
    fun getArticleIds(): ArrayList<String> {
        return ArrayList<String>().apply {
            feedItems?.forEach {
                addArticles(this, it)
            }
        }
    }

    override fun toString(): String {
        return "Ressort(id=$id, name=$name, url=$url, feedItems=$feedItems, navigationElement=$navigationElement, trackItem=$trackItem, adobeData=$adobeData)"
    }


}
