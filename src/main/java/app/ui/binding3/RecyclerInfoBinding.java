/*
 * Binds a layout with a title, an info text and a RecyclerView under a ConstraintLayout root.
 * mapBindings fills a 4-slot array, with the root at 0 and the ids at 1 to 3, and the private
 * constructor passes those slots to RecyclerTextBinding. With no variables or observed fields, the
 * other methods only track whether the first bind is pending.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ids2.ResourceIds;

public class RecyclerInfoBinding extends RecyclerTextBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * infoText takes slot 1 and infoList slot 3, but RecyclerTextBinding takes the list first. The
   * constructor therefore passes the slots in the order 3, 2, 1.
   */
  @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ResourceIds.infoText, 1);
    sViewsWithIds.put(ResourceIds.infoTitle, 2);
    sViewsWithIds.put(ResourceIds.infoList, 3);
  }
  // views
  @NonNull private final ConstraintLayout mRoot;

  /**
   * Set to 0x1 by the constructor's invalidateAll and to 0 by executeBindings. Only whether it is
   * zero is ever read.
   */
  private long mDirtyFlags = -1L;

  public RecyclerInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private RecyclerInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(
        bindingComponent,
        root,
        0,
        (RecyclerView) bindings[3],
        (TextView) bindings[2],
        (TextView) bindings[1]);
    mRoot = (ConstraintLayout) bindings[0];
    mRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
