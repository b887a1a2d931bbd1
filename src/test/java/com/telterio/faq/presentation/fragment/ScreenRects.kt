package com.telterio.faq.presentation.fragment

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue

/** Where shown views sit on the screen, as the user sees them. */
object ScreenRects {
    fun rect(view: View): Rect = IntArray(2).also { view.getLocationOnScreen(it) }
        .let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }

    /** The shown text view in [root]'s tree whose text [matches]. */
    fun text(root: View, matches: (String) -> Boolean): View =
        find(root, matches) ?: throw AssertionError("no shown text matches")

    private fun find(view: View, matches: (String) -> Boolean): View? = when {
        !view.isShown -> null
        view is TextView && matches(view.text.toString()) -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), matches) }.firstOrNull()
        else -> null
    }

    /** The texts shown in [view], each its view. */
    fun shownTexts(view: View): List<View> = if (view is ViewGroup) (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else listOfNotNull(view.takeIf { it is TextView && it.isShown && it.text.isNotEmpty() })

    /** [view]'s text shows whole: its view has room for all its lines, none cut or ellipsized. */
    fun assertWhole(what: String, view: TextView) {
        val layout = view.layout
        assertTrue("$what: '${view.text}' not laid out in ${view.width}x${view.height}", view.isShown && view.width > 0 && view.height > 0 && layout != null)
        assertTrue("$what: '${view.text}' cut (${layout.lineCount} lines, ${layout.height} high in ${view.width}x${view.height})",
            layout.getEllipsisCount(layout.lineCount - 1) == 0 && layout.lineCount <= view.maxLines &&
                layout.height <= view.height - view.compoundPaddingTop - view.compoundPaddingBottom &&
                (0 until layout.lineCount).all { layout.getLineWidth(it) <= view.width - view.compoundPaddingLeft - view.compoundPaddingRight })
    }

    /** [list]'s first two rows both show on the screen: the second begins above the window's bottom. */
    fun assertTwoRowsShow(what: String, list: ViewGroup) {
        assertTrue("$what: fewer than two rows laid out", list.childCount >= 2)
        val second = rect(list.getChildAt(1))
        assertTrue("$what: the second row begins at ${second.top}, below the window (${list.rootView.height})",
            list.getChildAt(1).height > 0 && second.top < list.rootView.height)
    }

    /** [views] are all shown, and no two of them are drawn on one another. */
    fun assertApart(what: String, vararg views: View) {
        views.forEach { assertTrue("$what: a view not shown", it.isShown && it.width > 0 && it.height > 0) }
        for (i in views.indices) for (j in i + 1 until views.size)
            assertFalse("$what: ${rect(views[i])} and ${rect(views[j])} overlap", Rect.intersects(rect(views[i]), rect(views[j])))
    }

    /** The colour behind [view]: its own background's, else its nearest ancestor's, else the white window's. */
    fun backColour(view: View): Int = generateSequence(view) { it.parent as? View }.firstNotNullOfOrNull {
        when (val d = it.background) { is ColorDrawable -> d.color; is GradientDrawable -> d.color?.defaultColor; else -> null }
    } ?: Color.WHITE

    /** The contrast ratio (WCAG, 1 to 21) of [view]'s text with the colour behind it. */
    fun contrast(view: TextView): Double = backColour(view).let { ColorUtils.calculateContrast(ColorUtils.compositeColors(view.currentTextColor, it), it) }
}
