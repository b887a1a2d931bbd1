/*
 * Stops snackbars from being dismissed by swipe: canSwipeDismissView rejects every view, so the
 * snackbar stays until it times out or is closed in code.
 */
package com.telterio.tnc.core.utils.common;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.snackbar.Snackbar;

public class DisableSwipeBehavior extends SwipeDismissBehavior<Snackbar.SnackbarLayout> {
    @Override
    public boolean canSwipeDismissView(@NonNull View view) {
        // Disabled swipe behavior
        return false;
    }
}
