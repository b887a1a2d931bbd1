/*
 * Abstract data-binding holder that exposes a cancel button, a confirm button and their container
 * layout as public final fields, each assigned once by a subclass constructor. It declares no
 * bindable variable.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TwoButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;
  @NonNull
  public final Button confirmButton;
  @NonNull
  public final ConstraintLayout containerLayout;

  protected TwoButtonBinding(Object bindingComponent, View root, int localFieldCount, Button cancelButton, Button confirmButton, ConstraintLayout containerLayout) {
    super(bindingComponent, root, localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.containerLayout = containerLayout;
  }
}
