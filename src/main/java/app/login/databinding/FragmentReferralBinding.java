/*
 * Abstract base for the referral layout that exposes seven views as public final fields and holds
 * a ReferralViewModel that subclasses assign through setViewModel.
 * ReferralBottomSheetLayoutBinding supplies the views from its bindings array and implements
 * setViewModel so that it also marks the binding dirty and schedules a rebind.
 */
package app.login.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.di6.ReferralViewModel;

public abstract class FragmentReferralBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final EditText referralInput;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final TextView footerText;

    /**
     * The subclass's executeBindings reads it to build the text listener and find the loading
     * LiveData; null is allowed and leaves both unset.
     */
    @Bindable
    protected ReferralViewModel viewModel;

    protected FragmentReferralBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      View divider, TextView titleText, EditText referralInput, TextView subtitleText,
                                      TextView hintText, ShimmerFrameLayout shimmerLayout, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.titleText = titleText;
        this.referralInput = referralInput;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.shimmerLayout = shimmerLayout;
        this.footerText = footerText;
    }

    public abstract void setViewModel(@Nullable ReferralViewModel viewModel);
}
