/*
 * Holds typed references to the layout's views and the bindable view model. A subclass passes in
 * each view it has already looked up, and the constructor stores it in a final public field. The
 * subclass also supplies setViewModel. ProfileEditBinding builds it from the array that
 * ViewDataBinding.mapBindings returns, and reads viewModel whenever it binds or handles a click.
 */
package app.profile.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.profile.EditMobileViewModel;

public abstract class ProfileBinding2 extends ViewDataBinding {

    // objects
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final EditText editInput;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final AppCompatImageView avatarImage;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final View dividerView;
    /**
     * Protected so the subclass can read it during binding passes, click handling and inverse text
     * listeners. It may be null at any of those times, and ProfileEditBinding checks for null each
     * time it reads it.
     */
    @Bindable protected EditMobileViewModel viewModel;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observed LiveData slots. The view
     * arguments follow their own order, not the field order: avatarImage comes first, then
     * titleText, editInput and rootLayout. A caller must therefore match them by position.
     */
    protected ProfileBinding2(Object bindingComponent, View root, int localFieldCount, AppCompatImageView avatarImage, TextView titleText , EditText editInput ,ConstraintLayout rootLayout, LottieAnimationView animationView, ShimmerFrameLayout shimmerLayout, ImageView iconImage, TextView descriptionText, TextView subtitleText, TextView countText, TextView statusText, TextView actionText, TextView hintText, TextView footerText, View dividerView ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.editInput = editInput;
        this.rootLayout = rootLayout;
        this.animationView = animationView;
        this.shimmerLayout = shimmerLayout;
        this.iconImage = iconImage;
        this.descriptionText = descriptionText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.statusText = statusText;
        this.actionText = actionText;
        this.hintText = hintText;
        this.footerText = footerText;
        this.dividerView = dividerView;
    }

    public abstract void setViewModel(@Nullable EditMobileViewModel viewModel);
}
