/*
 * Holds typed handles to the views of a screen built around a web view, a title, several icons, a
 * divider and a shimmer placeholder, plus the bindable view model that drives them. A concrete
 * subclass fills each final field from the inflated layout and implements setViewModel, so callers
 * read views straight from these fields and hand the model over through that one setter.
 */
package ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import viewmodel.AboutUsViewModel;

public abstract class AboutUsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView menuImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final WebView webView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  /**
   * Read when bindings run; assign it only through setViewModel so that the dirty flag and the
   * rebind request follow the change.
   */
  @Bindable
  protected AboutUsViewModel viewModel;

  protected AboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, ImageView backImage, ImageView menuImage, ConstraintLayout contentLayout,
      ImageView closeImage, ShimmerFrameLayout shimmerLayout, WebView webView, TextView titleText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.backImage = backImage;
    this.menuImage = menuImage;
    this.contentLayout = contentLayout;
    this.closeImage = closeImage;
    this.shimmerLayout = shimmerLayout;
    this.webView = webView;
    this.titleText = titleText;
    this.divider = divider;
  }

  /**
   * AboutUsBindingImpl accepts null here and then shows every bound view, because each visibility
   * unboxes to 0, which is View.VISIBLE.
   */
  public abstract void setViewModel(@Nullable AboutUsViewModel viewModel);
}
