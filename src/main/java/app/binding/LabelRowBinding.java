/*
 * Keeps three TextView references for a label row, passed in by a subclass and never changed here.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LabelRowBinding extends ViewDataBinding {
  /**
   * All three parameters share one type, so a reordered argument compiles but points a field at
   * the wrong view.
   */
  protected LabelRowBinding(Object bindingComponent, View root, int localFieldCount, TextView firstText, TextView secondText, TextView thirdText) {
   super(bindingComponent, root, localFieldCount);
      this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
      }
   @NonNull
   public final TextView firstText;
   @NonNull
   public final TextView secondText;
   @NonNull
   public final TextView thirdText;
}
