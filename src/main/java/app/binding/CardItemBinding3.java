/*
 * Holds direct references to the views of a card row, a thumbnail, two text views, a separator and
 * two constraint layouts, with no bindable variable of its own.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding3 extends ViewDataBinding {
  /**
   * Arguments are stored by position without null checks, so the two ConstraintLayout and two
   * TextView parameters can be swapped by a subclass and still compile.
   */
  protected CardItemBinding3(Object bindingComponent, View root, int localFieldCount, View separator, ImageView thumbnail, ConstraintLayout contentLayout, ConstraintLayout footerLayout, TextView primaryText, TextView secondaryText) {
   super(bindingComponent, root, localFieldCount);
      this.separator = separator;
        this.thumbnail = thumbnail;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
      }
   @NonNull
   public final View separator;
   @NonNull
   public final ImageView thumbnail;
   @NonNull
   public final ConstraintLayout contentLayout;
   @NonNull
   public final ConstraintLayout footerLayout;
   @NonNull
   public final TextView primaryText;
   @NonNull
   public final TextView secondaryText;
}
