/*
 * Data binding adapters for TextView styling and link handling. Each adapter writes one bound
 * value straight onto the view. Two of them are limited to CustomTextView. The two link adapters
 * only ever install a movement method and never remove one.
 */
package net.synevio.components.util.databinding

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter
import net.synevio.components.util.html.CustomLinkMovementMethod
import net.synevio.components.util.views.CustomTextView

object TextViewBindings {
    @BindingAdapter("enableLinking")
    @JvmStatic fun TextView.enableHtmlLinking(linkify: Boolean) {
        // False leaves whatever movement method the view already has.
        if (linkify) {
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    @BindingAdapter("isBold")
    @JvmStatic fun isBold(view: TextView, isBold: Boolean) {
        if (isBold) {
            view.setTypeface(null, Typeface.BOLD)
        } else {
            view.setTypeface(null, Typeface.NORMAL)
        }
    }

    @BindingAdapter("drawableTint")
    @JvmStatic fun CustomTextView.setDrawableTint(tintColor: Int) {
        // valueOf gives one colour for every drawable state.
        TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(tintColor))
    }

    @BindingAdapter("linkify")
    @JvmStatic
    fun TextView.setLinkify(linkify: Boolean) {
        if (linkify) {
            movementMethod = CustomLinkMovementMethod
        }
    }

    @BindingAdapter("textSize")
    @JvmStatic
    fun CustomTextView.setTextSize2(textSize: Float) {
        // The value is read as scaled pixels, so 14f becomes 14sp and follows the user's font
        // scale.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
    }
}
