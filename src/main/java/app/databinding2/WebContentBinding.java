/*
 * Exposes typed references to the views of a news details layout, including a WebView, the news
 * image, the back and close buttons, the title and subtitle texts and a divider, together with the
 * bindable NewsDetailsViewModel. The subclass pulls each view from its bindings array and passes
 * it to this constructor. The subclass also implements setViewData to store the model and schedule
 * a binding pass.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import news.viewmodel.NewsDetailsViewModel;

public abstract class WebContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView newsImage;

  /**
   * Set through setViewData, which also marks it dirty and requests a rebind; assigning it
   * directly would skip both.
   */
  @Bindable
  protected NewsDetailsViewModel viewData;

  /**
   * The constructor only stores the views after the base class is initialised; it does not touch
   * their state.
   */
  protected WebContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView backButton, ImageView closeButton, View divider,
      ImageView newsImage, ConstraintLayout bottomLayout, TextView titleView,
      TextView subtitleView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.divider = divider;
    this.newsImage = newsImage;
    this.bottomLayout = bottomLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.webView = webView;
  }

  /**
   * A null model is accepted, in which case each bound view resolves to visibility 0.
   */
  public abstract void setViewData(@Nullable NewsDetailsViewModel viewData);
}
