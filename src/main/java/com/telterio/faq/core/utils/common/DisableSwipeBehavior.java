/*
 * Swipe-dismiss behavior for Snackbar layouts whose canSwipeDismissView returns false for every
 * view, so a snackbar using it cannot be swiped away.
 */
package com.telterio.faq.core.utils.common;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.snackbar.Snackbar;

public class DisableSwipeBehavior extends SwipeDismissBehavior<Snackbar.SnackbarLayout> {
    @Override
    public boolean canSwipeDismissView(@NonNull View child) {
        return false;
    }
}
