/*
 * Stops a Snackbar from being dismissed by swiping: once set as its layout's behavior, it reports
 * every view as not swipe-dismissable.
 */
package com.telterio.payment.core.utils.common;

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
