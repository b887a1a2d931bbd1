/*
 * Declares the abstract binding for a PIN-check profile screen. It holds final references to an
 * image, a progress bar, several text views and two included layout bindings, plus the bound
 * VerifyPinViewModel. The constructor passes the binding component, root view and local field
 * count to ViewDataBinding, then stores each view reference once. A subclass supplies those views
 * from its mapped binding array and implements setViewModel.
 */
package app.profile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.profile.VerifyPinViewModel;

public abstract class ProfileBinding4 extends ViewDataBinding {

    /**
     * ProfileFragmentBinding2 assigns this in setViewModel and reads it on clicks and rebinds. It
     * may be null.
     */
    @Bindable
    protected VerifyPinViewModel mViewModel;


    /**
     * localFieldCount is how many observable slots the subclass registers; ProfileFragmentBinding2
     * passes 7.
     */
    protected ProfileBinding4(Object bindingComponent, View root, int localFieldCount
        , ImageView profileImage, OtpLayoutBinding otpLayout, ProgressBar progressBar, TextView nameText, TextView emailText, ToolbarLayoutBinding toolbarLayout, TextView countryText, TextView changeText, TextView otpText) {
        super(bindingComponent, root, localFieldCount);
        this.profileImage = profileImage;
        this.otpLayout = otpLayout;
        this.progressBar = progressBar;
        this.nameText = nameText;
        this.emailText = emailText;
        this.toolbarLayout = toolbarLayout;
        this.countryText = countryText;
        this.changeText = changeText;
        this.otpText = otpText;
    }

    public abstract void setViewModel(@Nullable VerifyPinViewModel viewModel);

    @NonNull
    public final ImageView profileImage;
    @NonNull
    public final OtpLayoutBinding otpLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final ToolbarLayoutBinding toolbarLayout;
    @NonNull
    public final TextView countryText;
    @NonNull
    public final TextView changeText;
    @NonNull
    public final TextView otpText;

}
