/*
 * Builds the Compose content of the article-summary bottom sheet from a SummaryViewModel: a
 * header, one bullet per summary line, an AI hint with a report link, and a yes/no feedback row.
 * SummaryBottomSheetScreen is the entry point. It reads subtitle and summary directly, passes
 * reportError and onFeedbackHelpful down as callbacks, and collects feedbackSent so the feedback
 * row re-tints when that value changes. The smaller composables keep no state of their own, and
 * every user action leaves through a lambda. Each section has a preview wrapped in FazTheme, since
 * the colours and text styles come from that theme's extensions.
 */
package net.synevio.components.screens.articledetail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.synevio.components.R
import net.synevio.components.screens.theme.FazTheme
import net.synevio.components.screens.theme.grey200
import net.synevio.components.screens.theme.grey500
import net.synevio.components.screens.theme.grey900
import net.synevio.components.screens.theme.mgDark
import net.synevio.components.screens.theme.summaryBullets
import net.synevio.components.screens.theme.summaryFeedback
import net.synevio.components.screens.theme.summaryKiHint
import net.synevio.components.screens.theme.summarySubtitle
import net.synevio.components.screens.theme.summaryTitle
import net.synevio.components.screens.theme.white

/**
 * Lays out a bullet glyph, an 8 dp gap and the text in one row. Alignment.Top keeps the glyph
 * level with the first line when the text wraps, as in the multi-line preview.
 */
@Composable
fun BulletPoint(text: String, modifier: Modifier = Modifier) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        Text(text = "•", style = MaterialTheme.typography.summaryBullets)
        Spacer(modifier = Modifier.width(8.dp))
        Text(text = text, style = MaterialTheme.typography.summaryBullets)
    }
}

@Preview
@Composable
fun BulletPointPreview() {
    FazTheme {
        BulletPoint(text = "Ukraine-Friedensverhandlungen:\ngeben tut weh\nJDVG offers US-backed 28-point peace plan l")
    }
}

/**
 * feedbackSent has three states. null leaves both pairs dark, true greys the no pair and false
 * greys the yes pair, so only the chosen answer stays highlighted. Taps call onFeedbackHelpful
 * whatever feedbackSent holds, and this composable stores nothing itself.
 */
@Composable
fun FeedbackSection(feedbackSent: Boolean?, onFeedbackHelpful: (Boolean) -> Unit) {
    ConstraintLayout(modifier = Modifier
        .padding(24.dp)
        .fillMaxWidth()) {
        // The controls are chained from the right edge. The no label ends at the parent end, the
        // no icon ends at that label, the yes label ends at the no icon, and the yes icon ends at
        // the yes label. This packs all four at the end with no margins between them, while the
        // question sits at the top start. Unlinking or reordering one reference shifts every
        // control to its left.
        val (questionRef, yesIconRef, yesLabelRef, noIconRef, noLabelRef) = createRefs()
        Text(text = stringResource(id = R.string.article_summary_feedback_question), modifier = Modifier.constrainAs(
            questionRef) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
        }, style = MaterialTheme.typography.summaryFeedback)

        // Both the yes icon and the yes label report true (helpful); the no pair reports false.
        // Each icon and its label must stay in step.
        Icon(painter = painterResource(id = R.drawable.ic_summary_yes), tint = if (feedbackSent == false) {
            MaterialTheme.colors.grey500
        } else MaterialTheme.colors.mgDark, contentDescription = null, modifier = Modifier
            .constrainAs(ref = yesIconRef) {
                top.linkTo(parent.top)
                end.linkTo(yesLabelRef.start)
            }
            .clickable { onFeedbackHelpful(true) })
        // An active label uses Color.Unspecified, so it falls back to the summaryFeedback style
        // colour, whereas the icons need an explicit mgDark tint.
        Text(text = stringResource(id = R.string.common_yes), color = if (feedbackSent == false) {
            MaterialTheme.colors.grey500
        } else Color.Unspecified, style = MaterialTheme.typography.summaryFeedback, modifier = Modifier
            .constrainAs(ref = yesLabelRef) {
                top.linkTo(parent.top)
                end.linkTo(noIconRef.start)
            }
            .clickable { onFeedbackHelpful(true) })

        Icon(painter = painterResource(id = R.drawable.ic_summary_no), tint = if (feedbackSent == true) {
            MaterialTheme.colors.grey500
        } else MaterialTheme.colors.mgDark, contentDescription = null, modifier = Modifier
            .constrainAs(ref = noIconRef) {
                top.linkTo(parent.top)
                end.linkTo(noLabelRef.start)
            }
            .clickable { onFeedbackHelpful(false) })
        Text(text = stringResource(id = R.string.common_no), color = if (feedbackSent == true) {
            MaterialTheme.colors.grey500
        } else Color.Unspecified, style = MaterialTheme.typography.summaryFeedback, modifier = Modifier
            .constrainAs(ref = noLabelRef) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            }
            .clickable { onFeedbackHelpful(false) })
    }

}

@Preview
@Composable
fun FeedbackSectionWithoutFeedbackPreview() {
    FazTheme {
        FeedbackSection(null) { }
    }
}

@Preview
@Composable
fun FeedbackSectionWithPositiveFeedbackPreview() {
    FazTheme {
        FeedbackSection(false) { }
    }
}

@Preview
@Composable
fun FeedbackSectionWithNegativeFeedbackPreview() {
    FazTheme {
        FeedbackSection(true) { }
    }
}

@Composable
fun Header(subtitle: String) {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(
            painter = painterResource(id = R.drawable.ic_summary),
            tint = MaterialTheme.colors.mgDark,
            contentDescription = null
        )

        Spacer(modifier = Modifier.height(8.dp))

        Text(text = stringResource(id = R.string.article_summary), modifier = Modifier.padding(horizontal = 24.dp), style = MaterialTheme.typography.summaryTitle, textAlign = TextAlign.Center)

        Spacer(modifier = Modifier.height(24.dp))

        // No textAlign is set here, so wrapped subtitle lines start-align within the 24 dp side
        // padding, unlike the centred title above.
        Text(text = subtitle, modifier = Modifier.padding(horizontal = 24.dp), style = MaterialTheme.typography.summarySubtitle)
    }
}

@Preview
@Composable
fun HeaderPreview() {
    FazTheme {
        Header(subtitle = "Strenge Zensur, Handgemenge in der Bourgeoisie und Gewalt gegen Musiker prägten den 1907er Jahrgang der einflussreichen französischen Komponisten-Vereinigung.")
    }
}

@Composable
fun KIHintSection(reportError: () -> Unit) {
    // background comes before padding in the chain, so the grey900 fill also covers the 24 dp and
    // 20 dp padding around the content.
    Row(modifier = Modifier
        .background(MaterialTheme.colors.grey900)
        .padding(horizontal = 24.dp, vertical = 20.dp)
        .fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Icon(painter = painterResource(id = R.drawable.ic_wand), tint = MaterialTheme.colors.grey200, contentDescription = null)

        // The hint text from "Fehler melden" on is shown underlined as the report link
        val annotatedString = buildAnnotatedString {
            val text = stringResource(id = R.string.article_summary_ai_hint)
            // Example: for "Erstellt mit KI. Fehler melden", firstPart is "Erstellt mit KI. " and
            // the underlined rest is "Fehler melden". If the phrase is not in the resource
            // verbatim, firstPart is the whole text and substringAfter returns "", so nothing is
            // underlined. If the text starts with the phrase, firstPart is "" and the whole text
            // is underlined.
            val firstPart = text.substringBefore("Fehler melden")
            append(firstPart)
            // The annotation tagged "reportError" with an empty value covers exactly the
            // underlined span, and pop() closes it.
            pushStringAnnotation(tag = "reportError", annotation = "")
            withStyle(style = SpanStyle(textDecoration = TextDecoration.Underline)) {
                append(text.substringAfter(firstPart))
            }
            pop()
        }

        // offset is never checked against that annotation, so a tap anywhere in the text, plain or
        // underlined, calls reportError.
        ClickableText(text = annotatedString, modifier = Modifier.padding(start = 8.dp), style = MaterialTheme.typography.summaryKiHint, onClick = { offset ->
            reportError.invoke()
        })
    }
}

@Preview
@Composable
fun KIHintSectionPreview() {
    FazTheme {
        KIHintSection(reportError = {})
    }
}

/**
 * The items come in a fixed order: header, spacer, bullets, spacer, AI hint, feedback. White fills
 * the 16 dp top and bottom padding too, because background precedes padding.
 * collectAsStateWithLifecycle with no initial value needs feedbackSent to be a StateFlow, whose
 * current value seeds the first frame.
 */
@Composable
fun SummaryBottomSheetScreen(viewModel: SummaryViewModel) {
    LazyColumn(
        modifier = Modifier
            .background(MaterialTheme.colors.white)
            .padding(vertical = 16.dp)
            .fillMaxWidth()
    ) {
        item { Header(subtitle = viewModel.subtitle) }

        item { Spacer(modifier = Modifier.height(24.dp)) }

        // One BulletPoint is added per summary entry, in list order. An empty summary adds no
        // rows, leaving the two 24 dp spacers as a 48 dp gap between the header and the hint.
        items(viewModel.summary) {
            BulletPoint(text = it, modifier = Modifier.padding(horizontal = 24.dp))
        }

        item { Spacer(modifier = Modifier.height(24.dp)) }

        // The method references keep these composables free of the view model type. reportError
        // takes no arguments, and onFeedbackHelpful receives the Boolean the user tapped.
        item { KIHintSection(reportError = viewModel::reportError) }

        // feedbackSent is collected with lifecycle awareness, so each new value recomposes.
        item { FeedbackSection(feedbackSent = viewModel.feedbackSent.collectAsStateWithLifecycle().value, onFeedbackHelpful = viewModel::onFeedbackHelpful) }
    }
}
