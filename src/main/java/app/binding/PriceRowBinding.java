/*
 * Exposes a price row as its ConstraintLayout plus a title and a value TextView, with no bindable
 * variable.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PriceRowBinding extends ViewDataBinding {
  /**
   * titleText and valueText are both TextView, so their order in the subclass's super call alone
   * decides which view each field names.
   */
  protected PriceRowBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, TextView titleText, TextView valueText) {
   super(bindingComponent, root, localFieldCount);
      this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.valueText = valueText;
      }
   @NonNull
   public final ConstraintLayout rootLayout;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final TextView valueText;
}
