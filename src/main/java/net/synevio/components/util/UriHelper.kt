/*
 * Turns a resource id into an android.resource Uri and rewrites image URLs for square list items.
 */
package net.synevio.components.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri

class UriHelper {

    /**
     * This method will return new Uri of resource.
     */
    fun getResourceAsUri(context: Context, resid: Int): Uri {
        val uriString = (
            ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" + context.resources.getResourcePackageName(resid)
                + '/'.toString() + context.resources.getResourceTypeName(resid)
                + '/'.toString() + context.resources.getResourceEntryName(resid)
            )
        return Uri.parse(uriString)
    }

    /**
     * A null source gives an empty string, and every occurrence of "article_teaser" is replaced.
     */
    fun getImageUrlForSquareItems(source: String?) = source?.replace("article_teaser", "stoererbig") ?: ""
}
