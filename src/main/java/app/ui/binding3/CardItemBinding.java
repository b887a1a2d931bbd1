/*
 * Holds four view references for a card item layout: a card, an image and two text views. A
 * subclass finds the views and passes them in through the constructor.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {
  // views
  @NonNull public final CardView cardView;
  @NonNull public final ImageView imageView;
  @NonNull public final TextView titleView;
  @NonNull public final TextView subtitleView;

  protected CardItemBinding(
      Object bindingComponent,
      View root,
      int localFieldCount,
      CardView cardView,
      ImageView imageView,
      TextView titleView,
      TextView subtitleView) {
    // The fields are final and set only here, so the subclass must have located every view before
    // calling this constructor.
    super(bindingComponent, root, localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
