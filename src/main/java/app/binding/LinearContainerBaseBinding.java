/*
 * Base for a binding whose only exposed view is a single LinearLayout, stored once by the
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public abstract class LinearContainerBaseBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  /**
   * The LinearLayout is taken as given and stored without any null check.
   */
  protected LinearContainerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , LinearLayout containerLayout
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
  }
}
