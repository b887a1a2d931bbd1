/*
 * Base for a binding that exposes exactly two TextViews, each stored once by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class TwoTextBaseBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView textFirst;
  @NonNull
  public final TextView textSecond;

  /**
   * Both parameters are TextViews, so the compiler cannot catch a swapped order. textFirst must
   * come first.
   */
  protected TwoTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TextView textFirst
    , TextView textSecond
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }
}
