package net.synevio.components.screens.models

import android.content.Context
import android.text.Html
import android.text.Spanned
import android.text.SpannedString

import de.renvivex.mvplib.presenter.MVPRecyclerItem

import net.synevio.components.BR
import net.synevio.components.R
import net.synevio.components.network.model.news.Image

/**
 * One page of the gallery header's pager: the image with its title, description and source. A
 * click on the image calls onImageClicked, e.g. to open it full screen.
 */
class ItemGalleryImage(
    val image: Image,
    private val onImageClick: () -> Unit
) : MVPRecyclerItem() {

    override fun getLayoutId(): Int = R.layout.item_gallery_image

    override fun getItemId(): Int = BR.item

    /**
     * The source line, e.g. "Foto: dpa"; empty when the image names no source.
     */
    fun getSource(context: Context): Spanned {
        val source = image.source
        return if (source.isNullOrBlank()) {
            SpannedString("")
        } else {
            Html.fromHtml(context.getString(R.string.gallery_image_source, source), Html.FROM_HTML_MODE_LEGACY)
        }
    }

    fun onImageClicked() {
        onImageClick.invoke()
    }
}
