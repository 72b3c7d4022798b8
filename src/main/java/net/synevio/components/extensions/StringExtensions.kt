package net.synevio.components.extensions

import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern
import net.synevio.components.logic.models.GooglePlayPrices

/**
 * Matches a whole amount with optional two-digit cents, optional whitespace, then a euro sign,
 * e.g. "5,50 €" or "8€".
 */
private const val REGEX_PRICE_IN_EUR = "\\d+(?:,\\d{2})?\\s*€"

/**
 * Counts the number of prices in a GooglePlay offer string, e.g.
 * - "Danach 5,50 €/Monat, jederzeit kündbar." should be counted as 1
 * - "3 Monate für 5,50 €, danach 8,50 €/Monat" should be counted as 2
 */
private fun String.countPrices(): Int
{
    val pattern: Pattern = Pattern.compile(REGEX_PRICE_IN_EUR)
    val matcher: Matcher = pattern.matcher(this)

    var count = 0
    while (matcher.find())
    {
        count++
    }

    return count
}

/**
 * Takes a String, e.g.: "Auto & Verkehr",
 * and returns a normalized String: "auto-verkehr"
 */
fun String.normalizeRessortName(): String =
    if (isBlank())
        ""
    else
        lowercase(Locale.ROOT).replace(" ", "").replace("&", "-")

/**
 * Replaces German umlauts and the "sharp s"
 * - Ä -> Ae
 * - Ö -> Oe
 * - Ü -> Ue
 * - ä -> ae
 * - ö -> oe
 * - ü -> ue
 * - ß -> ss
 */
fun String.replaceGermanUmlauts() =
    replace("Ä", "Ae")
        .replace("Ö", "Oe")
        .replace("Ü", "Ue")
        .replace("ä", "ae")
        .replace("ö", "oe")
        .replace("ü", "ue")
        .replace("ß", "ss")

/**
 * Replaces a price in e.g. the GooglePlay offer string: "Danach 5,50 €/Monat, jederzeit kündbar."
 * with a new price
 */
fun String.replacePrice(replacementPrice: String): String =
    replace(Regex(REGEX_PRICE_IN_EUR), replacementPrice.replace("$", "\\$"))

/**
 * Replaces the first n prices in e.g.:
 * The pattern "3 Monate für 5,50 €, danach 8,50 €/Monat" with the given replacement prices.
 */
private fun String.replacePrices(replacementPrices: List<String>): String =
    split("€")
        .run {
            // Re-appends the euro sign to every part but the last, so each part holds at most one
            // price. E.g. "3 Monate für 5,50 €, danach 8,50 €/Monat" becomes "3 Monate für 5,50
            // €", ", danach 8,50 €", "/Monat". Part i gets replacement i; extra parts stay
            // unchanged.
            mapIndexed { index, part ->
                if (index < lastIndex)
                    "$part€"
                else
                    part
            }
        }.mapIndexed { index, part ->
            replacementPrices.getOrNull(index)?.let { replacementPrice ->
                part.replacePrice(replacementPrice)
            } ?: part
        }.joinToString("")

/**
 * Replaces the prices in e.g.:
 * - "Danach 5,50 €/Monat, jederzeit kündbar." or
 * - "3 Monate für 5,50 €, danach 8,50 €/Monat"
 */
fun String.replacePrices(replacementPrices: GooglePlayPrices): String
{
    var newOffer = this
    replacementPrices.run {
        // Inside run the receiver is GooglePlayPrices, so countPrices and replacePrice act on the
        // outer offer string.
        val numPrices = countPrices()
        // Any other count, including zero, returns the offer unchanged. A needed null price also
        // leaves it unchanged.
        when (numPrices)
        {
            1 -> basePrice?.let {
                newOffer = replacePrice(it)
            }

            2 -> if ((basePrice != null) && (promoPrice != null))
            {
                // Promo price replaces the first match and base price the second.
                newOffer = replacePrices(listOf(promoPrice, basePrice))
            }
        }
    }

    return newOffer
}
