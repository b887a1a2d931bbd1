/*
 * Binds an option row with a ConstraintLayout root and three TextViews, which it passes to
 * ThreeTextBinding. The constructor maps the views, forwards them in the superclass's order and
 * schedules a rebind. With no variables and no watched fields, each rebind just clears the dirty
 * flags.
 */
package app.binding;

import android.view.View;

import app.res.ViewIds;

public class ProductOptionItemBinding extends ThreeTextBinding {

  @androidx.annotation.Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * The root takes slot 0, and these three ids fill slots 1 to 3.
   */
  @androidx.annotation.Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.tv_option_price, 1);
    sViewsWithIds.put(ViewIds.tv_option_name, 2);
    sViewsWithIds.put(ViewIds.tv_option_qty, 3);
  }
  // views
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ProductOptionItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // The count of 4 is the root plus three ids, and it must exceed the highest slot used.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ProductOptionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order is name (slot 2), then price (slot 1), then quantity (slot 3). It follows the
    // superclass parameters, not the slot numbers, and all three are TextViews, so a swap would
    // fail silently.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called after all fields are set, so the first rebind sees a fully built binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 alone marks the single pending state, since there are no variables to track.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // No variables exist for this layout, so every id is declined.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed (local field count 0), so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags under the lock makes hasPendingBindings return false once the rebind has
    // run.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
