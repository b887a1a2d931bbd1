/*
 * Binds a small item layout that has no variables and no observed fields. The constructor maps six
 * slots, the root at 0 and five id-located views at 1 to 5, and hands them to the parent type; a
 * binding pass only clears the dirty bits.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class CartItemBinding2 extends CardItemBinding3  {

public CartItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
private CartItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are declared, so nothing is ever registered and onFieldChange has nothing
    // to dispatch.
    super(bindingComponent, root, 0
      , (View) bindings[1], (ImageView) bindings[3]
      , (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[2]
      , (TextView) bindings[5], (TextView) bindings[4]
      );
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
@Override
public void invalidateAll() {
    synchronized(this) {
            // A single bit suffices because the only work a pass does is clear it.
            mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, yet every variable id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
@Override
  protected void executeBindings() {
    // There are no expressions to evaluate, so a pass leaves the views exactly as inflated.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(ViewIds.itemIcon, 1);
      sViewsWithIds.put(ViewIds.itemName, 2);
      sViewsWithIds.put(ViewIds.itemPrice, 3);
      sViewsWithIds.put(ViewIds.itemBadge, 4);
      sViewsWithIds.put(ViewIds.itemDivider, 5);
  }
	/**
	 * The -1 start value is replaced by the constructor's invalidateAll before any pass runs.
	 */
	private long mDirtyFlags = -1L;

}
