/*
 * Handles taps on links in a TextView. When the finger lifts, it maps the touch point to a
 * character offset and looks for a URLSpan there. Mail addresses go to a send-to chooser, and
 * web-like urls go to the injected NavigationHelper. Any other touch is passed on to
 * LinkMovementMethod.
 */
package net.synevio.components.util.html

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView
import net.synevio.components.R
import net.synevio.components.navigation.NavigationHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object CustomLinkMovementMethod : LinkMovementMethod(), KoinComponent {

    private val navigationHelper by inject<NavigationHelper>()

    /**
     * This is a substring check, not a parse, so any text containing "http" or "www" passes.
     */
    private fun isValidUrl(url: String): Boolean {
        return url.contains("https") || url.contains("http") || url.contains("www")
    }

    /**
     * Builds an ACTION_SENDTO intent from the given mailto uri and wraps it in a chooser titled
     * with R.string.send_mail.
     */
    private fun openMailContactForm(context: Context, mail: String) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(mail))
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.send_mail)))
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        //Custom handling on touch event
        if (event.action == MotionEvent.ACTION_UP) {
            var x = event.x.toInt()
            var y = event.y.toInt()

            // Converts the touch point from view coordinates to layout coordinates by subtracting
            // padding and adding scroll. For example, a tap at x=120 with 16 px padding and
            // scrollX 0 gives x=104.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop

            x += widget.scrollX
            y += widget.scrollY

            val layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())

            // Finds the spans covering the tapped offset; only the first one is used.
            val link = buffer.getSpans(off, off, URLSpan::class.java)
            if (link.isNotEmpty()) {
                var url = link[0].url

                if (url.contains("mailto")) {
                    openMailContactForm(widget.context, url)

                } else if (url.contains("@") && !url.removePrefix("http://").contains("/")) {
                    //strip a leading http:// from e-mail addresses
                    url = if (url.startsWith("http://")) url.replace("http://".toRegex(), "") else url
                    openMailContactForm(widget.context, "mailto:$url")
                }
                // Opening a url needs an Activity; with any other Context nothing opens, but the
                // tap is still consumed.
                if (isValidUrl(url) && widget.context is Activity) {
                    navigationHelper.openUrl(widget.context as Activity, url)
                }

                // Returning true consumes the tap so the base class does not also act on the link.
                return true
            }
        }
        // Non-release events and taps outside a link keep the default LinkMovementMethod
        // behaviour.
        return super.onTouchEvent(widget, buffer, event)
    }
}
