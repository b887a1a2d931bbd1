package app.util;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.telterio.payment.core.utils.common.DisableSwipeBehavior;
import com.google.android.material.snackbar.Snackbar;

import app.injection4.ApiConfig;
import app.res.LayoutIds;
import app.res.StringIds;
import app.res.ViewIds;

/**
 * Shows one snackbar at a time with a custom inflated layout in place of the default text.
 */
public class SnackbarUtils {

    /**
     * Holds the last snackbar and anchor view so other code can reach them; it is overwritten on
     * each call and cleared when the anchor view is detached from its window.
     */
    public static Snackbar currentSnackbar;
    public static View anchorView;

    /**
     * @param view View to be used of snackbar
     * @param msg  Message to be displayed
     */
    public static void showSnackbar(final View view, final String msg) {
        // A detached view has no parent for Snackbar.make to search, so nothing is shown.
        if (view == null) return;
        if (view.getParent() == null) return;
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
                    currentSnackbar = null;
                }
            }
        });
        // The message that equals the indefinite text keeps the snackbar up until dismissed; every
        // other message lasts 5000 ms.
        if (ApiConfig.Companion.getContext().getResources().getString(StringIds.indefiniteSnackbarText).equalsIgnoreCase(msg)) {
            currentSnackbar = Snackbar.make(view, "", Snackbar.LENGTH_INDEFINITE);
        } else {
            currentSnackbar = Snackbar.make(view, "", Snackbar.LENGTH_SHORT);
            currentSnackbar.setDuration(5000);
        }
        LayoutInflater inflater = (LayoutInflater) view.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View titleLayout = inflater.inflate(LayoutIds.customSnackbar, null);
        // Get the Snackbar's layout view
        Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) currentSnackbar.getView();
        // The default background is cleared so only the custom layout's styling shows.
        layout.setBackgroundColor(Color.TRANSPARENT);
        ((TextView) titleLayout.findViewById(ViewIds.snackbarText)).setText(msg);
        // Insert the custom Layout in the first index of the Snackbar's layout
        Snackbar.SnackbarLayout tvLayout = (Snackbar.SnackbarLayout) currentSnackbar.getView();
        // Index 0 puts the custom layout before the default snackbar content.
        tvLayout.addView(titleLayout, 0);

        // An empty or null message dismisses instead of showing a blank bar.
        if (!TextUtils.isEmpty(msg)) {
            currentSnackbar.show();
        } else {
            currentSnackbar.dismiss();
        }



        // Layout params become CoordinatorLayout params only after layout, so swipe-to-dismiss is
        // turned off then, and the listener removes itself to run once.
        layout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
                        if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
                            ((CoordinatorLayout.LayoutParams) layoutParams).setBehavior(new DisableSwipeBehavior());
                            layout.setLayoutParams(layoutParams);
                        }

                        layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });

    }


}
