/*
 * Binds a card item layout whose root is a ConstraintLayout. The public constructor asks
 * mapBindings to collect the views by resource id into a five-slot array, and the private
 * constructor hands those slots to the CardItemBinding fields. The layout has no variables or
 * observed fields, so invalidateAll, hasPendingBindings and executeBindings only set, test and
 * clear one dirty flag.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids2.ResourceIds;

public class CardLayoutBinding extends CardItemBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the four ids
   * use slots 1 to 4.
   */
  @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ResourceIds.cardTitle, 1);
    sViewsWithIds.put(ResourceIds.itemCard, 2);
    sViewsWithIds.put(ResourceIds.cardImage, 3);
    sViewsWithIds.put(ResourceIds.cardSubtitle, 4);
  }
  // views
  @NonNull private final ConstraintLayout mRoot;

  /**
   * Starts with every bit set, then the constructor's invalidateAll replaces it with 0x1.
   * hasPendingBindings reports true until executeBindings sets it to 0.
   */
  private long mDirtyFlags = -1L;

  public CardLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CardLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow the order of sViewsWithIds, not the parameter order. For example, cardTitle was
    // put at 1, so bindings[1] becomes titleView.
    super(
        bindingComponent,
        root,
        0,
        (CardView) bindings[2],
        (ImageView) bindings[3],
        (TextView) bindings[1],
        (TextView) bindings[4]);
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
