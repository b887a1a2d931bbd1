/*
 * Abstract binding base for a product detail layout. It holds eleven final views, six text views,
 * three image views, a Guideline and a separator, which a subclass constructor passes in once. It
 * declares no bindable variable of its own.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ProductDetailBinding9 extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView description;

  @NonNull
  public final View separator;

  protected ProductDetailBinding9(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, ImageView image, ImageView thumbnail, Guideline guideline, ImageView badge,
      TextView price, TextView oldPrice, TextView discount, TextView quantity, TextView description,
      View separator) {
    // _localFieldCount tells ViewDataBinding how many observer slots the subclass will use. The
    // view fields are final and set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.image = image;
    this.thumbnail = thumbnail;
    this.guideline = guideline;
    this.badge = badge;
    this.price = price;
    this.oldPrice = oldPrice;
    this.discount = discount;
    this.quantity = quantity;
    this.description = description;
    this.separator = separator;
  }
}
