package app.common;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.telterio.faq.core.utils.common.DisableSwipeBehavior;
import com.google.android.material.snackbar.Snackbar;

import app.injection.aboutus.AppContextHolder;
import app.res.FaqIdentifiers;
import app.res.FaqStringIds;
import app.res.LayoutRes;

/**
 * Keeps the last shown snackbar and its anchor in static fields, so each call replaces the
 * previous reference. Both are cleared when the anchor view is detached from its window.
 */
public class SnackbarHelper {

    // Static reference to the currently displayed Snackbar
    public static Snackbar snackbar;
    public static View anchorView;

    public static void showMessage(View view, String message) {
        if (view == null) {
            return;
        }

        // A detached view has no parent, so Snackbar could not find a container to attach to.
        if (view.getParent() == null) {
            return;
        }

        anchorView = view;
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                if (anchorView == v) {
                    anchorView = null;
                    snackbar = null;
                }
            }
        });
        // The no-internet text is compared case-insensitively to pick an indefinite snackbar that
        // stays until dismissed.
        String temp = AppContextHolder.appContext.getResources().getString(FaqStringIds.NO_INTERNET);

        // A null message does not match here and is handled by the empty check further down.
        if (temp.equalsIgnoreCase(message)) {
            snackbar = Snackbar.make(view, "", Snackbar.LENGTH_INDEFINITE);
        } else {
            snackbar = Snackbar.make(view, "", Snackbar.LENGTH_SHORT);
            // Overrides LENGTH_SHORT with an explicit 5000 ms.
            snackbar.setDuration(5000); // 5-second duration
        }

        LayoutInflater inflater = (LayoutInflater) view.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Use LayoutRes constant for inflation
        View snackLayout = inflater.inflate(LayoutRes.SNACKBAR_LAYOUT, null);

        // Set transparent background (required for custom layout)
        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

        // Set message text using FaqIdentifiers constant
        TextView tv = snackLayout.findViewById(FaqIdentifiers.SNACKBAR_TEXT);
        tv.setText(message);

        // Add the custom layout to the Snackbar view
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        // Index 0 places the custom layout beneath the default snackbar content, which is left
        // empty.
        snackbarLayout.addView(snackLayout, 0);

        // Check if message is not empty before showing
        if (!TextUtils.isEmpty(message)) {
            snackbar.show();
        } else {
            snackbar.dismiss();
        }

        // Add swipe disable behavior
        snackbarLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup.LayoutParams layoutParams = snackbarLayout.getLayoutParams();
                // The swipe behavior is applied only when the snackbar sits inside a
                // CoordinatorLayout; otherwise nothing changes.
                if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
                    CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) layoutParams;
                    params.setBehavior(new DisableSwipeBehavior());
                    snackbarLayout.setLayoutParams(params);
                }
                // Remove listener after setting the behavior
                snackbarLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });


    }
}
