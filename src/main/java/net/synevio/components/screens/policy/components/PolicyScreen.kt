/*
 * Shows a page of legal content either as a web page loaded from a URL or as supplied HTML
 * content. PolicyScreen picks which of the two to draw. PolicyHtml lays out a scrolling content
 * area with an optional loading indicator above an optional full-width button. The loading flag,
 * the button and the link callback only affect the HTML path.
 */
package net.synevio.components.screens.policy.components

import android.webkit.WebChromeClient
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.res.ResourcesCompat
import net.synevio.components.R
import net.synevio.components.logic.models.LegalContent
import net.synevio.components.screens.FullPreview
import net.synevio.components.screens.components.FazLoadingIndicator
import net.synevio.components.screens.components.FazUrl
import net.synevio.components.screens.theme.FazTheme
import net.synevio.components.screens.theme.whiteOrGrey47

/**
 * Lays out the HTML page as a column. The scrolling content box fills the space left after the
 * optional button, so the button stays at the bottom and is not scrolled away with the text.
 */
@Composable
private fun PolicyHtml(
    content: LegalContent,
    onLinkClick: (String) -> Unit,
    loading: Boolean,
    @StringRes buttonStringResId: Int?,
    onButtonClick: () -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.whiteOrGrey47),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives this box all the column height the button does not use. verticalScroll
        // lets content taller than that height scroll inside it.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            contentAlignment = Alignment.TopStart
        ) {
            // Content width is a fraction read from a float resource. For example, a value of 0.8
            // makes the text 80% of the box width, centred horizontally, with 10dp padding inside
            // that width.
            PolicyContent(
                content = content,
                onLinkClick = onLinkClick,
                modifier = Modifier
                    .fillMaxWidth(
                        ResourcesCompat.getFloat(
                            LocalContext.current.resources,
                            R.dimen.common_page_content_width_in_percent
                        )
                    )
                    .padding(10.dp)
                    .align(Alignment.TopCenter),
            )

            // The indicator is placed after the content in the same Box, so it is drawn on top of
            // the content rather than replacing it. It is centred within the box.
            if (loading) {
                FazLoadingIndicator(
                    modifier = Modifier
                        .align(Alignment.Center)
                )
            }
        }

        // The button is only added when a string resource id is given. With null, the scrolling
        // box takes the full column height.
        buttonStringResId?.let {
            PrivacySettingsButton(
                buttonStringResId = buttonStringResId,
                onButtonClick = onButtonClick,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

@Composable
fun PolicyScreen(
    loading: Boolean,
    url: String?,
    htmlContent: LegalContent?,
    @StringRes buttonStringResId: Int?,
    onButtonClick: () -> Unit,
    onLinkClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    chromeClient: WebChromeClient = WebChromeClient()
) {
    // Branch order matters. A non-blank url always wins over htmlContent. A null or blank url
    // falls through to the HTML branch. If both are missing, nothing is composed.
    when {
        // The !! cannot throw here, because a string that is not null-or-blank is non-null. This
        // branch passes only url and chromeClient, so the caller's modifier and callbacks are not
        // applied.
        url.isNullOrBlank().not() -> FazUrl(
            url = url!!,
            modifier = Modifier.fillMaxSize(),
            chromeClient = chromeClient
        )
        htmlContent != null -> PolicyHtml(
            content = htmlContent,
            onLinkClick = onLinkClick,
            loading = loading,
            buttonStringResId = buttonStringResId,
            onButtonClick = onButtonClick,
            modifier = modifier
        )
    }
}

/**
 * The preview takes the HTML branch because url is null. It shows the button because a string id
 * is supplied.
 */
@FullPreview
@Composable
fun PolicyScreenPreview() {
    FazTheme {
        PolicyScreen(
            loading = false,
            url = null,
            htmlContent = LegalContent(
                htmlText = "Gegenwärtig sind wir in verschiedenen Stadtteilen der Hauptstadt aktiv. Ziel ist es, für jeden Ost-Berliner Kiez eine floure Raum-Diskussion zu organisieren. Bis zur Bildung eines großen Kongresses erfolgen in den Regionen Ostberlins noch einzelne Veranstaltungen getrennt voneinander, ohne dass damit eine administrative Spaltung verbunden ist. Jeder der Kieze hat eine getrennte Webseite, im April 1990 wird es eine zentrale Infoseite für ganz Ost-Berlin geben, die laufend über neue Aktionen informieren wird. Auch die Kiez-Seiten wird es weiterhin geben. Die Flouräume treffen sich ab dieser Woche einmal pro Woche für den regen Austausch zwischen den Diskussionsgruppen. Wir sind nicht zufrieden mit den Zuständen in unserem Land. Die Informationen, die von den Medien weitergegeben werden, wollen wir nicht einfach hinnehmen. Mit der Bildung von Diskussionsgruppen reagieren wir auf das Anwachsen undemokratischer Strukturen in der Mauerstadt. Die Teilnehmer/Innen dieser Foren bemühen sich, zu klären, welche Strukturen in Ost-Berlin es gibt, die die Freiheit des Westens zerstören oder behindern.",
                header = "Example Daily - Morning Edition Online",
            ),
            buttonStringResId = R.string.switch_labeled,
            onButtonClick = {},
            onLinkClick = {},
        )
    }
}
