/*
 * Defines the app's text styles: font families built from bundled font resources, @Composable
 * extension properties on Material Typography that each build a fresh TextStyle on every read, and
 * two factories that produce the Typography given to the theme. Sizes written with fazSp are
 * multiplied by a file-private scale that only the factories set. A factory must therefore run
 * before any scaled style is read, and the most recent call sets the scale for every later read.
 * Styles using plain sp keep a fixed size at any scale. Colored styles read MaterialTheme.colors,
 * which is why every getter is @Composable.
 */
package net.synevio.components.screens.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import net.synevio.components.R

/**
 * Serif family with only Normal and Medium faces; any other weight requested from it is left to
 * Compose's font matching.
 */
val fontFamilySerif = FontFamily(
    Font(R.font.source_serif_4_regular, FontWeight.Normal),
    Font(R.font.source_serif_4_medium, FontWeight.Medium)
)

/**
 * Weight and style in a TextStyle choose among these four files. For example, FontWeight.Bold
 * selects the bold file, and FontStyle.Italic with Normal weight selects the italic file. There is
 * no semibold or bold italic file, so those combinations fall back on Compose's font matching.
 */
val fontFamilySans = FontFamily(
    Font(R.font.source_sans_3_regular, FontWeight.Normal),
    Font(R.font.source_sans_3_italic, FontWeight.Normal, FontStyle.Italic),
    Font(R.font.source_sans_3_semibold, FontWeight.SemiBold),
    Font(R.font.source_sans_3_bold, FontWeight.Bold)
)

// Scale factor used by fazSp; updated whenever a typography is created
private var fontScale = 1f

/**
 * Default family of the legacy typography and of the unprefixed custom styles; it offers only
 * Normal and Bold weights.
 */
val fontFamilyFazGold = FontFamily(
    Font(R.font.faz_gold_sans_regular, FontWeight.Normal),
    Font(R.font.faz_gold_sans_bold, FontWeight.Bold),
)

/**
 * Used only by the P style; it holds a Normal upright face and a Normal italic face.
 */
val fontFamilyGeorgia = FontFamily(
    Font(R.font.georgia, FontWeight.Normal),
    Font(R.font.georgia_italic, FontWeight.Normal, FontStyle.Italic)
)

/**
 * Multiplies by whatever fontScale holds when the getter runs, not when the text is later drawn.
 * After getTypography(1.2f), 14.fazSp is 16.8sp; before any factory call the scale is 1, so
 * 14.fazSp equals 14.sp. fontScale is a plain var and not Compose state, so changing it does not
 * recompose anything by itself.
 */
val Int.fazSp: TextUnit
    get() = (this * fontScale).sp

/**
 * Double variant for fractional sizes such as line heights. The Double times Float product stays a
 * Double before sp conversion, so 30.6 at scale 1.5 gives 45.9sp.
 */
val Double.fazSp: TextUnit
    get() = (this * fontScale).sp

/**
 * FazGold at 12 scaled. Weight and color are left unspecified, so they come from whatever style
 * this is merged into or from the content color.
 */
val Typography.H: TextStyle
    @Composable
    get() = TextStyle(
        fontFamily = fontFamilyFazGold,
        fontSize = 12.fazSp,
    )

/**
 * Georgia at 20 on 26, a 1.3 ratio. Both values go through fazSp, so the ratio holds at every
 * scale.
 */
val Typography.P: TextStyle
    @Composable
    get() = TextStyle(
        fontFamily = fontFamilyGeorgia,
        fontWeight = FontWeight.Normal,
        fontSize = 20.fazSp,
        lineHeight = 26.fazSp
    )

/**
 * Same family and base size as S, but the size is plain sp, so it stays 14sp at any scale and sets
 * no line height.
 */
val Typography.L: TextStyle
    @Composable
    get() = TextStyle(
        fontFamily = fontFamilyFazGold,
        fontSize = 14.sp,
    )

/**
 * 14 on 19 scaled, about 1.36 line spacing.
 */
val Typography.S: TextStyle
    @Composable
    get() = TextStyle(
        fontFamily = fontFamilyFazGold,
        fontWeight = FontWeight.Normal,
        fontSize = 14.fazSp,
        lineHeight = 19.fazSp
    )

val Typography.default: TextStyle
    @Composable
    get() = TextStyle(
        fontFamily = fontFamilyFazGold,
        color = MaterialTheme.colors.onPrimary,
        fontWeight = FontWeight.Normal,
        fontSize = 14.fazSp,
    )

/**
 * Same as default, but the color comes from whitePermanent on the current Colors instead of
 * onPrimary.
 */
val Typography.defaultAlwaysWhite: TextStyle
    @Composable
    get() = TextStyle(
        fontFamily = fontFamilyFazGold,
        color = MaterialTheme.colors.whitePermanent,
        fontWeight = FontWeight.Normal,
        fontSize = 14.fazSp,
    )

/**
 * Color stays unspecified, so a Material Text falls back to the local content color and the caller
 * or surrounding surface decides it.
 */
val Typography.defaultNoColor: TextStyle
    @Composable
    get() = TextStyle(
        fontFamily = fontFamilyFazGold,
        fontWeight = FontWeight.Normal,
        fontSize = 14.fazSp,
    )

/**
 * Setting includeFontPadding to false drops the extra space Android adds above and below the
 * glyphs for the font's ascent and descent. MenuSubItem has the same size but keeps that padding.
 */
val Typography.MenuCategory: TextStyle
    @Composable
    get() = TextStyle(
        fontFamily = fontFamilyFazGold,
        fontWeight = FontWeight.Normal,
        fontSize = 17.fazSp,
        platformStyle = PlatformTextStyle(
            includeFontPadding = false
        )
    )

val Typography.MenuSubItem: TextStyle
    @Composable
    get() = TextStyle(
        fontFamily = fontFamilyFazGold,
        fontWeight = FontWeight.Normal,
        fontSize = 17.fazSp,
    )

/**
 * Paired with pushChannelDesc: the title is 16 scaled in onPrimary, and the description is 14
 * scaled in grey66OrGrey99.
 */
val Typography.pushChannelTitle: TextStyle
    @Composable
    get() = TextStyle(
        fontFamily = fontFamilyFazGold,
        color = MaterialTheme.colors.onPrimary,
        fontWeight = FontWeight.Normal,
        fontSize = 16.fazSp,
    )

/**
 * Bold FazGold at a fixed 14sp; this style does not grow with fontScale.
 */
val Typography.appBarTitle: TextStyle
    @Composable
    get() = TextStyle(
        fontFamily = fontFamilyFazGold,
        color = MaterialTheme.colors.onPrimary,
        fontWeight = FontWeight.Bold,
        fontSize = 14.sp,
    )

val Typography.pushChannelDesc: TextStyle
    @Composable
    get() = TextStyle(
        fontFamily = fontFamilyFazGold,
        color = MaterialTheme.colors.grey66OrGrey99,
        fontWeight = FontWeight.Normal,
        fontSize = 14.fazSp,
    )

/**
 * 16 on 26 scaled, a 1.625 line spacing.
 */
val Typography.ArticleText: TextStyle
    @Composable
    get() = TextStyle(
        fontFamily = fontFamilyFazGold,
        fontWeight = FontWeight.Normal,
        fontSize = 16.fazSp,
        lineHeight = 26.fazSp
    )

/** H1 46/Medium */
val Typography.h1M: TextStyle
    /**
     * Line height equals font size, a 1.0 ratio; neither value scales with fontScale.
     */
    @Composable
    get() = TextStyle(
        fontFamily = fontFamilySerif,
        fontWeight = FontWeight.Medium,
        fontSize = 46.sp,
        lineHeight = 46.sp
    )

/** H2 50/Medium */
val Typography.h2M: TextStyle
    /**
     * 50 on 55, a 1.1 ratio, fixed in sp.
     */
    @Composable
    get() = TextStyle(
        fontFamily = fontFamilySerif,
        fontWeight = FontWeight.Medium,
        fontSize = 50.sp,
        lineHeight = 55.sp
    )

/** H3 32/Medium */
val Typography.h3M: TextStyle
    /**
     * 32 times 1.2 gives the 38.4 line height; both are fixed in sp.
     */
    @Composable
    get() = TextStyle(
        fontFamily = fontFamilySerif,
        fontWeight = FontWeight.Medium,
        fontSize = 32.sp,
        lineHeight = 38.4.sp
    )

/** Body 1 M 20/Normal */
val Typography.body1M: TextStyle
    /**
     * Serif body at a 1.8 ratio, 36 over 20, both scaled.
     */
    @Composable
    get() = TextStyle(
        fontFamily = fontFamilySerif,
        fontWeight = FontWeight.Normal,
        fontSize = 20.fazSp,
        lineHeight = 36.fazSp
    )

/** Body 2 M 18/Normal */
val Typography.body2M: TextStyle
    /**
     * 18 times 1.7 gives 30.6. The Bold, Italic and Link variants reuse this size and height and
     * each differs in one attribute, so a change to the ratio has to be made in all four.
     */
    @Composable
    get() = TextStyle(
        fontFamily = fontFamilySans,
        fontWeight = FontWeight.Normal,
        fontSize = 18.fazSp,
        lineHeight = 30.6.fazSp
    )

/** Body 2 M Bold 18/Bold */
val Typography.body2MBold: TextStyle
    @Composable
    get() = TextStyle(
        fontFamily = fontFamilySans,
        fontWeight = FontWeight.Bold,
        fontSize = 18.fazSp,
        lineHeight = 30.6.fazSp
    )

/** Body 2 M Italic 18/Normal */
val Typography.body2MItalic: TextStyle
    /**
     * Italic with Normal weight resolves to the source_sans_3_italic file of the sans family.
     */
    @Composable
    get() = TextStyle(
        fontFamily = fontFamilySans,
        fontWeight = FontWeight.Normal,
        fontSize = 18.fazSp,
        lineHeight = 30.6.fazSp,
        fontStyle = FontStyle.Italic
    )

/** Body 2 M Link 18/Normal */
val Typography.body2MLink: TextStyle
    /**
     * Only the underline is added; the link color is not set here and comes from the caller or the
     * content color.
     */
    @Composable
    get() = TextStyle(
        fontFamily = fontFamilySans,
        fontWeight = FontWeight.Normal,
        fontSize = 18.fazSp,
        lineHeight = 30.6.fazSp,
        textDecoration = TextDecoration.Underline
    )

/** Body 2 Bold 15/Bold */
val Typography.body2Bold: TextStyle
    /**
     * 15 times 1.7 gives 25.5, the same ratio as the 18-size body2M group.
     */
    @Composable
    get() = TextStyle(
        fontFamily = fontFamilySans,
        fontWeight = FontWeight.Bold,
        fontSize = 15.fazSp,
        lineHeight = 25.5.fazSp
    )

/** Body 2 Italic 15/Normal */
val Typography.body2Italic: TextStyle
    @Composable
    get() = TextStyle(
        fontFamily = fontFamilySans,
        fontWeight = FontWeight.Normal,
        fontSize = 15.fazSp,
        lineHeight = 25.5.fazSp,
        fontStyle = FontStyle.Italic
    )

/** Body 2 Link 15/Normal */
val Typography.body2Link: TextStyle
    /**
     * Mirrors body2MLink at the 15 size.
     */
    @Composable
    get() = TextStyle(
        fontFamily = fontFamilySans,
        fontWeight = FontWeight.Normal,
        fontSize = 15.fazSp,
        lineHeight = 25.5.fazSp,
        textDecoration = TextDecoration.Underline
    )

/** Subtitle 1 M 22/Bold */
val Typography.subtitle1M: TextStyle
    /**
     * 22 times 1.6 gives 35.2; intro and introM keep the same 1.6 ratio (17 to 27.2, 20 to 32).
     */
    @Composable
    get() = TextStyle(
        fontFamily = fontFamilySans,
        fontWeight = FontWeight.Bold,
        fontSize = 22.fazSp,
        lineHeight = 35.2.fazSp
    )

/** Intro 17/Bold */
val Typography.intro: TextStyle
    @Composable
    get() = TextStyle(
        fontFamily = fontFamilySans,
        fontWeight = FontWeight.Bold,
        fontSize = 17.fazSp,
        lineHeight = 27.2.fazSp
    )

/** Intro M 20/Bold */
val Typography.introM: TextStyle
    @Composable
    get() = TextStyle(
        fontFamily = fontFamilySans,
        fontWeight = FontWeight.Bold,
        fontSize = 20.fazSp,
        lineHeight = 32.fazSp
    )

/** Teaser 1 18/Normal */
val Typography.teaser1: TextStyle
    /**
     * Teaser styles use the serif family at a 1.4 ratio: 18 to 25.2 here, then 22 to 30.8 and 14
     * to 19.6.
     */
    @Composable
    get() = TextStyle(
        fontFamily = fontFamilySerif,
        fontWeight = FontWeight.Normal,
        fontSize = 18.fazSp,
        lineHeight = 25.2.fazSp
    )

/** Teaser 1 M 22/Normal */
val Typography.teaser1M: TextStyle
    @Composable
    get() = TextStyle(
        fontFamily = fontFamilySerif,
        fontWeight = FontWeight.Normal,
        fontSize = 22.fazSp,
        lineHeight = 30.8.fazSp
    )

/** Teaser 2 14/Normal */
val Typography.teaser2: TextStyle
    @Composable
    get() = TextStyle(
        fontFamily = fontFamilySerif,
        fontWeight = FontWeight.Normal,
        fontSize = 14.fazSp,
        lineHeight = 19.6.fazSp
    )

/** Subtitle 3 M 20/Bold */
val Typography.subtitle3M: TextStyle
    /**
     * 20 on 26, a 1.3 ratio, tighter than the 1.6 of introM at the same size.
     */
    @Composable
    get() = TextStyle(
        fontFamily = fontFamilySans,
        fontWeight = FontWeight.Bold,
        fontSize = 20.fazSp,
        lineHeight = 26.fazSp
    )

/** Section 1 M 23/SemiBold */
val Typography.section1M: TextStyle
    /**
     * Letter spacing also goes through fazSp, so at scale 1.2 the 0.5 becomes 0.6sp and keeps its
     * proportion to the size. 23 times 1.4 gives 32.2.
     */
    @Composable
    get() = TextStyle(
        fontFamily = fontFamilySans,
        fontWeight = FontWeight.SemiBold,
        fontSize = 23.fazSp,
        lineHeight = 32.2.fazSp,
        letterSpacing = 0.5.fazSp
    )

/** Overline 2 M 17/Normal */
val Typography.overline2M: TextStyle
    /**
     * Same 1.4 ratio and 0.5 tracking as section1M, at size 17.
     */
    @Composable
    get() = TextStyle(
        fontFamily = fontFamilySans,
        fontWeight = FontWeight.Normal,
        fontSize = 17.fazSp,
        lineHeight = 23.8.fazSp,
        letterSpacing = 0.5.fazSp
    )

/** Subtitle 3 15/Bold */
val Typography.subtitle3: TextStyle
    @Composable
    get() = TextStyle(
        fontFamily = fontFamilySans,
        fontWeight = FontWeight.Bold,
        fontSize = 15.fazSp,
        lineHeight = 19.5.fazSp
    )

/** Subtitle 5 13/Bold */
val Typography.subtitle5: TextStyle
    @Composable
    get() = TextStyle(
        fontFamily = fontFamilySans,
        fontWeight = FontWeight.Bold,
        fontSize = 13.fazSp,
        lineHeight = 16.fazSp
    )

/** Overline 2 14/Normal */
val Typography.overline2: TextStyle
    /**
     * Overline styles use a 1.1 ratio: 14 to 15.4, 13 to 14.3, and 11 to 12.1.
     */
    @Composable
    get() = TextStyle(
        fontFamily = fontFamilySans,
        fontWeight = FontWeight.Normal,
        fontSize = 14.fazSp,
        lineHeight = 15.4.fazSp,
        letterSpacing = 0.1.fazSp
    )

/** Overline 3 13/Normal */
val Typography.overline3: TextStyle
    @Composable
    get() = TextStyle(
        fontFamily = fontFamilySans,
        fontWeight = FontWeight.Normal,
        fontSize = 13.fazSp,
        lineHeight = 14.3.fazSp,
        letterSpacing = 0.2.fazSp
    )

/** Overline 4 11/Normal */
val Typography.overline4: TextStyle
    @Composable
    get() = TextStyle(
        fontFamily = fontFamilySans,
        fontWeight = FontWeight.Normal,
        fontSize = 11.fazSp,
        lineHeight = 12.1.fazSp,
        letterSpacing = 0.1.fazSp
    )

/** Section 1 20/SemiBold */
val Typography.section1: TextStyle
    /**
     * 20 on 22 is also a 1.1 ratio; section2 gives 15 on 16.5.
     */
    @Composable
    get() = TextStyle(
        fontFamily = fontFamilySans,
        fontWeight = FontWeight.SemiBold,
        fontSize = 20.fazSp,
        lineHeight = 22.fazSp,
        letterSpacing = 0.1.fazSp
    )

/** Section 2 15/SemiBold */
val Typography.section2: TextStyle
    @Composable
    get() = TextStyle(
        fontFamily = fontFamilySans,
        fontWeight = FontWeight.SemiBold,
        fontSize = 15.fazSp,
        lineHeight = 16.5.fazSp,
        letterSpacing = 0.1.fazSp
    )

/** Section 2 M 17/SemiBold */
val Typography.section2M: TextStyle
    @Composable
    get() = TextStyle(
        fontFamily = fontFamilySans,
        fontWeight = FontWeight.SemiBold,
        fontSize = 17.fazSp,
        lineHeight = 23.8.fazSp,
        letterSpacing = 0.5.fazSp
    )

/** Subtitle Section 1 17/Normal */
val Typography.subtitleSection1: TextStyle
    /**
     * 17 times 1.3 gives 22.1, the same pair as the subtitle2 slot in getTypography, but at Normal
     * weight instead of Bold.
     */
    @Composable
    get() = TextStyle(
        fontFamily = fontFamilySans,
        fontWeight = FontWeight.Normal,
        fontSize = 17.fazSp,
        lineHeight = 22.1.fazSp
    )

/** Meta 0 15/Normal */
val Typography.meta0: TextStyle
    /**
     * Both size and line height are plain sp, so this style stays 15 on 16 at every scale, while
     * meta0Bold scales.
     */
    @Composable
    get() = TextStyle(
        fontFamily = fontFamilySans,
        fontWeight = FontWeight.Normal,
        fontSize = 15.sp,
        lineHeight = 16.sp
    )

/** Meta 0 Bold 15/Bold */
val Typography.meta0Bold: TextStyle
    @Composable
    get() = TextStyle(
        fontFamily = fontFamilySans,
        fontWeight = FontWeight.Bold,
        fontSize = 15.fazSp,
        lineHeight = 16.fazSp
    )

/** Meta 1 14/Bold */
val Typography.meta1: TextStyle
    /**
     * 14 times 1.4 gives 19.6, shared by meta1Italic, meta2, its italic and link variants, and
     * meta1_5.
     */
    @Composable
    get() = TextStyle(
        fontFamily = fontFamilySans,
        fontWeight = FontWeight.Bold,
        fontSize = 14.fazSp,
        lineHeight = 19.6.fazSp
    )

/** Meta 1 Italic 14/Bold */
val Typography.meta1Italic: TextStyle
    /**
     * The sans family has no bold italic file, so Compose's font matching picks the face and may
     * synthesize the slant or the weight.
     */
    @Composable
    get() = TextStyle(
        fontFamily = fontFamilySans,
        fontWeight = FontWeight.Bold,
        fontSize = 14.fazSp,
        lineHeight = 19.6.fazSp,
        fontStyle = FontStyle.Italic
    )

/** Meta 2 14/Normal */
val Typography.meta2: TextStyle
    @Composable
    get() = TextStyle(
        fontFamily = fontFamilySans,
        fontWeight = FontWeight.Normal,
        fontSize = 14.fazSp,
        lineHeight = 19.6.fazSp
    )

/** Meta 2 Italic 14/Normal */
val Typography.meta2Italic: TextStyle
    @Composable
    get() = TextStyle(
        fontFamily = fontFamilySans,
        fontWeight = FontWeight.Normal,
        fontSize = 14.fazSp,
        lineHeight = 19.6.fazSp,
        fontStyle = FontStyle.Italic
    )

/** Meta 2 Link 14/Normal */
val Typography.meta2Link: TextStyle
    @Composable
    get() = TextStyle(
        fontFamily = fontFamilySans,
        fontWeight = FontWeight.Normal,
        fontSize = 14.fazSp,
        lineHeight = 19.6.fazSp,
        textDecoration = TextDecoration.Underline
    )

/** Meta 2.5 14/Normal */
val Typography.meta2_5: TextStyle
    /**
     * Same size as meta2 but at a 1.1 ratio, 15.4 instead of 19.6.
     */
    @Composable
    get() = TextStyle(
        fontFamily = fontFamilySans,
        fontWeight = FontWeight.Normal,
        fontSize = 14.fazSp,
        lineHeight = 15.4.fazSp
    )

/** Meta 1 1/2 14/SemiBold */
val Typography.meta1_5: TextStyle
    @Composable
    get() = TextStyle(
        fontFamily = fontFamilySans,
        fontWeight = FontWeight.SemiBold,
        fontSize = 14.fazSp,
        lineHeight = 19.6.fazSp
    )

/** Meta 3 10/Normal */
val Typography.meta3: TextStyle
    /**
     * Smallest scaled style: 10 on 14, which becomes 8.5 on 11.9 at scale 0.85.
     */
    @Composable
    get() = TextStyle(
        fontFamily = fontFamilySans,
        fontWeight = FontWeight.Normal,
        fontSize = 10.fazSp,
        lineHeight = 14.fazSp
    )

/** Menu Item 12/SemiBold */
val Typography.menuItem: TextStyle
    /**
     * Size, line height and letter spacing are all plain sp and ignore fontScale; 17.1 over 12 is
     * a 1.425 ratio.
     */
    @Composable
    get() = TextStyle(
        fontFamily = fontFamilySans,
        fontWeight = FontWeight.SemiBold,
        fontSize = 12.sp,
        lineHeight = 17.1.sp,
        letterSpacing = 0.1.sp
    )

/** Summary Title 21/Bold */
val Typography.summaryTitle: TextStyle
    /**
     * The summary styles set size, weight and color but no line height, so line spacing comes from
     * the font's own metrics.
     */
    @Composable
    get() = TextStyle(
        fontFamily = fontFamilySans,
        fontWeight = FontWeight.Bold,
        fontSize = 21.fazSp,
        color = MaterialTheme.colors.mgDark
    )

/** Summary KI Hints 14/Normal */
val Typography.summaryKiHint: TextStyle
    /**
     * Same size and weight as summaryFeedback, but colored with grey200 instead of mgDark.
     */
    @Composable
    get() = TextStyle(
        fontFamily = fontFamilySans,
        fontWeight = FontWeight.Normal,
        fontSize = 14.fazSp,
        color = MaterialTheme.colors.grey200
    )

/** Summary Subtitle 17/Bold */
val Typography.summarySubtitle: TextStyle
    @Composable
    get() = TextStyle(
        fontFamily = fontFamilySans,
        fontWeight = FontWeight.Bold,
        fontSize = 17.fazSp,
        color = MaterialTheme.colors.mgDark
    )

/** Summary Bullet 17/Normal */
val Typography.summaryBullets: TextStyle
    @Composable
    get() = TextStyle(
        fontFamily = fontFamilySans,
        fontWeight = FontWeight.Normal,
        fontSize = 17.fazSp,
        color = MaterialTheme.colors.mgDark
    )

/** Summary Feedback 14/Normal */
val Typography.summaryFeedback: TextStyle
    @Composable
    get() = TextStyle(
        fontFamily = fontFamilySans,
        fontWeight = FontWeight.Normal,
        fontSize = 14.fazSp,
        color = MaterialTheme.colors.mgDark
    )

/**
 * Returns a Typography whose slots are all Material defaults with FazGold as the family. It sets
 * fontScale after building because none of those slots use fazSp; the scale only affects extension
 * styles read afterwards. For example, getLegacyTypography(1.3f) followed by reading default gives
 * 14 times 1.3, or 18.2sp.
 */
fun getLegacyTypography(scale: Float): Typography {
    val typography = Typography(
        defaultFontFamily = fontFamilyFazGold
    )
    // Overwrites any scale left by an earlier getTypography call, since both factories share this
    // one var.
    fontScale = scale
    return typography
}

/**
 * Fills nine Material slots with custom styles. h4, h5, h6 and caption keep Material defaults,
 * which get the sans family through defaultFontFamily because their fontFamily is unset.
 */
fun getTypography(scale: Float): Typography {
    // Has to come before the constructor because the fazSp arguments are evaluated as the call is
    // built; setting the scale afterwards would leave these slots at the previous scale. At scale
    // 1.2, subtitle1 becomes 22.8 on 34.2.
    fontScale = scale
    // h1 to h3 and button use plain sp and stay fixed, while subtitle1, subtitle2, body1, body2
    // and overline scale. The line heights are 38 times 1.1, 24 times 1.3 and 22 times 1.2 for h1
    // to h3.
    val typography = Typography(
        defaultFontFamily = fontFamilySans,

    // Material default text styles

        h1 = TextStyle(
            fontFamily = fontFamilySerif,
            fontWeight = FontWeight.Medium,
            fontSize = 38.sp,
            lineHeight = 41.8.sp
        ),

        h2 = TextStyle(
            fontFamily = fontFamilySerif,
            fontWeight = FontWeight.Medium,
            fontSize = 24.sp,
            lineHeight = 31.2.sp
        ),

        h3 = TextStyle(
            fontFamily = fontFamilySerif,
            fontWeight = FontWeight.Medium,
            fontSize = 22.sp,
            lineHeight = 26.4.sp
        ),

        subtitle1 = TextStyle(
            fontFamily = fontFamilySans,
            fontWeight = FontWeight.Bold,
            fontSize = 19.fazSp,
            lineHeight = 28.5.fazSp
        ),

        subtitle2 = TextStyle(
            fontFamily = fontFamilySans,
            fontWeight = FontWeight.Bold,
            fontSize = 17.fazSp,
            lineHeight = 22.1.fazSp
        ),

        body1 = TextStyle(
            fontFamily = fontFamilySerif,
            fontWeight = FontWeight.Normal,
            fontSize = 17.fazSp,
            lineHeight = 30.6.fazSp
        ),

        body2 = TextStyle(
            fontFamily = fontFamilySans,
            fontWeight = FontWeight.Normal,
            fontSize = 15.fazSp,
            lineHeight = 25.5.fazSp
        ),

        button = TextStyle(
            fontFamily = fontFamilySans,
            fontWeight = FontWeight.SemiBold,
            fontSize = 14.sp,
            lineHeight = 15.4.sp,
            letterSpacing = (-0.1).sp
        ),

        overline = TextStyle(
            fontFamily = fontFamilySans,
            fontWeight = FontWeight.SemiBold,
            fontSize = 15.fazSp,
            lineHeight = 16.5.fazSp
        ),
    )
    // The returned object holds already computed TextUnit values, so a later change to fontScale
    // does not update it; applying a new scale takes another call to this factory.
    return typography
}
