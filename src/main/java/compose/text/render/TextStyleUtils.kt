/*
 * Copies a Compose SpanStyle onto a StyledTextPaint in place and returns only what the paint
 * cannot carry. applyStyle sets size, typeface, locale, font features, scale and skew, color,
 * brush, shadow, decoration, draw style and letter spacing. spanStyle then builds a leftover
 * SpanStyle holding letter spacing (only when trimExtra is set), background and baseline shift, or
 * returns null. Text size and scale must be set before letter spacing, because sp spacing is
 * divided by their product. applyPaintFlags separately sets the subpixel and linear flags and the
 * hinting mode from a TextRenderMode.
 */
package compose.text.render

import android.graphics.Paint
import android.graphics.Typeface
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import geometry.Size
import graphics.PackedColor
import intl.TextLocaleList
import platform.StyledTextPaint
import textstyle.BaselineOffset
import textstyle.GeometricTransform
import textstyle.TextRenderMode

internal fun StyledTextPaint.applyStyle(
    style: SpanStyle,
    typeFaceResolver: (FontFamily?, FontWeight?, FontStyle?, FontSynthesis?) -> Typeface?,
    density: Density,
    trimExtra: Boolean
): SpanStyle? {
    val fontSizeType = style.fontSize.type
    // The first unit type turns style.fontSize into an absolute size through density. The second
    // multiplies the size the paint already has. Any other type leaves textSize unchanged.
    if (fontSizeType == TextUnitType.Sp) {
        textSize = with(density) { style.fontSize.toPx() }
    } else if (fontSizeType == TextUnitType.Em) {
        // For example, a 14px paint with 1.5em becomes 21px, so the result depends on the size the
        // paint already had.
        textSize *= style.fontSize.value
    }
    // The typeface is replaced only when fontFamily, fontStyle or fontWeight is set. Unset parts
    // fall back to FontWeight.Normal, FontStyle.Normal and FontSynthesis.All.
    if (style.hasFontInfo()) {
        typeface = typeFaceResolver(
            style.fontFamily,
            (style.fontWeight ?: FontWeight.Normal),
            style.fontStyle ?: FontStyle.Normal,
            style.fontSynthesis ?: FontSynthesis.All
        )
    }
    // Locales equal to the current list are skipped and leave the paint's locales untouched.
    if (style.localeList != null && style.localeList != TextLocaleList.current) {
        LocaleListHelper.setTextLocales(this, style.localeList)
    }
    // An empty settings string is skipped rather than written to the paint.
    if (style.fontFeatureSettings != null && style.fontFeatureSettings != "") fontFeatureSettings = style.fontFeatureSettings
    if (style.textGeometricTransform != null && style.textGeometricTransform != GeometricTransform.None) {
        // Scale multiplies and skew adds onto the current values, so applying the same style twice
        // compounds them; a scale of 2 on a paint at 1.5 gives 3.0.
        textScaleX *= style.textGeometricTransform.scaleX
        textSkewX += style.textGeometricTransform.skewX
    }
    applyColor(style.color)
    // No layout size is known here, so Size.Unspecified is passed for the brush.
    applyBrush(style.brush, Size.Unspecified, style.alpha)
    applyShadow(style.shadow)
    applyTextDecoration(style.textDecoration)
    applyDrawStyle(style.drawStyle)
    if (style.letterSpacing.type == TextUnitType.Sp && style.letterSpacing.value != 0f) {
        // the paint expects letter spacing relative to the scaled text size
        val emWidth = textSize * textScaleX
        val letterSpacingPx = with(density) { style.letterSpacing.toPx() }
        // A zero width leaves letterSpacing as it was, which avoids dividing by zero.
        if (emWidth != 0f) {
            letterSpacing = letterSpacingPx / emWidth
        }
    } else if (style.letterSpacing.type == TextUnitType.Em) {
        // Em spacing already has the paint's relative unit and is used as is.
        letterSpacing = style.letterSpacing.value
    }
    return spanStyle(style.letterSpacing, trimExtra, style.background, style.baselineShift)
}

/**
 * Only an exact 0 is replaced, by the smallest positive float; negatives and all other values pass
 * through.
 */
internal fun Float.ensureNonZero(): Float = if (this == 0f) Float.MIN_VALUE else this

// Builds a style holding only the attributes the paint could not take over, or null if there are none.
private fun spanStyle(
    letterSpacing: TextUnit,
    trimExtra: Boolean,
    background: Color,
    baselineShift: BaselineOffset?
): SpanStyle? {
    // Sp spacing is also applied to the paint above, but with trimExtra set it is kept here as
    // well.
    val needLetterSpacing = trimExtra &&
            letterSpacing.type == TextUnitType.Sp && letterSpacing.value != 0f
    // A background counts only when it is neither unspecified nor transparent.
    val needBackground = !PackedColor.equalsValue(background, PackedColor.Unspecified) &&
            !PackedColor.equalsValue(background, PackedColor.Transparent)
    val needBaselineShift = baselineShift != null &&
            !BaselineOffset.equalsValue(baselineShift.value, BaselineOffset.None)
    if (!needLetterSpacing && !needBackground && !needBaselineShift) {
        return null
    }
    return SpanStyle(
        letterSpacing = when {
            needLetterSpacing -> letterSpacing
            else -> TextUnit.Unspecified
        },
        baselineShift = if (needBaselineShift) baselineShift else null,
        background = if (needBackground) background else PackedColor.Unspecified,
    )
}

/**
 * fontSynthesis alone does not count, so a style that sets only synthesis keeps the paint's
 * typeface.
 */
internal fun SpanStyle.hasFontInfo(): Boolean {
    return (fontFamily != null
            || fontStyle != null
            || fontWeight != null)
}

internal fun StyledTextPaint.applyPaintFlags(style: TextRenderMode?) {
    val effectiveStyle = style ?: TextRenderMode.Default

    // A null style uses TextRenderMode.Default, so the subpixel flag is always either set or
    // cleared.
    flags = if (effectiveStyle.subpixelText) {
        flags or Paint.SUBPIXEL_TEXT_FLAG
    } else {
        flags and Paint.SUBPIXEL_TEXT_FLAG.inv()
    }

    // Only Linear adds LINEAR_TEXT_FLAG. FontHinting and None only set hinting and never clear
    // that flag, and any other value changes neither flags nor hinting.
    when (effectiveStyle.linearity) {
        TextRenderMode.Linearity.Linear -> {
            flags = flags or Paint.LINEAR_TEXT_FLAG
            hinting = Paint.HINTING_OFF
        }

        TextRenderMode.Linearity.FontHinting -> {
            flags
            hinting = Paint.HINTING_ON
        }

        TextRenderMode.Linearity.None -> {
            flags
            hinting = Paint.HINTING_OFF
        }

        else -> {
            flags
        }
    }
}
