package com.telterio.util.search_view;

import android.animation.Animator;

/** Animation helpers of the search views. */
public class SearchViewAnimation {

    /** Animator listener that does nothing; callers override the events they need. */
    public static class AnimationListener implements Animator.AnimatorListener {
        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    }
}
