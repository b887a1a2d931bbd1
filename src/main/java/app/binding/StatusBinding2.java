/*
 * Gives typed access to nine views of a status layout: three icons, a constraint layout and five
 * text views, with no bindable variables. The constructor forwards the binding component, root
 * view and local field count to ViewDataBinding, then stores each view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class StatusBinding2 extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView footerText;

  /**
   * The five TextView parameters are taken by position, so swapping two still compiles but assigns
   * the wrong view to a field.
   */
  protected StatusBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconOne, ImageView iconTwo, ImageView iconThree, ConstraintLayout contentLayout,
      TextView titleText, TextView subtitleText, TextView valueText, TextView statusText,
      TextView footerText) {
    super( _bindingComponent, _root, _localFieldCount);
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.statusText = statusText;
    this.footerText = footerText;
  }
}
