/*
 * Abstract card binding that exposes seven card views and also holds a CurrentOrderViewModel as
 * its bindable variable. Subclasses must implement setViewModel to store that model, and the
 * protected field is what their binding pass reads.
 */
package app.ui.binding;

import app.notification.CurrentOrderViewModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;

public abstract class OfferCardBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView badge;

  /**
   * Set through setViewModel; may be null.
   */
  @Bindable
  protected CurrentOrderViewModel viewModel;

  protected OfferCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, Guideline guideline, ImageView icon, ImageView image, TextView title,
      TextView subtitle, TextView badge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.guideline = guideline;
    this.icon = icon;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
    this.badge = badge;
  }

  public abstract void setViewModel(@Nullable CurrentOrderViewModel viewModel);
}
