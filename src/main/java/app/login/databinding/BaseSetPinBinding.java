/*
 * Declares the typed view references and the bindable PinViewModel for the set-PIN screen, and
 * leaves all binding logic to a subclass. A subclass maps the inflated layout into slots, casts
 * each slot and passes the views through the single constructor, which stores them in final
 * fields. The subclass must also implement setViewModel() to store the model and schedule a
 * rebind. The two PinFieldsBinding fields hold bindings of included layouts rather than plain
 * views.
 */
package app.login.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.telterio.core.utils.uiwidget.RPTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.di6.PinViewModel;

public abstract class BaseSetPinBinding extends ViewDataBinding {

     @NonNull
     public final PinFieldsBinding includeFirst;
     @NonNull
     public final PinFieldsBinding includeSecond;
     @NonNull
     public final AppCompatImageView backIcon;
     @NonNull
     public final RPTextView countText;
     @NonNull
     public final LottieAnimationView animationView;
     @NonNull
     public final ImageView iconView;
     @NonNull
     public final ProgressBar progressBar;
     @NonNull
     public final ConstraintLayout rootLayout;
     @NonNull
     public final RPTextView messageText;
     @NonNull
     public final RPTextView titleText;
     @NonNull
     public final TextView subtitleText;
     /**
      * Read by the subclass's executeBindings() and click handling; no getter is declared here, so
      * only subclasses and same-package code can reach it.
      */
     @Bindable
     protected PinViewModel viewModel;

     @NonNull
     public final TextView timeText;

     @NonNull
     public final TextView durationText;
     @NonNull
     public final ShimmerFrameLayout shimmerLayout;

     /**
      * Parameters come in a different order from the field declarations, so a subclass must pass
      * views by position exactly as listed here. localFieldCount goes to ViewDataBinding and sets
      * how many observable slots the subclass may register.
      */
     protected BaseSetPinBinding(Object component, View view, int localFieldCount,
                                 AppCompatImageView backIcon, RPTextView titleText,
                                 TextView subtitleText, TextView statusText, RPTextView messageText,
                                 RPTextView countText, ConstraintLayout rootLayout
               , PinFieldsBinding includeFirst, PinFieldsBinding includeSecond,
                                 LottieAnimationView animationView,
                                 ImageView iconView, ProgressBar progressBar, TextView timeText,
                                 TextView durationText,
                                 ShimmerFrameLayout shimmerLayout
     ) {
          super(component, view, localFieldCount);
          this.backIcon = backIcon;
          this.titleText = titleText;
          this.subtitleText = subtitleText;
          this.statusText = statusText;
          this.messageText = messageText;
          this.countText = countText;
          this.rootLayout = rootLayout;
          this.includeFirst = includeFirst;
          this.includeSecond = includeSecond;
          this.animationView = animationView;
          this.iconView = iconView;
          this.progressBar = progressBar;
          this.timeText = timeText;
          this.durationText = durationText;
          this.shimmerLayout = shimmerLayout;
     }

     /**
      * Assigned in the constructor like the other final fields even though it is declared after
      * it; Java allows this because declaration order does not limit constructor assignment.
      */
     @NonNull
     public final TextView statusText;

     public abstract void setViewModel(@Nullable PinViewModel viewModel);
}
