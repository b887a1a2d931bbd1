package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

/**
 * Binding of a home coupon card (row_offer): the card and the coupon image inside it.
 */
public abstract class CardImageBinding2 extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView couponImage;

  protected CardImageBinding2(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, ImageView couponImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.couponImage = couponImage;
  }
}
