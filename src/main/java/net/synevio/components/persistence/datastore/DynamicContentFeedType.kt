/*
 * Gson type token for reading a nullable list of MyTopicsTeaser.
 */
package net.synevio.components.persistence.datastore

import com.google.gson.reflect.TypeToken
import net.synevio.components.network.model.snacks.MyTopicsTeaser

class DynamicContentFeedType: TypeToken<List<MyTopicsTeaser?>?>()
