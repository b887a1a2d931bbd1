package compose.text.render

import android.graphics.Paint
import android.graphics.Typeface
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.o_2
import androidx.compose.ui.text.font.p_2
import androidx.compose.ui.text.font.r
import androidx.compose.ui.text.z_2
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.e_2
import androidx.compose.ui.unit.f_2
import geometry.Size
import graphics.PackedColor
import intl.TextLocaleList
import platform.StyledTextPaint
import textstyle.BaselineOffset
import textstyle.GeometricTransform
import textstyle.TextRenderMode

/**
 * Copies what the paint can hold from style onto this paint, and returns a style with only the
 * rest (letter spacing when trimExtra, background, baseline shift), or null if nothing is left.
 */
internal fun StyledTextPaint.applyStyle(
    style: z_2,
    typeFaceResolver: (FontFamily?, r?, o_2?, p_2?) -> Typeface?,
    density: Density,
    trimExtra: Boolean
): z_2? {
    val fontSizeType = e_2.g(style.k())
    // The first unit type turns style.k() into an absolute size through density. The second
    // multiplies the size the paint already has. Any other type leaves textSize unchanged.
    if (f_2.g(fontSizeType, f_2.b.b())) {
        textSize = density.M0(style.k())
    } else if (f_2.g(fontSizeType, f_2.b.a())) {
        textSize *= e_2.h(style.k())
    }
    // The typeface is replaced only when i(), l() or n() is set. Unset parts fall back to r.b.a(),
    // o_2.b.b() and p_2.b.a().
    if (style.hasFontInfo()) {
        typeface = typeFaceResolver(
            style.i(),
            (style.n() ?: r.b.a()),
            o_2.c(style.l()?.i() ?: o_2.b.b()),
            p_2.b(style.m()?.j() ?: p_2.b.a())
        )
    }
    // A locale list equal to the current one is not applied, so the paint keeps its own setting.
    if (style.p() != null && style.p() != TextLocaleList.current) {
        LocaleListHelper.setTextLocales(this, style.p())
    }
    // A null or empty feature string leaves fontFeatureSettings untouched.
    if (style.j() != null && style.j() != "") fontFeatureSettings = style.j()
    // Scale is multiplied and skew is added, so repeated calls build on the paint's existing
    // values.
    if (style.u() != null && style.u() != GeometricTransform.None) {
        textScaleX *= style.u().scaleX
        textSkewX += style.u().skewX
    }
    applyColor(style.g())
    applyBrush(style.f(), Size.Unspecified, style.c())
    applyShadow(style.r())
    applyTextDecoration(style.s())
    applyDrawStyle(style.h())
    // Spacing is divided by textSize * textScaleX, so both must be set above first. Example: 2 px
    // at size 16 and scale 1.0 gives 0.125.
    if (f_2.g(e_2.g(style.o()), f_2.b.b()) && e_2.h(style.o()) != 0f) {
        // the paint expects letter spacing relative to the scaled text size
        val emWidth = textSize * textScaleX
        val letterSpacingPx = density.M0(style.o())
        // A zero width would give infinity or NaN, so letterSpacing is then left as it was.
        if (emWidth != 0f) {
            letterSpacing = letterSpacingPx / emWidth
        }
    } else if (f_2.g(e_2.g(style.o()), f_2.b.a())) {
        // With the other unit type, the value is already relative and is used as is.
        letterSpacing = e_2.h(style.o())
    }
    return spanStyle(style.o(), trimExtra, style.d(), style.e())
}

/**
 * Maps 0 to the smallest positive float so the result can serve as a divisor. All other values
 * pass through.
 */
internal fun Float.ensureNonZero(): Float = if (this == 0f) Float.MIN_VALUE else this

// Builds a style holding only the attributes the paint could not take over, or null if there are none.
private fun spanStyle(
    letterSpacing: Long,
    trimExtra: Boolean,
    background: Long,
    baselineShift: BaselineOffset?
): z_2? {
    // Pixel letter spacing is kept only when trimExtra is set, even though the paint already
    // received it above.
    val needLetterSpacing = trimExtra &&
            f_2.g(e_2.g(letterSpacing), f_2.b.b()) && e_2.h(letterSpacing) != 0f
    // Unspecified and Transparent backgrounds draw nothing, so they need no span.
    val needBackground = !PackedColor.equalsValue(background, PackedColor.Unspecified) &&
            !PackedColor.equalsValue(background, PackedColor.Transparent)
    val needBaselineShift = baselineShift != null &&
            !BaselineOffset.equalsValue(baselineShift.value, BaselineOffset.None)
    if (!needLetterSpacing && !needBackground && !needBaselineShift) {
        return null
    }
    return z_2(
        letterSpacing = when {
            needLetterSpacing -> letterSpacing
            else -> e_2.b.a()
        },
        baselineShift = if (needBaselineShift) baselineShift else null,
        background = if (needBackground) background else PackedColor.Unspecified,
    )
}

internal fun z_2.hasFontInfo(): Boolean {
    return (i() != null
            || l() != null
            || n() != null)
}

internal fun StyledTextPaint.applyPaintFlags(style: TextRenderMode?) {
    val effectiveStyle = style ?: TextRenderMode.Default

    // The subpixel flag is always set or cleared, so a value left from earlier use of the paint
    // does not persist.
    flags = if (effectiveStyle.subpixelText) {
        flags or Paint.SUBPIXEL_TEXT_FLAG
    } else {
        flags and Paint.SUBPIXEL_TEXT_FLAG.inv()
    }

    // Only Linear turns on LINEAR_TEXT_FLAG. The other branches leave it as it was, and unknown
    // values change neither flags nor hinting.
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
