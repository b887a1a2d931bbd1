/*
 * Keeps a view vertically aligned under an AppBarLayout inside a CoordinatorLayout. The
 * coordinator calls onDependentViewChanged on each app bar move, and it copies the bar's y offset
 * onto the child's translation, clamped at zero.
 */
package com.telterio.profile.presentation.view.fragment

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import kotlin.math.max

class ProfileBehavior(context: Context, attrs: AttributeSet) : CoordinatorLayout.Behavior<View>(context, attrs) {

    private var appBarHeight = 0

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return dependency is com.google.android.material.appbar.AppBarLayout
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        if (appBarHeight == 0) {
            appBarHeight = dependency.height
        }
        // Follow the app bar's vertical position, never moving above the top
        child.translationY = max(0f, dependency.y)
        // Returning true tells the coordinator that the child's position changed.
        return true
    }
}
