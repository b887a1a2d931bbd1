/*
 * Concrete binding for a two-button layout with no bound expressions. It maps three views and
 * hands them to the superclass, and its binding pass only clears the dirty flag.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids2.ResourceIds;

public class TwoButtonBindingImpl extends TwoButtonBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.cancelButton, 1);
    sViewsWithIds.put(ResourceIds.confirmButton, 2);
  }

  private long mDirtyFlags = -1L;

  public TwoButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Uses three slots: 0 is the container, and 1 and 2 are the buttons found by ID.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private TwoButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // With localFieldCount 0, no LiveData or observable is registered, so onFieldChange never has
    // a field to route.
    super(bindingComponent, root, 0, (Button)bindings[1], (Button)bindings[2], (ConstraintLayout)bindings[0]);
    this.containerLayout.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(this.mDirtyFlags != 0L) {
        return true;
      }
    }

    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This single bit only makes hasPendingBindings report work until the first pass clears it.
      this.mDirtyFlags = 1L;
    }

    this.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
  }
}
