/*
 * Binds a row layout whose root is a ConstraintLayout and hands its eight identified child views
 * to OrderItemBinding2. The public constructor finds the views through mapBindings, passes them up
 * in the superclass's parameter order and then marks everything dirty to schedule a rebind. The
 * layout declares no variables and watches no fields, so a rebind only clears the dirty flags
 * under the object's lock.
 */
package app.binding;

import android.view.View;

import app.res.ViewIds;

public class CustomisableOptionBinding extends OrderItemBinding2 {

  @androidx.annotation.Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @androidx.annotation.Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.img_info, 1);
    sViewsWithIds.put(ViewIds.txt_option_price, 2);
    sViewsWithIds.put(ViewIds.txt_quantity, 3);
    sViewsWithIds.put(ViewIds.img_thumb, 4);
    sViewsWithIds.put(ViewIds.container_quantity, 5);
    sViewsWithIds.put(ViewIds.txt_min_label, 6);
    sViewsWithIds.put(ViewIds.view_line, 7);
    sViewsWithIds.put(ViewIds.img_expand, 8);
  }
  // views
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public CustomisableOptionBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // The slot count of 9 is the root plus eight ids. It must stay one above the highest slot in
    // sViewsWithIds, or mapBindings will have no room for that view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private CustomisableOptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass parameter order, not the slot order. For example, slot 4
    // (img_thumb) is passed first and slot 1 (img_info) second. Swapping two entries gives a field
    // the wrong view or throws ClassCastException when the types differ.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.view.View) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
    // The root is not in sViewsWithIds, so it is read from slot 0 and kept only in this private
    // field.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last so every view field is set before a rebind is scheduled. Until executeBindings
    // runs, hasPendingBindings returns true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used because there are no variables to track. Any nonzero value counts as
        // pending.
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
    // The layout declares no variables, so every variableId is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count passed up is 0), so a change
    // never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing needs to be written to the views. Clearing the flags is all it takes to finish a
    // pending rebind.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
