/*
 * Holds typed references to nineteen views of a summary layout on top of ViewDataBinding, and
 * declares no bound variable or setter of its own. The constructor receives views already resolved
 * from the layout and passes the binding component, root and local field count to ViewDataBinding.
 * It then stores each view in a final public field, so callers reach them directly without
 * lookups.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding extends ViewDataBinding {
  // Referenced views and includes
  @NonNull
  public final ImageView logoImage;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView descriptionText;
  @NonNull
  public final View separatorView;
  @NonNull
  public final TextView amountText;
  @NonNull
  public final TextView dateText;
  @NonNull
  public final ImageView statusImage;
  @NonNull
  public final TextView labelText;
  @NonNull
  public final TextView valueText;
  @NonNull
  public final TextView noteText;
  @NonNull
  public final View bottomDivider;
  @NonNull
  public final TextView balanceText;
  @NonNull
  public final TextView limitText;
  @NonNull
  public final ImageView arrowImage;
  @NonNull
  public final TextView rateText;
  @NonNull
  public final TextView feeText;
  @NonNull
  public final View footerDivider;
  @NonNull
  public final TextView totalText;
  @NonNull
  public final TextView summaryText;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it. Each view argument is stored exactly as passed, so the arguments must arrive in the
   * order the parameters list them, or a reference ends up under the wrong field name.
   */
  protected SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, TextView nameText, TextView descriptionText, View separatorView,
      TextView amountText, TextView dateText, ImageView statusImage, TextView labelText,
      TextView valueText, TextView noteText, View bottomDivider, TextView balanceText,
      TextView limitText, ImageView arrowImage, TextView rateText, TextView feeText,
      View footerDivider, TextView totalText, TextView summaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.nameText = nameText;
    this.descriptionText = descriptionText;
    this.separatorView = separatorView;
    this.amountText = amountText;
    this.dateText = dateText;
    this.statusImage = statusImage;
    this.labelText = labelText;
    this.valueText = valueText;
    this.noteText = noteText;
    this.bottomDivider = bottomDivider;
    this.balanceText = balanceText;
    this.limitText = limitText;
    this.arrowImage = arrowImage;
    this.rateText = rateText;
    this.feeText = feeText;
    this.footerDivider = footerDivider;
    this.totalText = totalText;
    this.summaryText = summaryText;
  }
}
