/*
 * Exposes both cards of a two-card layout as final fields; the constructor forwards the binding
 * component, root view and local field count to ViewDataBinding, then stores the left and right
 * card.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

public abstract class CardPairBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final CardView leftCard;

  @NonNull
  public final CardView rightCard;

  protected CardPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView leftCard, CardView rightCard) {
    super( _bindingComponent, _root, _localFieldCount);
    this.leftCard = leftCard;
    this.rightCard = rightCard;
  }
}
