/*
 * Builds the show and hide ObjectAnimators for a tooltip view, each animating alpha, scaleX and
 * scaleY together over the given duration. Neither animator is started here, so the caller must
 * call start(). Hiding ends by setting the view GONE and then forwarding the end event to the
 * optional listener.
 */
package com.telterio.core.utils.tooltip;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.OvershootInterpolator;

/**
 * Basic implementation of {@link ToolTipAnimator} that fades and scales the tooltip.
 */

class DefaultToolTipAnimator implements ToolTipAnimator {
    @Override
    public ObjectAnimator animateShow(View toolTipView, long revealDuration) {
        // Alpha is zeroed before the view becomes visible so the view does not show at full
        // opacity before the first animation frame.
        toolTipView.setAlpha(0f);
        toolTipView.setVisibility(View.VISIBLE);
        ObjectAnimator alpha = ObjectAnimator.ofPropertyValuesHolder(
                toolTipView,
                PropertyValuesHolder.ofFloat("alpha", 0f, 1f),
                PropertyValuesHolder.ofFloat("scaleX", 0f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 0f, 1f));
        alpha.setDuration(revealDuration);
        // OvershootInterpolator lets the scale pass 1 briefly and then settle back, which gives
        // the tooltip a pop-in effect.
        alpha.setInterpolator(new OvershootInterpolator());
        return alpha;
    }

    @Override
    public ObjectAnimator animateHide(View toolTipView, long revealDuration, AnimatorListenerAdapter listener) {
        ObjectAnimator hide = ObjectAnimator.ofPropertyValuesHolder(
                toolTipView,
                PropertyValuesHolder.ofFloat("alpha", 1f, 0f),
                PropertyValuesHolder.ofFloat("scaleX", 1f, 0f),
                PropertyValuesHolder.ofFloat("scaleY", 1f, 0f));
        hide.setDuration(revealDuration);
        hide.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // onAnimationEnd also runs after a cancel, so a cancelled hide still leaves the
                // view GONE. Only the end event is passed on to the caller's listener; its other
                // callbacks are not invoked.
                toolTipView.setVisibility(View.GONE);
                if (listener != null) {
                    listener.onAnimationEnd(animation);
                }
            }
        });
        hide.setInterpolator(new AnticipateOvershootInterpolator());
        return hide;
    }
}
