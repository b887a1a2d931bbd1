/*
 * Abstract binding base that exposes the layout's single fragment container as a non-null public
 * field, assigned once in the constructor after ViewDataBinding receives the component, root view
 * and index.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ContainerFragmentBinding extends ViewDataBinding {

  @NonNull
  public final FragmentContainerView fragmentContainer;

  protected ContainerFragmentBinding(Object component, View parent, int index,
      FragmentContainerView fragmentContainer) {
    super(component, parent, index);
    this.fragmentContainer = fragmentContainer;
  }
}
