/*
 * Abstract holder for the seven views of a card layout. They are exposed as final public fields,
 * so callers reach them without searching the view tree, and a subclass resolves the views and
 * passes them in through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

public abstract class CardBinding extends androidx.databinding.ViewDataBinding {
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
   * The view arguments are stored exactly as given. The subclass decides which mapped view lands
   * in which field, so its argument order must match this parameter list.
   */
  protected CardBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
}
