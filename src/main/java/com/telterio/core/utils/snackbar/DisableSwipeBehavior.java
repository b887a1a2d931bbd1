/*
 * A snackbar layout behavior whose canSwipeDismissView always returns false, so a swipe can never
 * dismiss the attached snackbar.
 */
package com.telterio.core.utils.snackbar;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.snackbar.Snackbar;

public class DisableSwipeBehavior extends SwipeDismissBehavior<Snackbar.SnackbarLayout> {
    @Override
    public boolean canSwipeDismissView(@NonNull View view) {
        return false;
    }
}
