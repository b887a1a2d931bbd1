/*
 * Holds the views of a PIN verification layout and the bindable PinVerifyViewModel. The layout has
 * a shimmer container, an included PIN field layout and a forgot-PIN text. A subclass supplies the
 * views through the constructor and implements setViewModel(); getViewModel() returns whatever was
 * last stored.
 */
package app.login.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.di6.PinVerifyViewModel;

public abstract class BaseShimmerInfoBinding extends ViewDataBinding {

     @NonNull
     public final PinFieldsBinding includeLayout;
     @NonNull
     public final TextView countText;
     @NonNull
     public final TextView detailText;
     @NonNull
     public final TextView messageText;

     @NonNull
     public final TextView titleText;
     @NonNull
     public final TextView subtitleText;
     /**
      * Null until a subclass's setViewModel() stores one; getViewModel() returns it as is, so
      * callers must handle null.
      */
     @Bindable
     protected PinVerifyViewModel viewModel;
     @NonNull
     public final ShimmerFrameLayout shimmerLayout;
     @NonNull
     public final TextView forgotPin;

     /**
      * Views must be passed in this parameter order, which differs from the field order; each one
      * is stored once in a final field.
      */
     protected BaseShimmerInfoBinding(Object component, View view, int localFieldCount,
                                      TextView titleText, TextView subtitleText, TextView detailText,
                                      TextView messageText, TextView countText,
                                      PinFieldsBinding includeLayout,
                                      ShimmerFrameLayout shimmerLayout, TextView forgotPin
     ) {
          super(component, view, localFieldCount);
          this.titleText = titleText;
          this.subtitleText = subtitleText;
          this.detailText = detailText;
          this.messageText = messageText;
          this.countText = countText;
          this.includeLayout = includeLayout;
          this.shimmerLayout = shimmerLayout;
          this.forgotPin = forgotPin;
     }

     @Nullable
     public PinVerifyViewModel getViewModel() {
          return viewModel;
     }

     public abstract void setViewModel(@Nullable
                                       PinVerifyViewModel viewModel);
}
