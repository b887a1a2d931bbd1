/*
 * Holds the views of a summary card: a title, a run of numbered labels, three icons, three
 * dividers and a row layout inside a CardView. A subclass locates each view and passes it through
 * the constructor, which keeps it in a public final field; the bindable CallAndDirectionsViewModel
 * field has no setter declared here.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.order.viewmodel.CallAndDirectionsViewModel;

public abstract class SummaryCardBinding extends ViewDataBinding {
  /**
   * Label parameters arrive out of numeric order, label5 to label12 first, then labelText, label2,
   * label3 and label4; all are TextView, so the subclass must follow exactly this order or labels
   * are silently swapped.
   */
  protected SummaryCardBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, CardView cardView, ImageView iconOne, ImageView iconTwo, ImageView iconThree, RelativeLayout rowLayout, TextView label5, TextView label6, TextView label7, TextView label8, TextView label9, TextView label10, TextView label11, TextView label12, TextView labelText, TextView label2, TextView label3, TextView label4, View dividerOne, View dividerTwo, View dividerThree) {
   super(bindingComponent, root, localFieldCount);
      this.titleText = titleText;
        this.cardView = cardView;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.rowLayout = rowLayout;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.label9 = label9;
        this.label10 = label10;
        this.label11 = label11;
        this.label12 = label12;
        this.labelText = labelText;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
      }
   @NonNull
   public final TextView titleText;
   @NonNull
   public final CardView cardView;
   @NonNull
   public final ImageView iconOne;
   @NonNull
   public final ImageView iconTwo;
   @NonNull
   public final ImageView iconThree;
   @NonNull
   public final RelativeLayout rowLayout;
   @NonNull
   public final TextView label5;
   @NonNull
   public final TextView label6;
   @NonNull
   public final TextView label7;
   @NonNull
   public final TextView label8;
   @NonNull
   public final TextView label9;
   @NonNull
   public final TextView label10;
   @NonNull
   public final TextView label11;
   @NonNull
   public final TextView label12;
   @NonNull
   public final TextView labelText;
   @NonNull
   public final TextView label2;
   @NonNull
   public final TextView label3;
   @NonNull
   public final TextView label4;
   /**
    * The three dividers are plain View fields, so only View methods apply to them without a cast.
    */
   @NonNull
   public final View dividerOne;
   @NonNull
   public final View dividerTwo;
   @NonNull
   public final View dividerThree;
   @Bindable
   protected CallAndDirectionsViewModel mViewModel;
}
