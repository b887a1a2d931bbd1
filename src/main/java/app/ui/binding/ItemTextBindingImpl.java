/*
 * Maps a row layout's four id'd views into the parent's fields and carries no binding expressions.
 * Construction runs mapBindings, assigns the views, ties the root to this binding and calls
 * invalidateAll. executeBindings then only clears the dirty flag, so hasPendingBindings goes back
 * to false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ItemTextBindingImpl extends ItemTextBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The four ids take slots 1 to 4 in order; with the root at 0, the array needs 5 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(res.ViewIds.itemIcon, 1);
    sViewsWithIds.put(res.ViewIds.itemTitle, 2);
    sViewsWithIds.put(res.ViewIds.itemSubtitle, 3);
    sViewsWithIds.put(res.ViewIds.itemPrice, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public ItemTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observed fields; slots map one to one onto icon, title, subtitle and price.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The root's tag was only needed for mapping and is cleared before setRootTag links the root
    // to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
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
    switch(localFieldId) {
    }
    return false;
  }

  /**
   * Only the dirty flag is cleared; no view is touched.
   */
  @Override
  protected void executeBindings() {

    // Remove dirty state for fields
    synchronized(this) {
      dirtyFlags = 0x0L;
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
