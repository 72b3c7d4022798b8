/*
 * Defines three font scale factors rising in steps of 0.2 from 1, exposed to Java through the
 * FontScaleKt class.
 */
@file:JvmName("FontScaleKt")

package net.synevio.components.logic.models

const val FONT_SCALE_SMALL: Float = 1f
const val FONT_SCALE_MEDIUM: Float = 1.2f
const val FONT_SCALE_LARGE: Float = 1.4f
