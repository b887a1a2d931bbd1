/*
 * Shows a message in a Snackbar whose content is a custom inflated layout, choosing an indefinite
 * or five-second duration from the message text. When the snackbar is hosted in a
 * CoordinatorLayout, it installs a DisableSwipeBehavior. displaySnackbar stores the snackbar and
 * its anchor in shared static fields. It also registers listeners that clean up when the view
 * detaches and after the first layout pass.
 */
package app.utils;

import config.AppConfig;
import app.ids.IncludeLayoutIds;
import app.ids.StringIds;
import app.ids.ViewIds;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.telterio.tnc.core.utils.common.DisableSwipeBehavior;
import com.google.android.material.snackbar.Snackbar;

/**
 * Keeps the last snackbar and its anchor view in static fields, so each call replaces what the
 * previous call stored. Both are cleared when the anchor view is detached from its window.
 */
public class SnackbarHelper {

    public static Snackbar snackbar;
    public static View anchorView;

    /**
     * A null view, or one with no parent, returns early and leaves the previously stored snackbar
     * and anchor untouched.
     */
    public static void displaySnackbar(View view, final String message) {
        if (view == null)
            return;
        else if (view.getParent() == null)
            return;
        anchorView = view;
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                // Clears the fields only if this view is still the anchor, so an older view
                // detaching cannot wipe a snackbar shown later on a different view.
                if (anchorView == v) {
                    anchorView = null;
                    snackbar = null;
                }
            }
        });

        // A message equal to the indefiniteMessage string, ignoring case, stays until dismissed;
        // any other message overrides the short length with 5000 ms.
        if (AppConfig.context.getResources().getString(StringIds.indefiniteMessage).equalsIgnoreCase(message)) {
            snackbar = Snackbar.make(view, "", Snackbar.LENGTH_INDEFINITE);
        } else {
            snackbar = Snackbar.make(view, "", Snackbar.LENGTH_SHORT);
            snackbar.setDuration(5000);
        }

        LayoutInflater mInflater = (LayoutInflater)
                view.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated without a parent and inserted at index 0 of the snackbar's own layout, whose
        // background is made transparent so the custom view supplies the look.
        View snackView = mInflater.inflate(IncludeLayoutIds.customSnackbar, null);
        Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();
        layout.setBackgroundColor(Color.TRANSPARENT);
        TextView tv = snackView.findViewById(ViewIds.snackbarText);
        tv.setText(message);
        layout.addView(snackView, 0);

        // An empty or null message dismisses instead of showing.
        if (!TextUtils.isEmpty(message))
            snackbar.show();
        else
            snackbar.dismiss();

        layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
                if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
                    CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) layoutParams;
                    // Installs DisableSwipeBehavior on the CoordinatorLayout params and reapplies
                    // them so the layout picks up the new behavior; other parent types are left
                    // alone.
                    params.setBehavior(new DisableSwipeBehavior());
                    layout.setLayoutParams(layoutParams);
                }
                // Remove the listener to prevent multiple calls
                layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }
}
