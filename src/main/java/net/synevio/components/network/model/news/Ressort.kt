/*
 * Models a news section read by Gson, with a tree of feed items and tracking data. getArticleIds
 * walks that tree depth-first and gathers the ids of all article items, at every nesting level.
 */
package net.synevio.components.network.model.news

import com.google.gson.annotations.SerializedName

class Ressort {
    @SerializedName("id")
    var id: String = ""
    var parentRessortId: String = ""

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
     * Helper function to collect the article ids of a feed item and its child items.
     */
    private fun addArticles(
        articleIds: ArrayList<String>,
        item: FeedItem
    ) {
        // Non-article items and blank ids are skipped, but their children are still visited.
        // Duplicate ids are kept.
        if (item.type == FeedItemType.ARTICLE && item.id.isNotBlank()) {
            articleIds.add(item.id)
        }
        val children = item.childItems
        // Preorder traversal puts a parent's id before its children's ids; an article A with child
        // article B gives [A, B].
        for (childItem in children) {
            addArticles(articleIds, childItem)
        }
    }

    fun getArticleIds(): ArrayList<String> {
        val articleIds = ArrayList<String>()
        // A null feedItems gives an empty list.
        feedItems?.let { items ->
            items.forEach { item ->
                addArticles(articleIds, item)
            }
        }
        return articleIds
    }

    override fun toString() =
        "Ressort(id=$id, name=$name, url=$url, feedItems=$feedItems, navigationElement=$navigationElement, trackItem=$trackItem, adobeData=$adobeData)"
}
