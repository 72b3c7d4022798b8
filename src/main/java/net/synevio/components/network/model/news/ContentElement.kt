package net.synevio.components.network.model.news

import android.text.Html
import android.text.Spanned
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import net.synevio.components.util.html.HtmlTagHandler

/**
 * One block of an article's body (text, image, gallery, video, ad, ...), parsed from the article's
 * content_elements and stored in its own table, keyed to the article by articleId and kept in
 * order by contentIndex.
 */
@Entity(tableName = "contentElement")
class ContentElement {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    @SerializedName("contentType")
    @ColumnInfo(name = "contentType")
    var type: ContentType? = null

    @SerializedName("html")
    var html: String? = null

    @SerializedName("adItem")
    var adItem: AdItem? = null

    @SerializedName("videoId")
    var videoId: String? = null

    @SerializedName("videoTitle")
    var videoTitle: String? = null

    @SerializedName("videoTrackingId")
    var videoTrackingId: String? = null

    @SerializedName("isBlurred")
    var isBlurred: Boolean = false

    @SerializedName("url")
    var url: String? = null

    @SerializedName("source")
    var source: String? = null

    @SerializedName("caption")
    var caption: String? = null

    @SerializedName("urlMed")
    var urlMed: String? = null

    @SerializedName("placeholderImageUrl")
    var placeholderImageUrl: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("tag")
    var tag: String? = null

    @SerializedName("images")
    var images: ArrayList<Image> = arrayListOf()

    @SerializedName("width")
    var width: Int = 0

    @SerializedName("height")
    var height: Int = 0

    @SerializedName("image")
    var image: Image? = null

    @SerializedName("commentPreview")
    var commentPreview: CommentPreview? = null

    @SerializedName("gdprProperties")
    var gdprProperties: GdprProperties? = null

    var articleId: String? = null

    var contentIndex: Int = 0

    /**
     * The html as styled text for a TextView. Text and link colours come from the view, which the
     * binding sets for darkTheme.
     */
    fun getHtmlSpan(darkTheme: Boolean): Spanned {
        return Html.fromHtml(HtmlTagHandler().prepareStringForTagHandler(html ?: ""), Html.FROM_HTML_MODE_LEGACY)
    }

    override fun toString(): String {
        return "ContentElement(type=$type, title=$title, url=$url, videoId=$videoId, isBlurred=$isBlurred, articleId=$articleId, contentIndex=$contentIndex)"
    }
}
