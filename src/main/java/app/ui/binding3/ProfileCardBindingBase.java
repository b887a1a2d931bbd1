package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout offer_item: one row of the offers list, with the offer image in a card, the
 * coupon title, its expiry date and the tappable area. It has no bindable variable.
 */
public abstract class ProfileCardBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final View clickArea;

  @NonNull
  public final TextView emailText;

  protected ProfileCardBindingBase(Object bindingComponent, View root, int localFieldCount,
      TextView addressText, ImageView avatarImage, CardView cardView, View clickArea,
      TextView emailText) {
    super(bindingComponent, root, localFieldCount);
    this.addressText = addressText;
    this.avatarImage = avatarImage;
    this.cardView = cardView;
    this.clickArea = clickArea;
    this.emailText = emailText;
  }
}
