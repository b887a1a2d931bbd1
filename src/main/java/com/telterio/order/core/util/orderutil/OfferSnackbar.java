/*
 * Shows an indefinite, custom-laid-out Snackbar under an anchor view and opens offer details when
 * it is tapped. showSnackbar builds the bar, keeps it in the static currentSnackbar, and clears
 * that field when the anchor leaves the window. A tap goes through openOfferDetails to
 * launchOfferDetailsFragment. That method dismisses currentSnackbar, rebuilds the bogo and
 * applied-offer models from stored JSON, packs them into fragment arguments and replaces the offer
 * details screen. The tap path depends on showSnackbar having set currentSnackbar first.
 */
package com.telterio.order.core.util.orderutil;

import app.res.extra.AppColors;
import coreres.NavigationIds;

import app.util2.FragmentUtil;
import app.util2.ActionType;
import app.util2.AppUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import app.res.ViewIds;
import orderres.Layouts;

import com.telterio.core.utils.apppref.AppPreferences;
import com.telterio.core.utils.snackbar.DisableSwipeBehavior;
import com.telterio.loyalty.offer.presentation.view.fragment.OfferDetailsFragment;
import com.telterio.order.cart.data.model.OfferCouponModel;
import com.telterio.core.utils.database.entity.order.BogoCoupon;
import com.google.gson.Gson;
import com.google.android.material.snackbar.Snackbar;

public class OfferSnackbar {

    /**
     * Holds at most one bar. Each showSnackbar call replaces it, and the anchor's detach listener
     * resets it to null.
     */
    public static Snackbar currentSnackbar;

    /**
     * Package-private entry point used by the Snackbar's click listener.
     */
    static void openOfferDetails(View view) {
        launchOfferDetailsFragment(view);
    }

    private static void launchOfferDetailsFragment(View view) {

        // Any exception in this block is caught and ignored, so the Snackbar simply stays or the
        // navigation is skipped. This includes a null currentSnackbar, unparsable preference JSON,
        // or a reflective instantiation failure.
        try {

            // Dismiss the current Snackbar
            currentSnackbar.dismiss();

            // Parse offer models from preferences
            Gson gson = new Gson();
            // Both models are rebuilt from the string form of the stored preference value. Either
            // one comes back null when Gson is given empty input.
            BogoCoupon bogoObj = gson.fromJson(AppPreferences.INSTANCE.getModelByStatus("bogo_offer", ActionType.CURRENT_RUNNING_OFFER).toString(), BogoCoupon.class);
            OfferCouponModel offerCouponModelObj = new Gson().fromJson(AppPreferences.INSTANCE.getModelByStatus("OFFER_APPLIED_MODEL", ActionType.OFFER_SELECTED_MODEL).toString(), OfferCouponModel.class);

            // Initialize fragment and pass arguments
            OfferDetailsFragment.Companion companion = OfferDetailsFragment.Companion;
            Fragment manageInfoFragment = OfferDetailsFragment.class.newInstance();
            Bundle args = new Bundle();
            // The details screen is always opened with HIDE_CLAIM set to true from here.
            args.putBoolean("HIDE_CLAIM", true);

            // IS_SPECIFIC_COUPON is put only when a bogo model was parsed; otherwise the key is
            // absent from the arguments.
            if (bogoObj != null) {
                args.putBoolean("IS_SPECIFIC_COUPON", bogoObj.getSpecificProduct());
            }

            args.putString("COMING_FROM", "");
            args.putString("COUPON_DATA", new Gson().toJson(offerCouponModelObj));

            // Pass coupon ID
            String couponId = offerCouponModelObj != null && offerCouponModelObj.getCouponId() != null ? offerCouponModelObj.getCouponId().toString() : bogoObj.getCouponOid();
            // The applied offer's couponId wins when present. For example, an offer with couponId
            // 42 gives "42" even if a bogo exists; with no offer or a null id, the bogo's
            // couponOid is used.
            args.putString("couponId", couponId);

            manageInfoFragment.setArguments(args);

            // Navigate to the fragment
            if (view != null && view.getContext() != null) {
                // Navigation needs a Context, so it happens only while the anchor still has one.
                FragmentUtil.replaceFragment(view.getContext(), manageInfoFragment, NavigationIds.offerDetails, 3);
            }

        } catch (Exception e) {
        }
    }

    /**
     * Covers the use of Snackbar.SnackbarLayout below, which the Material library marks as
     * restricted.
     */
    @SuppressLint({"RestrictedApi"})
    public static void showSnackbar(View anchor, String message, boolean isVisibleSnackBar) {

        if (anchor == null) {
            return;
        }

        // Snackbar.make looks for a host by walking up from the anchor, so a detached anchor with
        // no parent is skipped.
        if (anchor.getParent() == null) {
            return;
        }

        // Dismissing the previous bar keeps at most one offer Snackbar on screen.
        if (currentSnackbar != null) currentSnackbar.dismiss();
        // The text is empty because the message is shown in the inflated custom view instead.
        currentSnackbar = Snackbar.make(anchor, "", Snackbar.LENGTH_INDEFINITE);

        // Drop the stored Snackbar once its anchor leaves the window so the screen can be freed.
        final Snackbar createdSnackbar = currentSnackbar;
        anchor.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Identity check, so a detach of an older anchor cannot clear a newer bar made by
                // a later call.
                if (currentSnackbar == createdSnackbar) {
                    currentSnackbar = null;
                }
                // Removing the listener makes this cleanup run once per created bar.
                v.removeOnAttachStateChangeListener(this);
            }
        });

        LayoutInflater inflater = (LayoutInflater) anchor.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated with a null root, so the view gets its layout params only when it is added to
        // the Snackbar layout below.
        View customView = inflater.inflate(Layouts.offerSnackbar, null);

        currentSnackbar.getView().setBackgroundColor(customView.getContext().getResources().getColor(AppColors.snackbarBackground));

        // Initialize UI components
        TextView compactTxt = (TextView) customView.findViewById(ViewIds.messageText);
        ImageView headerImage = (ImageView) customView.findViewById(ViewIds.headerImage);
        compactTxt.setText(message);

        // Apply RTL or LTR setup
        if (!AppUtils.getLanguageCode().equalsIgnoreCase("ar")) {
            // The header image is flipped for every language except "ar".
            headerImage.setRotation(180f);
        }

        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) currentSnackbar.getView();

        // Index 0 places the custom view ahead of the Snackbar's built-in content child.
        snackbarLayout.addView(customView, 0);

        // With isVisibleSnackBar false, the bar is still created and stored in currentSnackbar but
        // dismissed at once.
        if (isVisibleSnackBar) {
            currentSnackbar.show();
        } else {
            currentSnackbar.dismiss();
        }

        // Handle click on the Snackbar
        snackbarLayout.setOnClickListener(view -> openOfferDetails(anchor));

        // Disable swipe dismiss
        snackbarLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Runs after the first layout, once the bar has params from its parent. Only a
                // CoordinatorLayout parent gets the no-swipe behavior; other parents are left
                // unchanged.
                ViewGroup.LayoutParams params = snackbarLayout.getLayoutParams();
                if (params instanceof CoordinatorLayout.LayoutParams) {
                    CoordinatorLayout.LayoutParams coordinatorParams = (CoordinatorLayout.LayoutParams) params;
                    coordinatorParams.setBehavior(new DisableSwipeBehavior()); // Custom swipe behavior disabling your swipe gestures
                    snackbarLayout.setLayoutParams(params);
                }
                // Removes itself so the behavior is set only once.
                snackbarLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }
}
