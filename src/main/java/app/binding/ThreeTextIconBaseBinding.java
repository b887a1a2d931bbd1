/*
 * Base for a binding with three TextViews, an ImageView and a divider View. All five are set once
 * by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class ThreeTextIconBaseBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView textTwo;
  @NonNull
  public final TextView textOne;
  @NonNull
  public final TextView textThree;
  @NonNull
  public final ImageView imageIcon;
  @NonNull
  public final View divider;

  /**
   * textTwo comes before textOne, both here and in the field order. All three TextViews share a
   * type, so a subclass that passes them as one, two, three compiles but swaps the first two
   * fields.
   */
  protected ThreeTextIconBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TextView textTwo
    , TextView textOne
    , TextView textThree
    , ImageView imageIcon
    , View divider
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTwo = textTwo;
    this.textOne = textOne;
    this.textThree = textThree;
    this.imageIcon = imageIcon;
    this.divider = divider;
  }
}
