/*
 * Defines fixed colour constants in light and dark pairs and exposes them as extension properties
 * on Material Colors, so a caller reads a name such as grey200 and gets the value matching that
 * palette. Most getters branch on Colors.isLight, which the palette built in Theme.kt sets; the
 * Permanent getters and a few others return one value whatever the mode. The private Light and
 * Dark constants are reached only through these getters, while the unprefixed greys and a few
 * others are public for direct use. No state is kept, and each getter returns an immutable Color
 * on every read.
 */
package net.synevio.components.screens.theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

/**
 * Light-mode values; each has a Dark twin below with the same stem, and the isLight getters pair
 * them by that stem.
 */
private val fazGreyLight = Color(0xFFE8EDEE)
private val fazDarkBlueLight = Color(0xFF110A35)
/**
 * Public because Theme.kt uses it as onPrimary and onBackground of the light palette; blackLight
 * holds the same value.
 */
val mgDarkLight = Color(0xFF212529)
val whiteLight = Color(0xFFFFFFFF)
private val blackLight = Color(0xFF212529)
private val grey200Light = Color(0xFF555555)
private val grey300Light = Color(0xFF717171)
private val grey400Light = Color(0xFF8E8E8E)
private val grey500Light = Color(0xFFAAAAAA)
private val grey600Light = Color(0xFFC6C6C6)
private val grey700Light = Color(0xFFE3E3E3)
private val grey900Light = Color(0xFFF7F7F7)
private val topicColor01Light = Color(0xFFE7F3EE)
private val topicColor02Light = Color(0xFFFBF2E9)
private val topicColor03Light = Color(0xFFEBEBE5)
private val topicColor04Light = Color(0xFFE7EFF5)
private val mgChartNegativeLight = Color(0xFFC60000)
private val fazErrorLight = Color(0xFFC56207)

/**
 * Dark-mode values, with the grey scale reversed against the light one: grey200Dark equals
 * grey700Light, grey300Dark equals grey600Light, down to grey700Dark equalling grey200Light.
 */
private val fazGreyDark = Color(0xFF323D46)
private val fazDarkBlueDark = Color(0xFFE8EDEE)
/**
 * Public because Theme.kt builds the dark palette from these two; they swap the values of
 * whiteLight and mgDarkLight.
 */
val mgDarkDark = Color(0xFFFFFFFF)
val whiteDark = Color(0xFF212529)
private val blackDark = Color(0xFF000000)
private val grey200Dark = Color(0xFFE3E3E3)
private val grey300Dark = Color(0xFFC6C6C6)
private val grey400Dark = Color(0xFFAAAAAA)
private val grey500Dark = Color(0xFF8E8E8E)
private val grey600Dark = Color(0xFF717171)
private val grey700Dark = Color(0xFF555555)
private val grey900Dark = Color(0xFF393939)
private val topicColor01Dark = Color(0xFF264038)
private val topicColor02Dark = Color(0xFF561E1E)
private val topicColor03Dark = Color(0xFF5D4D19)
private val topicColor04Dark = Color(0xFF183950)
private val mgChartNegativeDark = Color(0xFFFF4242)
private val fazErrorDark = Color(0xFFF89A44)

/**
 * Mode-independent greys, used as the dark side of the blackOr and whiteOr getters and as either
 * side of the paired grey getters.
 */
val grey16 = Color(0xFF161616)
val grey25 = Color(0xFF252525)
val grey33 = Color(0xFF333333)
val grey47 = Color(0xFF474747)
val grey66 = Color(0xFF666666)
val grey99 = Color(0xFF999999)
val greyC1 = Color(0xFFC1C1C1)
val greyDD = Color(0xFFDDDDDD)
val greyED = Color(0xFFEDEDED)

val redFaz = Color(0xFFC60000)
val turquoise = Color(0xFF009688)

/**
 * Permanent getters ignore isLight and return one fixed value in both modes; blackPermanent reads
 * the dark-set constant, the others read light-set ones.
 */
val Colors.fazGreyPermanent get() = fazGreyLight
val Colors.fazDarkBluePermanent get() = fazDarkBlueLight
val Colors.blackPermanent get() = blackDark
val Colors.whitePermanent get() = whiteLight

val Colors.fazGrey
    get() =
        if (isLight) {
            fazGreyLight
        } else {
            fazGreyDark
        }

val Colors.fazDarkBlue
    get() =
        if (isLight) {
            fazDarkBlueLight
        } else {
            fazDarkBlueDark
        }

val Colors.white
    get() =
        if (isLight) {
            whiteLight
        } else {
            whiteDark
        }

/**
 * In light mode these return blackPermanent, which holds blackDark's value rather than the
 * blackLight returned by the black getter.
 */
val Colors.blackOrGreyDD get() = if (isLight) blackPermanent else greyDD
val Colors.blackOrGreyC1 get() = if (isLight) blackPermanent else greyC1
val Colors.blackOrGrey99 get() = if (isLight) blackPermanent else grey99

/**
 * The light side uses the Permanent values, so whiteOrGrey16 gives whiteLight in light mode and
 * grey16 rather than whiteDark in dark mode.
 */
val Colors.blackOrWhite get() = if (isLight) blackPermanent else whitePermanent
val Colors.whiteOrGrey16 get() = if (isLight) whitePermanent else grey16
val Colors.whiteOrGrey33 get() = if (isLight) whitePermanent else grey33
val Colors.whiteOrGrey47 get() = if (isLight) whitePermanent else grey47

val Colors.black
    get() =
        if (isLight) {
            blackLight
        } else {
            blackDark
        }

val Colors.mgDark
    get() =
        if (isLight) {
            mgDarkLight
        } else {
            mgDarkDark
        }

/**
 * Each picks between two shared greys, for example grey66OrGrey99 gives grey66 in light mode and
 * grey99 in dark mode.
 */
val Colors.grey25OrGreyDD get() = if (isLight) grey25 else greyDD
val Colors.grey33OrWhite get() = if (isLight) grey33 else whitePermanent
val Colors.grey25OrWhite get() = if (isLight) grey25 else whitePermanent
val Colors.grey66OrGrey99 get() = if (isLight) grey66 else grey99

val Colors.grey200
    get() =
        if (isLight) {
            grey200Light
        } else {
            grey200Dark
        }

val Colors.grey300
    get() =
        if (isLight) {
            grey300Light
        } else {
            grey300Dark
        }

/**
 * Single-line form of the same isLight branch; grey400Permanent and grey600Permanent below always
 * give the light value.
 */
val Colors.grey400 get() = if (isLight) grey400Light else grey400Dark
val Colors.grey500
    get() =
        if (isLight) {
            grey500Light
        } else {
            grey500Dark
        }

val Colors.grey400Permanent get() = grey400Light
val Colors.grey600 get() = if (isLight) grey600Light else grey600Dark
val Colors.grey600Permanent get() = grey600Light
val Colors.grey700
    get() =
        if (isLight) {
            grey700Light
        } else {
            grey700Dark
        }

val Colors.grey900
    get() =
        if (isLight) {
            grey900Light
        } else {
            grey900Dark
        }

val Colors.topicColor01
    get() =
        if (isLight) {
            topicColor01Light
        } else {
            topicColor01Dark
        }

val Colors.topicColor02
    get() =
        if (isLight) {
            topicColor02Light
        } else {
            topicColor02Dark
        }

val Colors.topicColor03
    get() =
        if (isLight) {
            topicColor03Light
        } else {
            topicColor03Dark
        }

val Colors.topicColor04
    get() =
        if (isLight) {
            topicColor04Light
        } else {
            topicColor04Dark
        }

/**
 * The same colour in both modes, built anew on each read.
 */
val Colors.mgChartPositive get() = Color(0xFF569824)

val Colors.mgChartNegative
    get() =
        if (isLight) {
            mgChartNegativeLight
        } else {
            mgChartNegativeDark
        }

/**
 * Holds the same value as redFaz and mgChartNegativeLight, written out as a literal.
 */
val Colors.mgRedPermanent get() = Color(0xFFC60000)

val Colors.mgDarkPermanent get() = mgDarkLight

val Colors.fazError
    get() =
        if (isLight) {
            fazErrorLight
        } else {
            fazErrorDark
        }

/**
 * Light mode uses redFaz, dark mode uses whitePermanent.
 */
val Colors.activeTab get() = if (isLight) redFaz else whitePermanent

/**
 * A fixed value, constructed on each access like mgChartPositive.
 */
val Colors.fazStoererPermanent get() = Color(0xFF967D28)
