/*
 * Shows one image content element in the detail list. The layout is chosen from the image ratio.
 * The item opens the image in ImageActivity and builds a styled caption followed by a source line.
 * The text styles depend on the app config's alwaysDarkTheme flag and the hosting activity's
 * dark-theme state.
 */
package net.synevio.components.screens.models

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan

import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BaseFazApp
import net.synevio.components.network.model.news.Article
import net.synevio.components.network.model.news.ContentElement
import net.synevio.components.network.model.news.getImageRatio
import net.synevio.components.screens.image.ImageActivity

class DetailItemImage(
    article: Article,
    darkTheme: Boolean,
    articleBlocked: Boolean,
    contentElement: ContentElement
) : DetailItemBase(article, darkTheme, articleBlocked, contentElement) {
    val imageRatio = contentElement.image.getImageRatio()

    override fun getLayoutId(): Int {
        // A ratio below 1 picks the landscape layout, so 0.5 gives landscape, while 1.0 or 1.5
        // gives portrait.
        return if (imageRatio < 1) {
            R.layout.item_detail_image_landscape
        } else {
            R.layout.item_detail_image_portrait
        }
    }

    fun openImage(context: Context) {
        // Nothing opens when the element, its image or urlDefault is missing or blank. A null
        // caption or source is passed on as an empty string.
        element?.image?.let { image ->
            if (image.urlDefault.isNotBlank()) {
                ImageActivity.show(
                    context,
                    image.urlDefault,
                    image.caption.orEmpty(),
                    image.source.orEmpty()
                )
            }
        }
    }

    /**
     * Returns the first style only when alwaysDarkTheme is on and the context is a BaseActivity
     * whose presenter reports darkTheme true. Any other context, or a null presenter or value,
     * gets the second style.
     */
    private fun getTextStyle(context: Context, derTagNightStyle: Int, everythingElseStyle: Int): Int {
        val baseActivity = context as? BaseActivity<*>
        return if (BaseFazApp.instance.config.ui.alwaysDarkTheme && baseActivity?.presenter?.darkTheme?.value == true) {
            derTagNightStyle
        } else {
            everythingElseStyle
        }
    }

    /**
     * The result is the caption, a space, then the formatted source string, with the caption empty
     * when null.
     */
    fun getImageCaption(context: Context): SpannableStringBuilder {
        val spannableString = SpannableStringBuilder()
        val imageCaption = element?.image?.caption

        element?.image?.also { img ->
            spannableString.append(img.caption.orEmpty())
                .append(" ")
                .append(
                    context.getString(R.string.gallery_image_source, img.source.orEmpty())
                )
            // Spans are set only for a non-blank caption. For caption "Bild" (length 4), the first
            // style covers 0 to 4 and the second covers 4 to the end, including the space and
            // source. Without a caption, the text is left unstyled.
            if (!imageCaption.isNullOrBlank()) {
                spannableString.setSpan(
                    TextAppearanceSpan(
                        context, getTextStyle(
                            context, R.style.TextAppearance_Q_Dark, R.style.textStyle06BodyLeftToneAccentLabelColor
                        )
                    ), 0, imageCaption.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    TextAppearanceSpan(
                        context, getTextStyle(
                            context, R.style.TextAppearance_Q2_Dark, R.style.textStyleCopyrightLeftPrimaryLabelColor
                        )
                    ), imageCaption.length, spannableString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spannableString
    }
}
