/*
 * Gson type token for reading a nullable list of FeedItem.
 */
package net.synevio.components.persistence.datastore

import com.google.gson.reflect.TypeToken
import net.synevio.components.network.model.news.FeedItem

class MyTopicsFeedType: TypeToken<List<FeedItem>?>()
