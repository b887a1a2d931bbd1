/*
 * Declares the views of a web page layout, a container, a WebView, an icon, a progress bar and
 * title and subtitle text, along with a CartViewState model; WebPageBindingImpl fills these from
 * the inflated layout and drives them from that model's LiveData fields.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.cart2.CartViewState;

public abstract class WebPageBinding extends ViewDataBinding {
  protected WebPageBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout container, WebView webView, ImageView iconView, ProgressBar progressBar, TextView subtitleView, TextView titleView) {
   super(bindingComponent, root, localFieldCount);
      this.container = container;
        this.webView = webView;
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
      }
   @NonNull
   public final ConstraintLayout container;
   @NonNull
   public final WebView webView;
   @NonNull
   public final ImageView iconView;
   @NonNull
   public final ProgressBar progressBar;
   @NonNull
   public final TextView subtitleView;
   @NonNull
   public final TextView titleView;
   /**
    * WebPageBindingImpl reads the visibility, total, badgeCount and label LiveData fields from
    * this on every rebind.
    */
   @Bindable
   protected CartViewState mViewModel;
   /**
    * Null is allowed; WebPageBindingImpl then drops its four LiveData registrations and falls back
    * to default values.
    */
   public abstract void setViewModel(@Nullable CartViewState ViewModel);
}
