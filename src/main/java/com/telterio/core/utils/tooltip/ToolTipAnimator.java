/*
 * Defines the contract for building show and hide animators for a tooltip view;
 * DefaultToolTipAnimator returns them unstarted.
 */
package com.telterio.core.utils.tooltip;

import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Interface for showing/hiding the tooltip
 *
 */
public interface ToolTipAnimator {

    ObjectAnimator animateShow(View toolTipView, long revealDuration);

    ObjectAnimator animateHide(View view, long revealDuration, AnimatorListenerAdapter listener);
}
